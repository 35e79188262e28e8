/*
 * Tests creating an old-gold buy-back from stock menu entry 22. A new document screen gets a
 * member and a guide from answered pickers, then a line by gram and a line by piece, each added on
 * its own screen. It then pays on the fee screen. Amounts are checked on the screen, the fee
 * screen, the list and the server record; a payment short of the total must be refused, leaving
 * the screen open and the server unchanged. The buy-back screen is built from its intent by hand
 * and kept with its controller, so the tests can pause and resume it and hand its result back to
 * home themselves.
 */
package com.talvonia.shop_tablet.gui.stock.og;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.mine.MineSteps;
import com.talvonia.shop_tablet.gui.origin.CondSingleSelectActivity;
import com.talvonia.shop_tablet.gui.origin.FeeSubmitActivity;
import com.talvonia.shop_tablet.pojo.entity.Guide;
import com.talvonia.shop_tablet.pojo.entity.Member;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.MultiEditBinding;
import app.ui.binding.RadioFormBinding;
import databinding.OgNewBinding;

/**
 * Old-gold buy-back from the stock tab's old-gold entry: a new document with a member, a
 * guide, a line by gram and a line by piece, paid in the payment screen's local mode, shows in
 * the list with the amounts of its lines; the rules of the buy-back screens.
 */
@RunWith(RobolectricTestRunner.class)
public class OldGoldTest {
    private HomeActivity home;
    private OldGoldFragment list;
    /**
     * Kept so home can receive the buy-back screen's result against the intent that started it.
     */
    private Intent newOgIntent;
    /**
     * Kept to pause and resume the buy-back screen after each line screen.
     */
    private ActivityController<NewOGActivity> controller;
    private NewOGActivity newOg;

    @Before
    public void openTheList() {
        home = ShopSession.home();
        list = ShopSession.openMenu(home, R.id.tab_home_stock, 22, OldGoldFragment.class);
        ShopSession.settleUntil(() -> list.getAdapter().getData2().size() >= 3);
    }

    /**
     * Builds the screen from home's started intent rather than through ShopSession.next, which
     * keeps the controller needed later.
     */
    private void openNew() {
        ShopSession.click(list.getView().findViewById(R.id.new_old_gold));
        newOgIntent = shadowOf(home).getNextStartedActivity();
        controller = Robolectric.buildActivity(NewOGActivity.class, newOgIntent).setup();
        newOg = controller.get();
    }

    /** Answers the picker the buy-back screen opened last, as the picker would. */
    private void answer(Intent result) {
        // Takes the most recently started intent, so it must be called right after the click that
        // opened the picker.
        Intent asked = shadowOf(newOg).getNextStartedActivity();
        shadowOf(newOg).receiveResult(asked, Activity.RESULT_OK, result);
    }

    private void chooseMemberAndGuide() {
        ShopSession.click(newOg.findViewById(R.id.tv_og_new_member));
        answer(new Intent().putExtra("extra_select_data",
                new Member("王丽", "M0001", "13900000001", "女", "金卡", 120.0, "", "", "", "", 0.0)));
        ShopSession.click(newOg.findViewById(R.id.id_tv_og_new_guide));
        answer(new Intent().putExtra("extra_select_data", new Guide("G0001", "陈静")));
    }

    /** Picks a row of the single-choice list a line screen opened. */
    private static void choose(Activity from, int row) {
        // the line screen opens the list once its kinds have come from the server
        ShopSession.settleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        CondSingleSelectActivity select = ShopSession.next(from, CondSingleSelectActivity.class);
        RecyclerView rows = select.getDialogBinding().selectRecycler;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        ShopSession.click(rows.getChildAt(row));
        ShopSession.returnResult(from, select);
    }

    /** Back on the buy-back screen after a line screen: it reads the lines again on resume. */
    private void backFrom(Activity lines) {
        assertTrue(lines.isFinishing());
        // Pausing then resuming re-runs the screen's resume step, where it reads the saved lines.
        controller.pause().resume();
    }

    private void addLines() {
        ShopSession.click(newOg.findViewById(R.id.btnOgNewLineG));
        NewOGDetailActivity byGram = ShopSession.next(newOg, NewOGDetailActivity.class);
        RadioFormBinding g = byGram.getDialogBinding();
        // The footer opens the kind list; the first kind, with 2 grams, makes the gram line.
        ShopSession.click(g.footerPanel);
        choose(byGram, 0);
        g.etOgNewGGram.setText("2");
        ShopSession.click(g.container);
        ShopSession.click(g.button);
        backFrom(byGram);

        ShopSession.click(newOg.findViewById(R.id.btnOgNewLineC));
        NewOGDetailCActivity byPiece = ShopSession.next(newOg, NewOGDetailCActivity.class);
        MultiEditBinding c = byPiece.getDialogBinding();
        // Pressing the calculate area before a kind is chosen, or with a count of 0, only alerts.
        ShopSession.click(c.container);
        assertEquals("请选择品类", MineSteps.alertMessage());
        ShopSession.click(c.footer);
        choose(byPiece, 1);
        c.nameInput.setText("0");
        ShopSession.click(c.container);
        assertEquals("请输入正确的件数", MineSteps.alertMessage());
        // One piece with the values 300 and 20 gives the line shown as 280.
        c.nameInput.setText("1");
        c.emailInput.setText("300");
        c.addressInput.setText("20");
        ShopSession.click(c.container);
        ShopSession.click(c.button);
        backFrom(byPiece);
    }

    private FeeSubmitActivity pay() {
        ShopSession.click(newOg.findViewById(R.id.btnOgNewSubmit));
        return ShopSession.next(newOg, FeeSubmitActivity.class);
    }

    @Test
    public void aNewBuyBackShowsInTheListWithTheAmountsOfItsLines() {
        int listed = list.getAdapter().getData2().size();
        openNew();
        OgNewBinding shown = newOg.getDialogBinding();
        // Submitting checks the member first, then that at least one line exists.
        ShopSession.click(newOg.findViewById(R.id.btnOgNewSubmit));
        assertEquals("请选择会员", MineSteps.alertMessage());
        chooseMemberAndGuide();
        assertEquals("王丽 13900000001", shown.memberInfo.getText().toString());
        assertEquals("陈静", shown.guideName.getText().toString());
        ShopSession.click(newOg.findViewById(R.id.btnOgNewSubmit));
        assertEquals("请先添加旧金明细!", MineSteps.alertMessage());

        addLines();
        // Amounts are negative because the store pays out; the total is 1444.00 plus 280.00, which
        // makes 1724.00.
        assertEquals("-￥1444.00", shown.lineGPriceText.getText().toString());
        assertEquals("-￥280.00", shown.lineCPriceText.getText().toString());
        assertEquals("-￥1724.00", shown.totalPriceText.getText().toString());

        FeeSubmitActivity fee = pay();
        // The fee screen receives the same total, and cash 1000 plus WeChat 724 covers it exactly.
        assertEquals(1724.0, fee.getFeeTotal(), 0.001);
        fee.cash.setText("1000");
        fee.wechat.setText("724");
        ShopSession.click(fee.enter);
        ShopSession.returnResult(newOg, fee);
        ShopSession.settleUntil(newOg::isFinishing);
        // The screen was built by hand, so its result is handed to home manually with the saved
        // intent.
        shadowOf(home).receiveResult(newOgIntent, shadowOf(newOg).getResultCode(), shadowOf(newOg).getResultIntent());
        ShopSession.settleUntil(() -> list.getAdapter().getData2().size() == listed + 1);

        // The new document is listed first, carrying the total and one line of each kind.
        com.talvonia.shop_tablet.pojo.func.OldGold added = list.getAdapter().getData2().get(0);
        assertTrue(added.getDocNum().startsWith("JJ"));
        assertEquals("未上交", added.getDocStatus());
        assertEquals(1724.0, added.getBidPriceTotal(), 0.001);
        assertEquals(1, added.getNumber());
        assertEquals(1, added.getBidPriceNumber());
        // The list's total counter grows by one together with the rows.
        assertEquals(String.valueOf(listed + 1), ((TextView) list.getView().findViewById(R.id.total_count_text)).getText().toString());
        JsonObject kept = ShopSession.server().data().find("oldGolds", "DocNum", added.getDocNum());
        assertEquals("王丽", kept.get("MemberName").getAsString());
        assertEquals(1000.0, kept.get("Cash").getAsDouble(), 0.001);
        assertEquals(724.0, kept.get("WxPay").getAsDouble(), 0.001);
        // The cached gram lines are empty once the document is saved.
        assertEquals("", prefs.SpUtils.getString(com.talvonia.shop_tablet.OgCacheKeys.gKey, ""));
    }

    @Test
    public void aPaymentThatDoesNotCoverTheLinesIsRefused() {
        // The number of stored documents before the attempt, to show that nothing was added.
        int kept = ShopSession.server().data().list("oldGolds").size();
        openNew();
        chooseMemberAndGuide();
        addLines();
        FeeSubmitActivity fee = pay();
        // Cash of 1000 against the 1724 owed leaves the payment short.
        fee.cash.setText("1000");
        ShopSession.click(fee.enter);
        // Resetting after the fee screen's click means only a toast raised when the result returns
        // is seen.
        ShadowToast.reset();
        ShopSession.returnResult(newOg, fee);
        ShopSession.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("收银金额与旧金金额不符", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the buy-back screen open and stores no new document.
        assertTrue(!newOg.isFinishing());
        assertEquals(kept, ShopSession.server().data().list("oldGolds").size());
    }
}
