/*
 * Drives the tablet home screen: a bottom row of six tabs, where four tabs open a fragment through
 * the routers and two (guide and stock) open a list of menu entries over a bottom bar. A tab tap
 * goes through onTabClick and realTabEvent. That path selects the tab, closes any open menu, and
 * then either loads a fragment or fills the MenuAdapter. A menu entry goes through onSubMenuSelect
 * to navigateToFragment. View "selected" marks the current tab, "activated" marks the tab whose
 * menu is open, and selectedTabId holds the tab to return to when the menu is dismissed. The
 * checked tab id survives recreation through the saved-state bundle.
 */
package com.talvonia.shop_tablet.gui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.talvonia.shop_tablet.App;
import com.talvonia.shop_tablet.BaseActivity;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.pojo.entity.User;

import kotlin.collections.CollectionsKt;
import app.ui.binding.ContentListBinding;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.search.MenuAdapter;
import app.search.Menu;

import app.navigation.ActivityLaunchKt;
import app.navigation.AppRouter;
import app.navigation.GuideRouter;
import app.navigation.Navigator;

import app.network.ApiClient;

import app.shared.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class HomeActivity extends BaseActivity<ContentListBinding> {

    
    /**
     * Built on the first getTabViews call, so it must not be read before the binding is inflated;
     * the six tabs keep this fixed order and every loop over tabs uses this list.
     */
    public final Lazy<ArrayList<View>> tabViews = LazyKt.lazy(new Function0<ArrayList<View>>() {
        
        @Override
        public final ArrayList<View> invoke() {
            TextView tabHomeIndex = getBinding().tabHomeIndex;
            TextView tabHomeProduct = getBinding().tabHomeProduct;
            FrameLayout tabHomeGuide = getBinding().tabHomeGuide;
            FrameLayout tabHomeStock = getBinding().tabHomeStock;
            ImageView tabHomeSweep = getBinding().tabHomeSweep;
            TextView tabHomeMine = getBinding().tabHomeMine;
            return CollectionsKt.arrayListOf(tabHomeIndex, tabHomeProduct, tabHomeGuide, tabHomeStock, tabHomeSweep, tabHomeMine);
        }
    });
    
    /**
     * Taps on networkDebugView since the last reset, kept within 0 to 20 by onDebugTap.
     */
    public int debugTapCount;
    
    /**
     * Tab restored when the bottom bar is tapped; setSelectedTab never stores guide or stock here,
     * only onSubMenuSelect writes those.
     */
    public int selectedTabId = R.id.tab_home_index;
    
    /**
     * Every tab passed to setSelectedTab, including guide and stock; stays 0 until the first
     * selection, and onSaveInstanceState maps that 0 to the index tab.
     */
    public int checkedTabId;
    
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show it.
     */
    public long lastBackPressTime;
    
    /**
     * Entries for the guide tab; the numbers 1 to 6 given here are what onSubMenuSelect compares
     * with getId and what navigateToFragment switches on.
     */
    public final ArrayList<Menu> mainMenuItems = CollectionsKt.arrayListOf(new Menu(2131165501, "会员", 1), new Menu(2131165373, "购物车", 2), new Menu(2131165557, "订单", 3), new Menu(2131165399, "定金", 4), new Menu(2131165591, "服务", 5), new Menu(2131165565, "退货", 6));
    
    /**
     * Entries for the stock tab, numbered 17 to 22 to match the inner switch of
     * navigateToFragment.
     */
    public final ArrayList<Menu> subMenuItems = CollectionsKt.arrayListOf(new Menu(2131165598, "库存查询", 17), new Menu(2131165393, "产品陈列", 18), new Menu(2131165303, "调拨出库", 19), new Menu(2131165304, "到货管理", 20), new Menu(2131165379, "盘点管理", 21), new Menu(2131165556, "旧金管理", 22));
    
    
    /**
     * One adapter serves both menus; showSubMenu swaps its data each time.
     */
    public final MenuAdapter adapter = new MenuAdapter();

    /**
     * Re-selects the remembered tab after the menu is dismissed: tapping guide from the index tab
     * and then the bar puts selection back on index, because selectedTabId was never set to guide.
     */
    public final void restoreSelectedTab() {
        setSelectedTab(this.selectedTabId);
    }

    public final ArrayList<View> getTabViews() {
        return this.tabViews.getValue();
    }

    public final MenuAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public ContentListBinding generateBinding() {
        return ContentListBinding.inflate(getLayoutInflater());
    }

    public final void initTabs() {
        User user = App.Companion.self();
        boolean hideProduct = false;
        // When the user hides the product module, both the product tab and the guide tab
        // disappear, and needToShopCart ignores requests as well.
        if (user != null && user.getHideProductModule()) {
            hideProduct = true;
        }
        if (hideProduct) {
            TextView tabHomeProduct = getBinding().tabHomeProduct;
            ViewUtils.gone(tabHomeProduct);
            FrameLayout tabHomeGuide = getBinding().tabHomeGuide;
            ViewUtils.gone(tabHomeGuide);
        }
        resetTabState();
        // Tapping the bar behind an open menu closes the menu and puts selection back on the
        // remembered tab.
        getBinding().bottomBar.setOnClickListener(view -> onBottomBarClick(this, view));
        initSubMenuList();
        TextView tabHomeIndex = getBinding().tabHomeIndex;
        // Loads the index fragment as the first screen through the same path as a user tap.
        onTabClick(tabHomeIndex);
    }

    public static final void onBottomBarClick(HomeActivity homeActivity, View view) {
        homeActivity.resetTabState();
        homeActivity.restoreSelectedTab();
    }

    public final void initSubMenuList() {
        // Orientation 1 is vertical, not reversed.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.adapter.setOnItemClickListener((view, index, item) -> onMenuItemClick(this, view, index, item));
    }

    public final void forceLogout(String message) {
        ActivityLaunchKt.launch$default(AppRouter.instance.openLogin(this, message), 0, null, null, 7, null);
        ApiClient.getInstance().initManagers();
        finish();
    }

    /**
     * Ids 1 to 6 register a fragment for a guide entry and 17 to 22 for a stock entry; any other
     * id does nothing. Example: 2 registers the shopping cart fragment.
     */
    public final void navigateToFragment(int menuId) {
        switch (menuId) {
            case 1:
                AppRouter.instance.registerMemberFragment(getFragmentLoader());
                break;
            case 2:
                GuideRouter.instance.registerShoppingCartFragment(getFragmentLoader());
                break;
            case 3:
                GuideRouter.instance.registerOrderFragment(getFragmentLoader());
                break;
            case 4:
                AppRouter.instance.registerDepositFragment(getFragmentLoader());
                break;
            case 5:
                GuideRouter.instance.registerServiceFragment(getFragmentLoader());
                break;
            case 6:
                GuideRouter.instance.registerRefundListFragment(getFragmentLoader());
                break;
            default:
                switch (menuId) {
                    case 17:
                        Navigator.instance.registerGoodsFragment(getFragmentLoader());
                        break;
                    case 18:
                        Navigator.instance.registerProductDisplayFragment(getFragmentLoader());
                        break;
                    case 19:
                        Navigator.instance.registerDeliverFragment(getFragmentLoader());
                        break;
                    case 20:
                        Navigator.instance.registerDeliverListFragment(getFragmentLoader());
                        break;
                    case 21:
                        Navigator.instance.registerCheckInFragment(getFragmentLoader());
                        break;
                    case 22:
                        Navigator.instance.registerOldGoldFragment(getFragmentLoader());
                        break;
                }
        }
    }

    public static final void onMenuItemClick(HomeActivity homeActivity, View view, int index, Menu item) {
        homeActivity.onSubMenuSelect(item.getId());
    }

    public final void resetTabState() {
        // Only activation is cleared, and the selected state is kept.
        getBinding().bottomBar.setVisibility(View.GONE);
        Iterator<View> it = getTabViews().iterator();
        while (it.hasNext()) {
            it.next().setActivated(false);
        }
    }

    public final void setSelectedTab(int tabId) {
        this.checkedTabId = tabId;
        Iterator<View> it = getTabViews().iterator();
        while (it.hasNext()) {
            View view = it.next();
            // Exactly one tab ends up selected, or none if tabId is not one of the six.
            view.setSelected(view.getId() == tabId);
        }
        // The sub-menu tabs are not remembered as the last selected tab here
        if (tabId == R.id.tab_home_guide || tabId == R.id.tab_home_stock) {
            return;
        }
        this.selectedTabId = tabId;
    }

    /**
     * Replaces the adapter content, reattaches it to the list, then shows the bar; the tab must
     * already be selected, since showSubMenuState copies selected into activated.
     */
    public final void showSubMenu(ArrayList<Menu> arrayList) {
        this.adapter.setData2(arrayList);
        getBinding().recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        showSubMenuState();
    }

    /**
     * Searches the guide entries, then the stock entries, for menuId and selects the owning tab,
     * writing selectedTabId directly because setSelectedTab skips these two tabs. Example: 19 is
     * not a guide entry but is a stock entry, so the stock tab is selected and the deliver
     * fragment registered. An id in neither list changes no tab but still closes the menu and
     * reaches navigateToFragment.
     */
    public final void onSubMenuSelect(int menuId) {
        Object obj;
        int tabId;
        Iterator<Menu> it = this.mainMenuItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Menu) obj).getId() == menuId) {
                break;
            }
        }
        if (obj == null) {
            Iterator<Menu> it2 = this.subMenuItems.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                if (((Menu) obj).getId() == menuId) {
                    break;
                }
            }
            if (obj != null) {
                tabId = R.id.tab_home_stock;
                this.selectedTabId = tabId;
                setSelectedTab(tabId);
            }
        } else {
            tabId = R.id.tab_home_guide;
            this.selectedTabId = tabId;
            setSelectedTab(tabId);
        }
        // Closing the menu is handed to delay with 100 as a ResetTabsAction, while the fragment is
        // registered on the next line.
        delay(100, new ResetTabsAction());
        navigateToFragment(menuId);
    }

    public final void showSubMenuState() {
        getBinding().bottomBar.setVisibility(View.VISIBLE);
        Iterator<View> it = getTabViews().iterator();
        while (it.hasNext()) {
            View view = it.next();
            // Activated copies selected, so only the tab that opened the menu is highlighted while
            // the bar is shown.
            view.setActivated(view.isSelected());
        }
    }

    /**
     * Acts like a product tab tap, selecting it and closing any menu, but opens the search
     * fragment with key.
     */
    public final void toProductDetail(String key) {
        setSelectedTab(R.id.tab_home_product);
        resetTabState();
AppRouter.instance.registerSearchFragment(getFragmentLoader(),key);
}

    /**
     * Wraps resetTabState as a Function0 returning Unit so it can be passed to delay.
     */
    public final class ResetTabsAction implements Function0<Unit> {
        public ResetTabsAction() {
        }

        @Override
        public Unit invoke() {
            resetTabs();
            return Unit.INSTANCE;
        }

        private void resetTabs() {
            resetTabState();
        }
    }

    // Shows the network debug toast after more than 20 taps, then starts counting again
    public static final void onDebugTap(HomeActivity homeActivity, View view) {
        // Example: at 20 the next tap makes 21, which is reset to 0 and shows the toast, so the
        // toast appears on every 21st tap.
        int count = homeActivity.debugTapCount + 1;
        homeActivity.debugTapCount = count;
        if (count > 20) {
            count = 0;
        }
        homeActivity.debugTapCount = count;
        if (count == 0) {
            homeActivity.showToast("开启网络调试");
        }
    }

    @Override
    public int getLayoutRes() {
        return 2131427375;
    }

    @Override
    public void initViews() {
        initTabs();
        // The debug trigger only counts taps, through onDebugTap.
        getBinding().networkDebugView.setOnClickListener(view -> onDebugTap(this, view));
    }

    /**
     * Every tab tap lands here, whether it comes from the ButterKnife binding or from code such as
     * initTabs and onRestoreInstanceState.
     */
    @OnClick({R.id.tab_home_index, R.id.tab_home_product, R.id.tab_home_guide, R.id.tab_home_stock, R.id.tab_home_sweep, R.id.tab_home_mine})
    public final void onTabClick(View view) {
        realTabEvent(view.getId());
    }

    public final void realTabEvent(int tabId) {
        // Selection comes before resetTabState and showSubMenu so the menu highlight follows the
        // new tab; an id outside the six tabs only updates selection.
        setSelectedTab(tabId);
        resetTabState();
        switch (tabId) {
            case R.id.tab_home_index:
                AppRouter.instance.registerIndexFragment(getFragmentLoader());
                return;
            case R.id.tab_home_guide:
                showSubMenu(this.mainMenuItems);
                return;
            case R.id.tab_home_mine:
                AppRouter.instance.registerMineFragment(getFragmentLoader());
                return;
            case R.id.tab_home_product:
                AppRouter.registerSearchFragment$default(AppRouter.instance, getFragmentLoader(), null, 2, null);
                return;
            case R.id.tab_home_stock:
                showSubMenu(this.subMenuItems);
                return;
            case R.id.tab_home_sweep:
                AppRouter.instance.registerScanFragment(getFragmentLoader());
                return;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back goes to the fragment loader first; when the loader does not consume it, a second
        // press within 2000 ms finishes this activity and those below it with the same affinity.
        // Example: presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms each show the
        // toast.
        if (!getFragmentLoader().handleBackPressed()) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - this.lastBackPressTime > 2000) {
                showToast("再按一次退出程序");
                this.lastBackPressTime = currentTimeMillis;
                return;
            }
            ActivityCompat.finishAffinity(this);
        }
    }

    @Override
    public void needToShopCart() {
        // Opens the shopping cart through guide entry 2 unless the product module is hidden, in
        // which case the guide tab is hidden too.
        User user = App.Companion.self();
        if (user != null && user.getHideProductModule()) {
            return;
        }
        onSubMenuSelect(2);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String stringExtra = intent.getStringExtra("extra_intent_message");
            String stringExtra2 = intent.getStringExtra("extra_logout_msg");
            // A login-expired intent forces logout; requireNonNull throws when the logout message
            // extra is absent.
            if (!TextUtils.isEmpty(stringExtra) && "extra_message_tologin".equals(stringExtra)) {
                Objects.requireNonNull(stringExtra2);
                forceLogout(stringExtra2);
                return;
            }
        }
        // Otherwise, when a user is logged in, the screen returns to the index tab.
        if (App.Companion.self() != null) {
            resetTabState();
            TextView tabHomeIndex = getBinding().tabHomeIndex;
            onTabClick(tabHomeIndex);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle saved) {
        super.onRestoreInstanceState(saved);
        // Falls back to the index tab when no id was stored.
        Integer cacheCheckedId = saved.getInt("cache_checked_id", R.id.tab_home_index);
        Iterator<View> viewIterator = getTabViews().iterator();
        View activatedView = null;
        while (viewIterator.hasNext()) {
            View view = viewIterator.next();
            boolean z = false;
            int tabViewId = view.getId();
            if (cacheCheckedId != null && tabViewId == cacheCheckedId.intValue()) {
                z = true;
            }
            view.setSelected(z);
            if (view.isSelected()) {
                activatedView = view;
            }
        }
        // Replays the tap on the restored tab so its fragment or menu is rebuilt; if the stored id
        // matches no tab, nothing is replayed.
        if (activatedView != null) {
            activatedView.setSelected(true);
            onTabClick(activatedView);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle saved) {
        super.onSaveInstanceState(saved);
        int i = this.checkedTabId;
        // 0 means setSelectedTab never ran.
        if (i == 0) {
            i = R.id.tab_home_index;
        }

        saved.putInt("cache_checked_id", i);
    }
}
