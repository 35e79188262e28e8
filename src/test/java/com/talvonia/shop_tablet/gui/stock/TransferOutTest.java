/*
 * Checks transfer out, stock menu entry 19, from the list through the add screen and back. A
 * searched item becomes one line, and submitting checks for a guide first and then for a target
 * store. The store picker is answered with the first store it was offered. After submitting, the
 * new document must top the list as not yet arrived, the server's stock record must show the item
 * moved to the target store and in transit, and the document's detail must list that one item.
 */
package com.talvonia.shop_tablet.gui.stock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.origin.CondSingleSelectActivity;
import com.talvonia.shop_tablet.pojo.func.DTransItem;
import com.talvonia.shop_tablet.pojo.func.NameCodePair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopData;

/** Transfer out (stock menu 19): a store's item sent to another store. */
@RunWith(RobolectricTestRunner.class)
public class TransferOutTest {

    @Test
    public void anItemTransferredToAnotherStoreLeavesTheStoresStock() {
        HomeActivity home = ShopSession.home();
        DeliverFragment list = StockSteps.openMenu(home, 19);
        ShopSession.settleUntil(() -> !list.getAdapter().getData2().isEmpty());
        // New documents are listed first, so the last row is the oldest seeded document.
        assertEquals("DB20240411001", list.getAdapter().getData2().get(list.getAdapter().getData2().size() - 1).getDocNum());

        ShopSession.click(list.getView().findViewById(R.id.bt_add_deliver));
        DeliverAddActivity add = StockSteps.next(home, DeliverAddActivity.class);
        // This search fires on the keyboard's search action, unlike fields that react to text
        // changes.
        StockSteps.search(add.getDialogBinding().etDeliverAddSearch, "HY1006");
        ShopSession.settleUntil(() -> add.getDialogBinding().resultList.getAdapter().getItemCount() == 1);
        // The title counts the lines added so far: one item found gives "1".
        assertEquals("1", add.getDialogBinding().titleText.getText().toString());

        // Submitting checks for a guide before a store, so the two alerts come in this order.
        ShopSession.click(add.getDialogBinding().submitButton);
        assertEquals("请先选择导购！", StockSteps.alert());
        ShopSession.click(add.findViewById(R.id.to_user_view));
        StockSteps.pickGuide(add);
        // Once picked, the guide's name is shown in countText.
        assertEquals("张晓敏", add.getDialogBinding().countText.getText().toString());
        ShopSession.click(add.getDialogBinding().submitButton);
        assertEquals("请先选择库存点！", StockSteps.alert());

        ShopSession.click(add.findViewById(R.id.to_store_view));
        // The store picker is started with its candidates in "extra_select_data"; the first one,
        // S002, serves as the target store.
        Intent stores = shadowOf(add).getNextStartedActivity();
        assertEquals(CondSingleSelectActivity.class.getName(), stores.getComponent().getClassName());
        NameCodePair other = stores.<NameCodePair>getParcelableArrayListExtra("extra_select_data").get(0);
        assertEquals("S002", other.getCode());
        // Returning the chosen pair as the picker would makes the screen show that store's name.
        shadowOf(add).receiveResult(stores, Activity.RESULT_OK, new Intent().putExtra("extra_select_data", other));
        assertEquals("恒悦珠宝湖滨店", add.getDialogBinding().emptyText.getText().toString());

        ShopSession.click(add.getDialogBinding().submitButton);
        ShopSession.settleUntil(add::isFinishing);
        StockSteps.back(home, add);
        // Waits for the reload that puts a document number beginning "DB2" first, which is the new
        // transfer.
        ShopSession.settleUntil(() -> list.getAdapter().getData2().size() > 0 && list.getAdapter().getData2().get(0).getDocNum().startsWith("DB2"));
        DTransItem sent = list.getAdapter().getData2().get(0);
        assertEquals("恒悦珠宝湖滨店", sent.getWhsName());
        assertEquals("未到货", sent.getDocStatus());

        // The item's stored stock record now belongs to the target store and is marked in transit.
        JsonObject item = ShopSession.server().data().find("stockItems", "ItemCode", "HY1006");
        assertEquals("S002", ShopData.text(item, "StoreCode"));
        assertEquals("在途", ShopData.text(item, "Status"));

        // The detail's title is the document number, and its one line is the transferred item.
        list.onItemClick(null, 0, sent);
        DeliverDetailActivity detail = StockSteps.next(home, DeliverDetailActivity.class);
        ShopSession.settleUntil(() -> detail.getAdapter().getData2().size() == 1);
        assertEquals(sent.getDocNum(), detail.getDialogBinding().titleText.getText().toString());
        assertEquals("HY1006", detail.getAdapter().getData2().get(0).getItemCode());
    }
}
