/*
 * Exercises the deposit list reached from the guide tab; each test starts once the list adapter
 * has rows. The first test checks the list's order and row states, applies a status filter through
 * two stacked screens, and pays the one deposit left. The next two open a deposit's detail: one
 * only reads it, the other cancels the deposit with a refund. The last launches the member and
 * deposit pickers directly by route, the way checkout does. Results are checked both on screen and
 * in the server's stored deposit records.
 */
package com.talvonia.shop_tablet.gui.guide.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.FilterCompatActivity;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.guide.ConditionSelectActivity;
import com.talvonia.shop_tablet.gui.origin.FeeSubmitActivity;
import com.talvonia.shop_tablet.gui.origin.MemberSelectActivity;
import com.talvonia.shop_tablet.pojo.entity.Deposit;
import com.talvonia.shop_tablet.pojo.entity.Member;
import com.talvonia.shop_tablet.pojo.func.Deposit2;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRouter;
import app.navigation.GuideRouter;
import kotlin.Unit;
import shopserver.ShopData;

/** Browsing deposits, filtering and settling one, choosing one at checkout, and a deposit's detail and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    private HomeActivity home;
    private DepositFragment deposits;

    @Before
    public void openDeposits() {
        home = ShopSession.home();
        deposits = ShopSession.openMenu(home, R.id.tab_home_guide, 4, DepositFragment.class);
        // The adapter is created after the fragment opens, so it is checked for null before its
        // count is read.
        ShopSession.settleUntil(() -> deposits.adapter != null && deposits.adapter.getDataCount() > 0);
    }

    /**
     * Collects, in list order, the document numbers of listed deposits that begin with DD24, so
     * rows without that prefix never affect the expected lists.
     */
    private List<String> docNums() {
        List<String> out = new ArrayList<>();
        for (Deposit row : deposits.adapter.getData2()) if (row.getDocNum().startsWith("DD24")) out.add(row.getDocNum());
        return out;
    }

    private View row(String docNum) {
        RecyclerView list = deposits.depositRecycler;
        // The list has no window, so it is measured and then laid out 5000 pixels tall, which lets
        // it bind rows far down the list. Without this, findViewHolderForAdapterPosition returns
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // Walks from the top until the number matches. A number that is not listed runs past the
        // end and throws IndexOutOfBoundsException.
        int position = 0;
        while (!deposits.adapter.getData2().get(position).getDocNum().equals(docNum)) position++;
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theStoresDepositsShowFilterAndSettle() {
        // Rows are expected in descending document-number order.
        assertEquals(List.of("DD2405200005", "DD2405200004", "DD2405190003", "DD2405190002", "DD2405180001"), docNums());
        assertTrue(deposits.count.getText().toString().contains("个记录"));
        assertTrue(((TextView) row("DD2405190002").findViewById(R.id.sub_price)).getText().toString().contains("¥800.00"));
        // This deposit's settle button must be disabled, unlike that of DD2405190002, which is
        // settled below.
        assertFalse(row("DD2405190003").findViewById(R.id.settle).isEnabled());

        ShopSession.click(deposits.getView().findViewById(R.id.filter));
        FilterCompatActivity filter = ShopSession.next(home, FilterCompatActivity.class);
        // The filter screen is read only after both of its items have loaded.
        ShopSession.settleUntil(() -> filter.getItems().size() == 2);
        // Item 1 opens the status choice. Passing a null view calls the click handler directly.
        filter.onItemClick(null, 1, filter.getItems().get(1));
        ConditionSelectActivity select = ShopSession.next(filter, ConditionSelectActivity.class);
        // Row 1 is expected to hold this status.
        assertEquals("未收银", select.getList().get(1).getFilterName());
        // A detached View is enough for the handler, which uses the position and the item.
        select.onItemClick(new View(select), 1, select.getList().get(1));
        ShopSession.click(select.findViewById(R.id.select_confirm));
        // Results go back up in order: from the status screen to the filter screen, then from the
        // filter screen to home.
        ShopSession.returnResult(filter, select);
        ShopSession.click(filter.findViewById(R.id.btn_confirm));
        ShopSession.returnResult(home, filter);
        // Only DD2405190002 is left among the DD24 rows under this status, which makes it the one
        // deposit still to pay.
        ShopSession.settleUntil(() -> docNums().equals(List.of("DD2405190002")));
        assertEquals(List.of("DD2405190002"), docNums());

        ShopSession.click(row("DD2405190002").findViewById(R.id.settle));
        FeeSubmitActivity fee = ShopSession.next(home, FeeSubmitActivity.class);
        ShopSession.settleUntil(() -> fee.getFeeTotal() > 0);
        assertEquals(800.0, fee.getFeeTotal(), 0.001);
        // Entering the whole 800 through alipay matches the fee total, so the payment goes through
        // and the screen closes.
        fee.alipay.setText("800");
        ShopSession.click(fee.enter);
        ShopSession.settleUntil(fee::isFinishing);
        assertEquals("收银成功", ShadowToast.getTextOfLatestToast());
        ShopSession.returnResult(home, fee);
        // With the filter still on, the paid deposit drops out and no DD24 rows remain.
        ShopSession.settleUntil(() -> docNums().isEmpty());
        assertEquals("已收银", ShopData.text(ShopSession.server().data().find("deposits", "DocNum", "DD2405190002"), "DocStatus"));
    }

    @Test
    public void aDepositsDetailShowsItsPaymentOrderAndPhotos() {
        ShopSession.click(row("DD2405180001"));
        DepositDetailActivity detail = ShopSession.next(home, DepositDetailActivity.class);
        // Fields are read only after the detail's cancel data has loaded.
        ShopSession.settleUntil(() -> detail.getCancelData() != null);
        assertTrue(detail.detailNum.getText().toString().startsWith("DD2405180001"));
        assertTrue(detail.dealMoney.getText().toString().contains("500.00"));
        // The detail shows the sales order this deposit is linked to.
        assertTrue(detail.orderLine.getText().toString().contains("订单号SO2405210003"));
        assertEquals(1, detail.imageFlex.getChildCount());
        // For this deposit the fee button is hidden and cancelling is not allowed.
        assertEquals(View.GONE, detail.btn_deposit_detail_fee.getVisibility());
        assertFalse(detail.getCancelable());
    }

    @Test
    public void aPaidDepositIsCancelledByAGuideWithItsRefund() {
        ShopSession.click(row("DD2405200004"));
        DepositDetailActivity detail = ShopSession.next(home, DepositDetailActivity.class);
        ShopSession.settleUntil(() -> detail.getCancelData() != null);
        // Unlike DD2405180001, this deposit may be cancelled.
        assertTrue(detail.getCancelable());
        // The cancel action is an options-menu item; the call reports whether the activity handled
        // it.
        assertTrue(Shadows.shadowOf(detail).clickMenuItem(R.id.menu_deposit_detail_cancel));
        DepositCancelActivity cancel = ShopSession.next(detail, DepositCancelActivity.class);
        assertTrue(cancel.depositNum.getText().toString().startsWith("DD2405200004"));
        ShadowToast.reset();
        ShopSession.click(cancel.findViewById(R.id.cancel_confirm));
        // Confirming without a guide is refused by a toast, so the guide list must load before the
        // next step can choose one.
        assertEquals("请选择导购", ShadowToast.getTextOfLatestToast());

        ShopSession.settleUntil(() -> cancel.getGuideNet() != null);
        ShopSession.click(cancel.findViewById(R.id.deposit_button));
        // On this screen the guide picker is opened from the view with id deposit_button.
        ShopSession.choose(cancel, "刘洋");
        assertEquals("刘洋", cancel.guideName.getText().toString());
        cancel.remark.setText("顾客改买现货");
        ShopSession.click(cancel.findViewById(R.id.cancel_confirm));
        // Confirming sends the cancellation and closes the screen. Its result then closes the
        // detail too.
        ShopSession.settleUntil(cancel::isFinishing);
        ShopSession.returnResult(detail, cancel);
        assertTrue(detail.isFinishing());
        JsonObject stored = ShopSession.server().data().find("deposits", "DocNum", "DD2405200004");
        assertEquals("已取消", ShopData.text(stored, "DocStatus"));
        // No refund amount is typed, yet 300.0 is stored as the refund and the chosen guide is
        // stored as the canceller.
        assertEquals("300.0", ShopData.text(stored, "RSubscription"));
        assertEquals("刘洋", ShopData.text(stored, "CancelBy"));
    }

    @Test
    public void checkoutChoosesAmongTheMembersPaidUnusedDepositsOrStartsOne() {
        // Each route is launched with its own request code and a callback that ignores the result.
        // The test reads results from the shadow instead.
        ActivityLaunchKt.launch(ActivityRouter.instance.memberSelectRoute(home), 303, null, result -> Unit.INSTANCE);
        MemberSelectActivity members = ShopSession.next(home, MemberSelectActivity.class);
        ShopSession.settleUntil(() -> members.adapter.getDataCount() > 0);
        ShopSession.clickRow(members.memberRecycler, ShopSession.rowNamed(members.memberRecycler, "王丽"));
        // The member is taken from the picker's result intent, the same extra a caller would get.
        Member member = Shadows.shadowOf(members).getResultIntent().getParcelableExtra("extra_select_data");

        ActivityLaunchKt.launch(GuideRouter.instance.openDepositSelect(home, member, ""), 304, null, result -> Unit.INSTANCE);
        DepositSelectActivity select = ShopSession.next(home, DepositSelectActivity.class);
        ShopSession.settleUntil(() -> select.getAdapter().getDataCount() > 0);
        // Every deposit offered must belong to member M0001 and, in the stored data, be paid and
        // unused.
        for (Deposit2 deposit : select.getAdapter().getData2()) {
            JsonObject stored = ShopSession.server().data().find("deposits", "DocNum", deposit.getDocNum());
            assertEquals("M0001", ShopData.text(stored, "MemberCode"));
            assertEquals("已收银", ShopData.text(stored, "DocStatus"));
            assertEquals("未使用", ShopData.text(stored, "DocType"));
        }
        RecyclerView list = select.getDialogBinding().itemList;
        ShopSession.clickRow(list, ShopSession.rowNamed(list, "DD2405190003"));
        // Tapping a row sets that deposit as the result, stored as a Serializable under
        // extra_deposit_detail_data.
        Deposit2 chosen = (Deposit2) Shadows.shadowOf(select).getResultIntent().getSerializableExtra("extra_deposit_detail_data");
        assertEquals(1000.0, chosen.getSubscription(), 0.001);

        // The picker is opened a second time to test the path where no existing deposit is chosen.
        ActivityLaunchKt.launch(GuideRouter.instance.openDepositSelect(home, member, ""), 305, null, result -> Unit.INSTANCE);
        DepositSelectActivity again = ShopSession.next(home, DepositSelectActivity.class);
        // The action button starts a new deposit form for the same member, with the member's name
        // already filled in.
        ShopSession.click(again.getDialogBinding().actionButton);
        DepositEditActivity edit = ShopSession.next(again, DepositEditActivity.class);
        assertEquals("王丽", edit.member.getText().toString());
    }
}
