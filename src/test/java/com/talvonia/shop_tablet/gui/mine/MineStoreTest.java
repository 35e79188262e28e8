package com.talvonia.shop_tablet.gui.mine;

import static org.junit.Assert.assertEquals;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.DetailPageBinding;

/** J48: the mine tab opens on the caller's store, as the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class MineStoreTest {

    @Test
    public void theMineTabShowsTheStoreInfo() {
        MineFragment mine = MineSteps.mine();
        assertEquals("张晓敏", mine.getUserName().getText().toString());
        MineStoreFragment store = (MineStoreFragment) mine.getChildFragmentManager().findFragmentById(R.id.content);
        DetailPageBinding shown = store.getBinding();
        ShopSession.settleUntil(() -> shown.titleText.getText().length() > 0);
        assertEquals("恒悦珠宝中山路店", shown.titleText.getText().toString());
        assertEquals("企业名称：恒悦珠宝有限公司", shown.subtitleText.getText().toString());
        assertEquals("联系电话：0571-8800-1001", shown.priceText.getText().toString());
        assertEquals("营业时间：09:30-21:30", shown.quantityText.getText().toString());
        assertEquals("门店地址：浙江省杭州市上城区中山路88号", shown.noteText.getText().toString());

        // back to the store after another item
        MineSteps.item(mine, R.id.item6);
        MineStoreFragment again = MineSteps.item(mine, R.id.item4);
        ShopSession.settleUntil(() -> again.getBinding().titleText.getText().length() > 0);
        assertEquals("恒悦珠宝中山路店", again.getBinding().titleText.getText().toString());
    }
}
