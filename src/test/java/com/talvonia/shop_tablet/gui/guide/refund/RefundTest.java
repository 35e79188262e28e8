/*
 * Covers the returns feature of the guide tab against the stub server. Before each test, the
 * returns list is opened and the test waits until it has rows. docNums and shownColour read the
 * list as it is shown. pickGuide and pick drive the picker screens that a new return needs, and
 * each one hands its result back to the new-return screen. The tests check the list's order,
 * colours and store toggle, the checks a new return goes through before it is saved, amounts kept
 * for each line, and the links from a return's detail.
 */
package com.talvonia.shop_tablet.gui.guide.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.FilterCompatActivity;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.guide.member.MemberGuideSelectActivity;
import com.talvonia.shop_tablet.gui.guide.order.OrderDetailActivity;
import com.talvonia.shop_tablet.gui.product.ProductSearchActivity;
import com.talvonia.shop_tablet.gui.stock.print.PrintActivity;
import com.talvonia.shop_tablet.pojo.func.Refund;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopData;

/** The guide tab's returns entry, a new return with its pickers, a return's detail. */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
    private HomeActivity home;
    private RefundListFragment returns;

    @Before
    public void openReturns() {
        home = ShopSession.home();
        returns = ShopSession.openMenu(home, R.id.tab_home_guide, 6, RefundListFragment.class);
        // Later helpers read the adapter and its laid-out rows, so the tests must not start before
        // the first page has arrived.
        ShopSession.settleUntil(() -> returns.getAdapter().getDataCount() > 0);
    }

    /**
     * Document numbers in adapter order, which is also the order in which the rows are shown.
     */
    private List<String> docNums() {
        return returns.getAdapter().getData2().stream().map(Refund::getDocNum).collect(Collectors.toList());
    }

    private int shownColour(String docNum) {
        int row = ShopSession.rowNamed(returns.getBinding().recyclerView, docNum);
        // findViewHolderForAdapterPosition gives a holder only for a row that is laid out, so the
        // row must be on screen for this to work.
        TextView status = returns.getBinding().recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.status);
        return status.getCurrentTextColor();
    }

    @Test
    public void returnsAreListedWithTheirStatusColoursAndTotals() {
        assertTrue(docNums().containsAll(List.of("TH20240615002", "TH20240601001")));
        // Asserts the order of the two seeded returns in the list; it does not read any date
        // field.
        assertTrue(docNums().indexOf("TH20240615002") < docNums().indexOf("TH20240601001"));
        assertEquals(ContextCompat.getColor(home, R.color.green_1a), shownColour("TH20240601001"));
        assertEquals(ContextCompat.getColor(home, R.color.black_66), shownColour("TH20240615002"));
        // The total count label shows the adapter's row count, not a count kept somewhere else.
        assertEquals(String.valueOf(returns.getAdapter().getDataCount()), returns.getBinding().tvTotalCount.getText().toString());

        // The store-type button switches the list to the other channel, where only one seeded
        // return exists; a second click switches it back.
        ShopSession.click(returns.getBinding().btnStoreType);
        ShopSession.settleUntil(() -> docNums().equals(List.of("TH20240610901")));
        assertEquals("小程序退货管理", returns.getBinding().tvStoreManage.getText().toString());
        ShopSession.click(returns.getBinding().btnStoreType);
        ShopSession.settleUntil(() -> docNums().contains("TH20240601001"));

        ShopSession.click(returns.getBinding().btnFilter);
        // The filter opens from the fragment, so its intent is recorded on the home activity.
        Intent filter = shadowOf(home).getNextStartedActivity();
        assertEquals(FilterCompatActivity.class.getName(), filter.getComponent().getClassName());
    }

    private String alertAfterSubmit(RefundNewActivity add) {
        ShopSession.click(add.getDialogBinding().confirmButton);
        // Submitting with something missing raises an alert and leaves the screen open, so its
        // message says which check failed.
        return ShopSession.dialogMessage();
    }

    @Test
    public void aReturnIsMadeOfPickedProductsWithAGuideAndAReasonAndShowsInTheList() {
        ShopSession.click(returns.getView().findViewById(R.id.btn_add));
        RefundNewActivity add = ShopSession.next(home, RefundNewActivity.class);
        // The checks run in a fixed order: guide, then products, then reason; each assertion below
        // passes only once the step before it is done.
        assertEquals("请先选择导购", alertAfterSubmit(add));

        pickGuide(add);
        assertEquals("陈静", add.getDialogBinding().subtitleText.getText().toString());
        assertEquals("请先添加商品", alertAfterSubmit(add));

        pick(add, "HY1905");
        assertEquals(1, add.getProductAdapter().getDataCount());
        // After a product is picked, the screen shows the member that the item was sold to.
        assertTrue(add.getDialogBinding().emptyText.getText().toString().startsWith("刘芳"));
        assertEquals("请选择退货理由", alertAfterSubmit(add));

        ((RadioButton) add.getDialogBinding().sortNameRadio).setChecked(true);
        // Together with the radio button checked on the line above, this supplies the reason, the
        // last check before the save is allowed.
        add.getDialogBinding().searchInput.setText("表面划痕");
        ShopSession.click(add.getDialogBinding().confirmButton);
        ShopSession.settleUntil(add::isFinishing);
        // RESULT_OK tells the home screen to reload the list; returnResult below delivers it.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        ShopSession.returnResult(home, add);
        // The new return is expected at the top of the list, so the test waits until row 0 belongs
        // to this member.
        ShopSession.settleUntil(() -> returns.getAdapter().getDataCount() > 0 && returns.getAdapter().getItem(0).getMemberName().equals("刘芳"));
        Refund made = returns.getAdapter().getItem(0);
        assertEquals("陈静", made.getGuideName());
        assertEquals("已结算", made.getDocStatus());
        assertEquals("足金福字吊坠", made.getItemNameD());
    }

    private static void pickGuide(RefundNewActivity add) {
        ShopSession.click(add.getDialogBinding().bottomContainer);
        MemberGuideSelectActivity guides = ShopSession.next(add, MemberGuideSelectActivity.class);
        // Waits for at least two guides, so that the named guide is one of the loaded rows.
        ShopSession.settleUntil(() -> guides.adapter.getDataCount() >= 2);
        ShopSession.clickRow(guides.selectRecycler, ShopSession.rowNamed(guides.selectRecycler, "陈静"));
        ShopSession.returnResult(add, guides);
    }

    /** Picks a product through the product search, by its code. */
    private static void pick(RefundNewActivity add, String code) {
        ShopSession.click(add.findViewById(R.id.rl_res));
        ProductSearchActivity search = ShopSession.next(add, ProductSearchActivity.class);
        search.getDialogBinding().etProductSearch.setText(code);
        // The code matches exactly one stock item, so row 0 is the one wanted.
        ShopSession.settleUntil(() -> search.getAdapter().getDataCount() == 1);
        ShopSession.clickRow(search.getDialogBinding().rvProductSearch, 0);
        ShopSession.returnResult(add, search);
    }

    @Test
    public void eachReturnedLineKeepsItsOwnAmount() {
        // two items sold to one member of our own, at 2380 and 6200
        ShopData data = ShopSession.server().data();
        // Each copy of HY1905 gets a new code and price and is marked as sold to the same member,
        // so that both can be picked into one return.
        for (String[] item : new String[][]{{"HY1931", "2380"}, {"HY1932", "6200"}}) {
            // deepCopy keeps the seeded HY1905 record unchanged for the other tests.
            JsonObject sold = data.find("stockItems", "ItemCode", "HY1905").deepCopy();
            sold.addProperty("ItemCode", item[0]);
            sold.addProperty("Price", Double.parseDouble(item[1]));
            sold.addProperty("MemberCode", "M0931");
            sold.addProperty("MemberName", "周宁");
            sold.addProperty("Status", "已售");
            data.add("stockItems", sold);
        }
        ShopSession.click(returns.getView().findViewById(R.id.btn_add));
        RefundNewActivity add = ShopSession.next(home, RefundNewActivity.class);
        pickGuide(add);
        pick(add, "HY1931");
        ShopSession.rowAt(add.getDialogBinding().itemList, 0);
        pick(add, "HY1932");
        // The product picked last is shown first: row 0 is 6200.00 and row 1 is 2380.00.
        assertTrue(ShopSession.contains(ShopSession.rowAt(add.getDialogBinding().itemList, 0).itemView, "6200.00"));
        assertTrue(ShopSession.contains(ShopSession.rowAt(add.getDialogBinding().itemList, 1).itemView, "2380.00"));
        // The title shows the refund as negative: -(2380 + 6200) = -8580.00.
        assertEquals("￥-8580.00", add.getDialogBinding().titleText.getText().toString());

        ((RadioButton) add.getDialogBinding().sortNameRadio).setChecked(true);
        ShopSession.click(add.getDialogBinding().confirmButton);
        ShopSession.settleUntil(add::isFinishing);
        // The saved return is found by the member code that only the copied items carry.
        JsonObject made = data.list("returns").stream().filter(r -> ShopData.text(r, "MemberCode").equals("M0931")).findFirst().get();
        // The stored total is positive and is the sum of the two line prices, so each line kept
        // its own amount.
        assertEquals(8580.0, made.get("DocTotal").getAsDouble(), 0.001);
    }

    @Test
    public void aReturnsDetailShowsItsProductsAndLinksToTheOrderAndPrinting() {
        ShopSession.clickRow(returns.getBinding().recyclerView, docNums().indexOf("TH20240601001"));
        RefundDetailActivity detail = ShopSession.next(home, RefundDetailActivity.class);
        // One product row shows that the detail has loaded.
        ShopSession.settleUntil(() -> detail.getAdapter().getDataCount() == 1);
        // These views are named unlike their content: priceView shows the document number,
        // dateView the reason and noteView the guide.
        assertEquals("TH20240601001", detail.getDialogBinding().priceView.getText().toString());
        assertEquals("质量问题", detail.getDialogBinding().dateView.getText().toString());
        assertEquals("王丽", detail.getDialogBinding().noteView.getText().toString());
        assertTrue(detail.getDialogBinding().titleView.getText().toString().contains("SO2405200001"));

        ShopSession.click(detail.getDialogBinding().wrapRefundDetailOrder);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        ShopSession.clickRow(detail.getDialogBinding().recyclerView, 0);
        Intent product = shadowOf(detail).getNextStartedActivity();
        // A product row also opens the order detail screen, not a product screen.
        assertEquals(OrderDetailActivity.class.getName(), product.getComponent().getClassName());
        ShopSession.click(detail.getDialogBinding().button);
        Intent print = shadowOf(detail).getNextStartedActivity();
        assertEquals(PrintActivity.class.getName(), print.getComponent().getClassName());
        // Printing a return uses the "Exchange" print type.
        assertEquals("Exchange", print.getStringExtra("type"));
    }
}
