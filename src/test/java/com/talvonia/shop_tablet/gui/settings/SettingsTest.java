/*
 * Opens the mine tab's settings page and its options; each option starts a host activity that
 * holds that option's page. The password test checks the order of validation steps and that
 * afterwards only the new password logs in. The feedback test checks the empty-content refusal and
 * that the server stores the message with the session's store and user codes. The last test checks
 * that the protocol page is the server's file and that account closing only shows an explanation.
 */
package com.talvonia.shop_tablet.gui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.MineFragment;
import com.talvonia.shop_tablet.gui.mine.MineSettingFragment;
import com.talvonia.shop_tablet.gui.mine.MineSteps;
import com.talvonia.shop_tablet.gui.origin.LoginActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Password, feedback, protocol page and account closing, from the mine tab's settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static Activity option(MineFragment mine, int optionId) {
        // Settings is the mine tab's item6. The returned activity is whichever one the mine tab's
        // activity started after the option was tapped.
        MineSettingFragment settings = MineSteps.item(mine, R.id.item6);
        ShopSession.click(settings.getView().findViewById(optionId));
        return MineSteps.next(mine.getActivity());
    }

    private static boolean logsIn(String password) {
        // Returns true when the login leads to a next screen. Toasts are cleared first, so a
        // failed attempt leaves its own toast for the caller to read.
        ShadowToast.reset();
        LoginActivity login = ShopSession.openLogin("");
        ShopSession.submit(login, "TV001", "sz003", password, true);
        return ShopSession.awaitNextScreen(login) != null;
    }

    private static void toastAfter(Runnable tap, String expected) {
        // Toasts are cleared before the tap, so the wait ends only on the toast raised by that
        // tap.
        ShadowToast.reset();
        tap.run();
        ShopSession.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldOneAndTheNewOneLogsIn() {
        // This test logs in by hand instead of using the shared home helper, because it later logs
        // in again with the old and new passwords.
        ShopSession.server();
        LoginActivity login = ShopSession.openLogin("");
        ShopSession.submit(login, "TV001", "sz003", "sale2024", true);
        // Home is built from the intent that the login screen started, so it carries whatever the
        // login passed on.
        HomeActivity home = org.robolectric.Robolectric.buildActivity(HomeActivity.class, ShopSession.awaitNextScreen(login)).setup().get();
        ShopSession.click(home.findViewById(R.id.tab_home_mine));
        MineFragment mine = (MineFragment) home.getFragmentLoader().getCurrentPage();

        Activity host = option(mine, R.id.thirdOption);
        ResetPswFragment reset = MineSteps.page(host);
        // The field ids do not match their roles; as used here, they hold the old password, the
        // new password and its repeat, in that order.
        EditText old = reset.getView().findViewById(R.id.form_dialog_address_input);
        EditText fresh = reset.getView().findViewById(R.id.form_dialog_phone_input);
        EditText again = reset.getView().findViewById(R.id.form_dialog_name_input);
        Runnable ok = () -> ShopSession.click(reset.getView().findViewById(R.id.confirmButton));

        // Checks come in this order: an empty old password is refused, then a mismatched repeat,
        // both before any server call; a wrong old password is reported by the server and leaves
        // the screen open.
        toastAfter(ok, "旧密码不能为空");
        old.setText("wrong-one");
        fresh.setText("newpass88");
        again.setText("newpass89");
        toastAfter(ok, "两次密码不相同！");
        again.setText("newpass88");
        toastAfter(ok, "原密码错误");
        assertFalse(host.isFinishing());

        old.setText("newpass88");
        ok.run();
        // An old password equal to the new one is refused with an alert dialog rather than a
        // toast, so it is read with alertMessage.
        assertEquals("新密码不能和旧密码相同!", MineSteps.alertMessage());

        old.setText("sale2024");
        toastAfter(ok, "密码修改成功");
        ShopSession.settleUntil(host::isFinishing);
        assertTrue(host.isFinishing());

        // After the change, the old password must fail with the wrong-credentials toast and the
        // new one must log in.
        assertFalse(logsIn("sale2024"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(logsIn("newpass88"));
    }

    @Test
    public void feedbackIsRefusedWhenEmptyAndKeptByTheServerWhenSent() {
        MineFragment mine = MineSteps.mine();
        Activity host = option(mine, R.id.secondOption);
        FeedbackFragment feedback = MineSteps.page(host);
        Runnable send = () -> ShopSession.click(feedback.getView().findViewById(R.id.submit));

        toastAfter(send, "内容不能为空!");
        ((EditText) feedback.getView().findViewById(R.id.inputField)).setText("希望报表能导出");
        // The success toast is followed by the host finishing, which the next wait requires.
        toastAfter(send, "感谢您的反馈");
        ShopSession.settleUntil(host::isFinishing);
        assertTrue(host.isFinishing());
        // The stored feedback is found by its content, then checked for the store and user codes
        // of the logged-in session.
        JsonObject kept = ShopSession.server().data().find("feedback", "Content", "希望报表能导出");
        assertNotNull(kept);
        assertEquals("S001", kept.get("StoreCode").getAsString());
        assertEquals("U0001", kept.get("UserCode").getAsString());
    }

    @Test
    public void theProtocolPageIsTheServersAndClosingTheAccountOnlyExplains() throws Exception {
        MineFragment mine = MineSteps.mine();
        ProtocolActivity protocol = (ProtocolActivity) option(mine, R.id.firstOption);
        // The expected address is the server's base URL plus files/protocol.html, and the page is
        // also fetched directly to confirm the server really serves the agreement text.
        String url = ShopSession.server().url() + "files/protocol.html";
        assertEquals(url, protocol.getDialogBinding().webView.getUrl());
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
        }
        // Tapping the page's icon closes the protocol screen at once, with no wait needed.
        ShopSession.click(protocol.findViewById(R.id.web_page_icon));
        assertTrue(protocol.isFinishing());

        // The settings page is found by the mine fragment's content container, since it is still
        // shown there after the protocol screen closes.
        MineSettingFragment settings = (MineSettingFragment) mine.getChildFragmentManager().findFragmentById(R.id.content);
        ShopSession.click(settings.getView().findViewById(R.id.destroyAccount));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("店员无权注销账号，请联系您的店长通过后台注销账号。", MineSteps.alertMessage());
        // Confirming only dismisses the dialog; nothing about the account is sent or changed by
        // this path.
        ShopSession.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
    }
}
