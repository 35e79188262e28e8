package com.talvonia.shop_tablet.gui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvonia.shop_tablet.BaseActivity;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.MineFragment;

import org.robolectric.shadows.ShadowDialog;

/** The steps of the mine tab's tests: its items, and the screens they open. */
public final class MineSteps {
    private MineSteps() {
    }

    /** Logs in and opens the mine tab. */
    public static MineFragment mine() {
        HomeActivity home = ShopSession.home();
        ShopSession.click(home.findViewById(R.id.tab_home_mine));
        return (MineFragment) home.getFragmentLoader().getCurrentPage();
    }

    /** Checks one of the mine tab's items and returns the page it shows, once shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T item(MineFragment mine, int itemId) {
        ShopSession.click(mine.getView().findViewById(itemId));
        ShopSession.settle(200);
        return (T) mine.getChildFragmentManager().findFragmentById(R.id.content);
    }

    /** Creates the screen that the given one started last, as Android would, whatever its type. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        try {
            return ShopSession.next(from, (Class<T>) Class.forName(intent.getComponent().getClassName()));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message of the dialog shown last. */
    public static String alertMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The page a fragment host screen shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(Activity host) {
        ShopSession.settle(100);
        return (T) ((BaseActivity<?>) host).getFragmentLoader().getCurrentPage();
    }
}
