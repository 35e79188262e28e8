/*
 * Shows the products whose codes were scanned, kept both as a code list in shared preferences and
 * as detail rows in ProductAdapter. initData restores the cached codes, then looks up each one and
 * inserts the returned detail at the top of the list, recomputing totals after each row. Deleting
 * a row, clearing all, or a follow-up action that succeeds changes both lists and then calls
 * saveHistory, which refreshes the price and quantity totals and rewrites the cache. Submit opens
 * a popup of five options: four open another screen with the rows' item codes, and one adds those
 * codes to the shop cart.
 */
package com.talvonia.shop_tablet.gui.scan;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import app.api.ShopService;
import app.ui.binding.DetailListBinding;
import app.navigation.ActivityLaunchKt;
import app.navigation.BaseFragment;
import app.navigation.Navigator;
import app.navigation.ActivityRoute;
import app.navigation.ProductRoutes;
import loader.FragmentLoader;
import prefs.SpUtils;
import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;
import ui.recycler.DividerDecoration;
import result.ActivityResult;
import app.shared.util.JsonUtils;
import app.shared.util.ViewUtils;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ScanHistoryCacheKey;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.func.EditShopCartsRequest;
import com.talvonia.shop_tablet.pojo.func.ItemShop;
import com.talvonia.shop_tablet.pojo.func.ProductDetailResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描历史列表: 展示已扫描的商品;
 * 点击提交按钮, 弹出一个包含 5 个选项的 popupWindow;
 */
public final class ScanHistoryFragment extends BaseFragment<DetailListBinding> {

    /**
     * Holds one detail row per successful lookup; totals, deletion and submission all read this
     * data rather than scannedCodes.
     */
    public ProductAdapter adapter = new ProductAdapter();
    /** 已扫描的条码, 会缓存到本地 */
    public ArrayList<String> scannedCodes = new ArrayList<>();

    /**
     * Stores the displayed quantity total. Writes go through setHistorySize, and
     * HistorySizeObserver mirrors each new value into leftText. It starts at 0.
     */
    public final ReadWriteProperty historySizeDelegate = new HistorySizeObserver(0, this);

    /**
     * These static bridges let helper classes in this package reach this fragment's members;
     * RemoveItemAction uses saveHistoryFrom, and HistorySizeObserver uses getBinding.
     */
    public static final void resetHistoryFrom(ScanHistoryFragment fragment) {
        fragment.resetHistory();
    }

    public static final DetailListBinding getBinding(ScanHistoryFragment fragment) {
        return fragment.getBinding();
    }

    public static final void updateTotalsFrom(ScanHistoryFragment fragment) {
        fragment.updateTotals();
    }

    public static final void saveHistoryFrom(ScanHistoryFragment fragment) {
        fragment.saveHistory();
    }

    public static final void showToastFrom(ScanHistoryFragment fragment, CharSequence text) {
        fragment.showToast(text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a popup that getPopupWindow has already created is dismissed, so it closes along
        // with the fragment.
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.addItemDecoration(new DividerDecoration(ContextCompat.getColor(requireContext(), R.color.divider_item), 1.0F));
        // 长按删除商品
        adapter.setOnItemLongClickListener((v, position, item) -> {
            // The row position is captured when the long click happens, and a RemoveItemAction
            // bound to it is handed to the alert. Returning true consumes the long click.
            BaseFragment.showAlert$default(this, "确定删除此条商品？", 0, new RemoveItemAction(this, position), 2, null);
            return true;
        });

        // 1. 读取本地缓存的条码数据
        restoreHistory();
        // 2. 查询商品详情
        loadProducts();
    }

    // 读取本地缓存的条码数据
    public final void restoreHistory() {
        // Clearing first keeps a repeated restore from duplicating codes.
        scannedCodes.clear();

        // A missing entry defaults to an empty string, which is blank, so parsing is skipped.
        // After resetHistory the entry is "[]", which parses to an empty list.
        String cacheJson = SpUtils.getString(ScanHistoryCacheKey.INSTANCE.getScanHistoryCacheKey(), "");
        Intrinsics.checkNotNull(cacheJson);
        if (!StringsKt.isBlank(cacheJson)) {
            // StringListTypeToken supplies the List of String type, so Gson builds a list of
            // strings.
            List<String> cacheItems = JsonUtils.getInstance().getPlainGson().fromJson(cacheJson, new StringListTypeToken().getType());
            scannedCodes.addAll(cacheItems);
        }
    }

    public final void loadProducts() {
        // Each cached code triggers one detail lookup. Errors are held until every lookup ends and
        // then go to IgnoreErrorHandler, so a code whose lookup fails gets no row but stays in
        // scannedCodes.
        io.reactivex.disposables.Disposable disposable = io.reactivex.Observable.fromIterable(scannedCodes)
                .flatMap(code -> ProductLookup.INSTANCE.invoke(code), true)
                .subscribe(item -> {
                    // Each row goes to index 0, so later responses end up on top. For example, if
                    // B's response arrives before A's, the list ends as A, B. Totals are
                    // recomputed after every row.
                    adapter.insertItem(0, item);
                    updateTotals();
                }, error -> IgnoreErrorHandler.INSTANCE.invoke(error));
        Intrinsics.checkNotNull(disposable);
        // Handed to addDisposable so that the base fragment tracks the subscription.
        addDisposable(disposable);
    }

    /**
     * The total price is the sum of price times on-hand quantity over all rows. For example, rows
     * ("2.50", 3) and ("10", 1) give 17.5 before formatMoney, and the count of on-hand quantities
     * is 4, which is shown through setHistorySize. With no rows, both totals are zero.
     */
    public final void updateTotals() {
        double totalPrice = 0.0;
        for (ProductDetailResponse it : adapter.getData2()) {
            String price = it.getDataItem().getPrice();
            int onhand = it.getDataItem().getOnHand();
            // The price must parse as a number; otherwise parseDouble throws
            // NumberFormatException.
            totalPrice += Double.parseDouble(price) * onhand;
        }
        getBinding().rightText.setText("￥" + ViewUtils.formatMoney(totalPrice));

        int count = 0;
        for (ProductDetailResponse it: adapter.getData2()) {
            count += it.getDataItem().getOnHand();
        }
        setHistorySize(count);
    }

    public final void setHistorySize(int value) {
        // Kotlin's ObservableProperty stores the value and then calls afterChange, so the label
        // updates on every set. historySizeProperties[0] serves only as the property key.
        historySizeDelegate.setValue(this, historySizeProperties[0], value);
    }

    /**
     * Totals are refreshed first, so every caller that changes rows also updates the labels. Then
     * the whole code list, not the rows, is written as a JSON array such as ["A1","B2"].
     */
    public final void saveHistory() {
        updateTotals();

        // 写入本地缓存
        String historyJson = JsonUtils.getInstance().getPlainGson().toJson(scannedCodes);
        SpUtils.putString(ScanHistoryCacheKey.INSTANCE.getScanHistoryCacheKey(), historyJson);
    }

    @Override
    public DetailListBinding createBinding() {
        DetailListBinding inflate = DetailListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    public final ProductAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns the live list, not a copy; RemoveItemAction removes codes from it directly.
     */
    public final ArrayList<String> getScannedCodes() {
        return scannedCodes;
    }

    @OnClick({R.id.back_buttons})
    public final void back() {
        // With no navigator, back does nothing.
        FragmentLoader navigator = getNavigator();
        if (navigator != null)
            navigator.handleBackPressed();
    }

    @OnClick({R.id.clear_button})
    public final void clear() {
        // The reset runs from the alert's callback, so nothing is cleared until that callback is
        // invoked.
        BaseFragment.showAlert$default(this, "确定清空所有商品？", 0, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                resetHistory();
                return Unit.INSTANCE;
            }
        }, 2, null);
    }

    /**
     * Both lists are cleared before saving, so the cache becomes an empty array and both totals
     * show zero.
     */
    public final void resetHistory() {
        scannedCodes.clear();
        adapter.getData2().clear();
        adapter.notifyDataSetChanged();

        // 写入本地缓存
        saveHistory();
    }

    /**
     *  处理 `提交`之后的逻辑
     */
    @OnClick(R.id.submit_button)
    public final void submit(@NonNull View view) {
        // This checks the code list rather than the rows, so the popup also opens when only codes
        // whose lookups failed remain.
        if (!scannedCodes.isEmpty()) {
            // 展示一个 PopupWindow 给用户选择;
            PopupWindow popupWindow = getPopupWindow();
            // The popup is placed relative to the window's bottom-right corner: 80 px in from the
            // right, and the button's height up from the bottom.
            popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.RIGHT, 80, view.getHeight());
        } else {
            showToast("请先扫描产品");
        }
    }

    public PopupWindow popupWindow;

    /**
     * 初始化 popup window
     */
    @NonNull
    public final PopupWindow getPopupWindow() {
        // The popup is built once and reused; onDestroy and onSubmitOptionClick dismiss this same
        // instance.
        if (popupWindow != null) return popupWindow;
        // 布局文件
        View layout = getLayoutInflater().inflate(R.layout.view_submit_popup_window, null, false);
        popupWindow = new PopupWindow(layout);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so the popup does not take key focus away from the fragment.
        popupWindow.setFocusable(false);
        // 点击窗口以外的地方取消popupwindow
        popupWindow.setOutsideTouchable(true);
        // 不位 true, 窗口中的点击事件无效
        popupWindow.setTouchable(true);


        // ↓↓↓↓ `五个选项`中的点击事件 ↓↓↓↓↓↓
        TextView option0 = layout.findViewById(R.id.arrival0Button);
        TextView option1 = layout.findViewById(R.id.arrival1Button);
        TextView option2 = layout.findViewById(R.id.arrival2Button);
        TextView option3 = layout.findViewById(R.id.arrival3Button);
        TextView option4 = layout.findViewById(R.id.arrival4Button);
        // All five options share onSubmitOptionClick, which tells them apart by view id.
        option0.setOnClickListener(v -> onSubmitOptionClick(v));
        option1.setOnClickListener(v -> onSubmitOptionClick(v));
        option2.setOnClickListener(v -> onSubmitOptionClick(v));
        option3.setOnClickListener(v -> onSubmitOptionClick(v));
        option4.setOnClickListener(v -> onSubmitOptionClick(v));

        return popupWindow;
    }

    /**
     * 选择`submit pop up window`上的选项时, 得到的回调
     */
    public final void onSubmitOptionClick(@NonNull View v) {
        // The popup is closed before any option acts.
        if (popupWindow != null)
            popupWindow.dismiss();

        List<ProductDetailResponse> data = adapter.getData2();
        // Codes come from the rows in list order, so codes whose lookup failed are not submitted.
        ArrayList<String> itemCodes = new ArrayList<>();
        for (ProductDetailResponse it : data) {
            itemCodes.add(it.getDataItem().getItemCode());
        }
        ArrayList<String> shopCodes = ViewUtils.toArrayList(itemCodes);

        // Stays null for the cart option and for unknown ids, which skips the launch at the end.
        ActivityRoute rInfo = null;
        switch (v.getId()) {
            case R.id.arrival0Button:
                rInfo = ProductRoutes.instance.upDownScanRoute(this, shopCodes);
                break;
            case R.id.arrival1Button:
                rInfo = Navigator.instance.createDeliverAdd(this, shopCodes);
                break;
            case R.id.arrival2Button:
                rInfo = Navigator.instance.createArrival4Scan(this, shopCodes);
                break;
            case R.id.arrival3Button:
                rInfo = Navigator.instance.createCheck4Scan(this, shopCodes);
                break;
            case R.id.arrival4Button:
                // 加入购物车
                ArrayList<ItemShop> items = new ArrayList<>();
                // Each code becomes one cart entry with quantity 1, whatever its row's on-hand
                // count.
                for (String code : shopCodes) {
                    items.add(new ItemShop(code, 1));
                }

                io.reactivex.Observable<BaseResponse> apiCall4Add = ShopService.getInstance().editShopCarts(new EditShopCartsRequest(items));
                Intrinsics.checkNotNullExpressionValue(apiCall4Add, "addShopCart(...)");
                // The callback shows the response's result text, clears the history, and, if the
                // host is HomeActivity, selects its sub-menu 2.
                BaseFragment.requestObservable$default(this, apiCall4Add, null, new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse baseResponse) {
                        showToast(baseResponse.getResultString());
                        resetHistory();

                        FragmentActivity acti = getActivity();
                        // When the fragment is detached, the history is already reset and only the
                        // menu switch is skipped.
                        if (acti == null) return Unit.INSTANCE;

                        HomeActivity home = null;
                        if (acti instanceof HomeActivity) home = (HomeActivity) acti;
                        if (home != null) home.onSubMenuSelect(2);

                        return Unit.INSTANCE;
                    }
                }, null, null, 26, null);

                break;
            default:
                break;
        }
        if (rInfo != null) {
            // Routes from the first four options open as a right-anchored dialog activity, and
            // scanListener receives their result.
            DialogActivity.Option option = new DialogActivity.Option(Gravity.RIGHT, 0.6F, 1.0f, true);
            ActivityLaunchKt.launch(rInfo, nextRequestCode(), option, scanListener);
        }
    }

    /** 跳转页面返回 RESULT_OK 时, 清空扫描历史 */
    public Function1<? super ActivityResult, Unit> scanListener = new Function1<ActivityResult, Unit>() {
        @Override
        public Unit invoke(ActivityResult activityResult) {
            Intrinsics.checkNotNullParameter(activityResult, "it");
            // Only RESULT_OK clears the history; any other result keeps the scanned codes.
            if (activityResult.getResultCode() == AppCompatActivity.RESULT_OK) {
                resetHistory();
            }
            return Unit.INSTANCE;
        }
    };

    // 商品列表适配器
    public static final class ProductAdapter extends BaseRecyclerAdapter<ProductDetailResponse> {

        @LayoutRes
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_produce_simple;
        }

        @Override
        public void convert(BaseViewHolder helper, int viewType, ProductDetailResponse it) {
            // A null holder or item leaves the row unbound.
            if (helper == null || it == null) {
                return;
            }
            helper.setImageUrl(R.id.icon, it.getDataItem().getImageUrl());
            helper.setText2(R.id.title, it.getDataItem().getItemCode() + " " + it.getDataItem().getItemName());
            helper.setText2(R.id.desc, it.getDataItem().getWhsName());
            helper.setText2(R.id.category, it.getDataItem().displayGram());
            // Shows the line total, price times on-hand count. For example, "3.00" with 2 on hand
            // shows ￥ followed by formatMoney(6.0), and the count line shows x2.
            helper.setText2(R.id.price, "￥" + ViewUtils.formatMoney(Double.parseDouble(it.getDataItem().getPrice()) * it.getDataItem().getOnHand()));
            helper.setText2(R.id.count, "x" + it.getDataItem().getOnHand());
        }

    }

    /**
     * A single property reference, passed as the key in setHistorySize; the name "historySize"
     * labels the delegated property.
     */
    public static final KProperty<?>[] historySizeProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(
                    ScanHistoryFragment.class, "historySize",
                    "getHistorySize()I", 0
            ))
    };
}
