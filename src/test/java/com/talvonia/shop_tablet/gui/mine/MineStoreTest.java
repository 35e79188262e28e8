/*
 * Opens the mine tab after login and checks the store page it shows by default: the store's name,
 * company, phone, hours and address, then two images in order. It then switches to another tab
 * item and back, to show that the store page loads again each time it is selected.
 */
package com.talvonia.shop_tablet.gui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.MineFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.DetailPageBinding;
import ui.recycler.BaseRecyclerAdapter;

/** The mine tab opens on the caller's store, as the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class MineStoreTest {

    @Test
    public void theMineTabShowsTheStoreInfo() {
        MineFragment mine = MineSteps.mine();
        assertEquals("张晓敏", mine.getUserName().getText().toString());
        MineStoreFragment store = (MineStoreFragment) mine.getChildFragmentManager().findFragmentById(R.id.content);
        DetailPageBinding shown = store.getBinding();
        // The page fills in after the server answers, so the test waits for the title before
        // reading any field.
        ShopSession.settleUntil(() -> shown.titleText.getText().length() > 0);
        assertEquals("恒悦珠宝中山路店", shown.titleText.getText().toString());
        assertEquals("企业名称：恒悦珠宝有限公司", shown.subtitleText.getText().toString());
        assertEquals("联系电话：0571-8800-1001", shown.priceText.getText().toString());
        assertEquals("营业时间：09:30-21:30", shown.quantityText.getText().toString());
        assertEquals("门店地址：浙江省杭州市上城区中山路88号", shown.noteText.getText().toString());
        // its images: the company's, then the store's
        List<?> images = ((BaseRecyclerAdapter<?>) shown.itemList.getAdapter()).getData2();
        // The adapter's data holds two image paths, the company's first and then the store's.
        assertEquals(images.toString(), 2, images.size());
        assertTrue(images.get(0).toString().endsWith("files/avatar.png") && images.get(1).toString().endsWith("files/ad-1.png"));

        // back to the store after another item
        MineSteps.item(mine, R.id.item6);
        // Leaving for item6 and coming back to item4 gives a new store page, so it has to be
        // waited on before it is read.
        MineStoreFragment again = MineSteps.item(mine, R.id.item4);
        ShopSession.settleUntil(() -> again.getBinding().titleText.getText().length() > 0);
        assertEquals("恒悦珠宝中山路店", again.getBinding().titleText.getText().toString());
    }
}
