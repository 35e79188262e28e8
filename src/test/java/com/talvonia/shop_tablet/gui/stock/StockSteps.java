package com.talvonia.shop_tablet.gui.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.pojo.entity.Guide;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.navigation.BaseFragment;

/** The steps a user takes through the stock screens, shared by their tests. */
public final class StockSteps {
    private StockSteps() {
    }

    /** Logs in and opens the stock tab's sub-menu entry; returns the page it shows. */
    public static <F extends BaseFragment<?>> F openMenu(HomeActivity home, int id) {
        ShopSession.click(home.findViewById(R.id.tab_home_stock));
        home.onSubMenuSelect(id);
        ShopSession.settle(300);
        @SuppressWarnings("unchecked") F page = (F) home.getFragmentLoader().getCurrentPage();
        return page;
    }

    /** The screen that the given one started last, asserted to be of the class, created and shown. */
    public static <A extends Activity> A next(Activity from, Class<A> screen) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Hands the result a finished screen set back to the screen that started it. */
    public static void back(Activity from, Activity finished) {
        assertEquals(true, finished.isFinishing());
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        ShopSession.settle(100);
    }

    /** Answers the guide picker the screen opened (it is another screen's job) with the seed's guide. */
    public static void pickGuide(Activity screen) {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no guide picker started", picker);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_select_data", new Guide("U0001", "张晓敏")));
        ShopSession.settle(100);
    }

    /** Types a code into a search field and presses search. */
    public static void search(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The message of the alert shown last. */
    public static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no alert shown", dialog);
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
