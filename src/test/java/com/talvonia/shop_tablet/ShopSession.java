package com.talvonia.shop_tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.gui.HomeActivity;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import com.talvonia.shop_tablet.gui.origin.CondSingleSelectActivity;
import com.talvonia.shop_tablet.gui.origin.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * The stand-in server, started once for the whole run (the app keeps its server addresses in
 * singletons), and the steps a user takes on the login screen.
 */
public final class ShopSession {
    private static ShopServer server;
    private static final Map<Activity, Intent> STARTED = new WeakHashMap<>();
    private static final Map<Activity, ActivityController<?>> SHOWN = new WeakHashMap<>();

    public static synchronized ShopServer server() {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("shop.server", server.url());
        }
        return server;
    }

    public static LoginActivity openLogin(String message) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("extra_logout_msg", message);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    public static void submit(LoginActivity login, String code, String account, String password, boolean agreed) {
        ((EditText) login.findViewById(R.id.shop_code)).setText(code);
        ((EditText) login.findViewById(R.id.shop_account)).setText(account);
        ((EditText) login.findViewById(R.id.shop_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.remember_check_box)).setChecked(agreed);
        click(login.findViewById(R.id.enter));
    }

    /**
     * A tap. ButterKnife takes one click per main-looper turn and re-enables clicks from the
     * looper, so the looper runs after it.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Logs in as the seed's first store account and returns the home screen it opens. */
    public static HomeActivity home() {
        server();
        LoginActivity login = openLogin("");
        submit(login, "TV001", "sz001", "123456", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, awaitNextScreen(login)).setup().get();
        settle(1500);
        return home;
    }

    /** Opens a sub-menu entry of a bottom tab on the home screen and returns its page once shown. */
    public static <T> T openMenu(HomeActivity home, int tabId, int menuId, Class<T> type) {
        click(home.findViewById(tabId));
        home.onSubMenuSelect(menuId);
        settleUntil(() -> type.isInstance(home.getFragmentLoader().getCurrentPage()) && home.getFragmentLoader().getCurrentPage().isAdded());
        return type.cast(home.getFragmentLoader().getCurrentPage());
    }

    /** Builds and shows the screen that the given one started last, which must be of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> shown = Robolectric.buildActivity(type, intent).setup();
        T screen = shown.get();
        STARTED.put(screen, intent);
        SHOWN.put(screen, shown);
        return screen;
    }

    /**
     * Hands a finished screen's result to the screen (or its fragment) that started it with next;
     * a host that next built comes back to the front as Android brings it back.
     */
    public static void returnResult(Activity host, Activity child) {
        assertTrue(child.isFinishing());
        if (SHOWN.containsKey(host)) SHOWN.get(host).pause();
        shadowOf(host).receiveResult(STARTED.get(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        if (SHOWN.containsKey(host)) SHOWN.get(host).resume();
        settle(300);
    }

    /** Picks the row that shows the text in the single-choice screen the given one opened, and hands it back. */
    public static void choose(Activity from, String text) {
        CondSingleSelectActivity select = next(from, CondSingleSelectActivity.class);
        RecyclerView list = select.getDialogBinding().selectRecycler;
        clickRow(list, rowNamed(list, text));
        returnResult(from, select);
    }

    /** Runs the main looper until the screen starts another activity or shows a toast. */
    public static Intent awaitNextScreen(Activity screen) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(screen).peekNextStartedActivity();
            if (next != null || ShadowToast.getLatestToast() != null) return shadowOf(screen).getNextStartedActivity();
            sleep();
        }
        return null;
    }

    /** Taps the row at a position of a list, laid out first so that the row exists. */
    public static void clickRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = rowAt(list, position);
        if (row == null) throw new AssertionError("no row " + position);
        click(row.itemView);
    }

    /** The row at a position of a list, laid out first so that the row exists. */
    public static RecyclerView.ViewHolder rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The position of the first row of a list that shows the text. */
    public static int rowNamed(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = rowAt(list, i);
            if (row != null && contains(row.itemView, text)) return i;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether the view or one inside it shows the text. */
    public static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Taps each view inside the given one that shows exactly the text. */
    public static void clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            click(view);
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** The message of the dialog shown last. */
    public static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds (10 s at most), so answers are delivered. */
    public static void settleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
    }

    /** Runs the main looper for a while, so that answers from the server are delivered. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
