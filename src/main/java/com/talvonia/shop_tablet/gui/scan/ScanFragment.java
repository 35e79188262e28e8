/*
 * Scanning screen that takes barcodes from a camera scanner child fragment or from typed input and
 * routes each one through handleScanResult according to the selected tab. In mode 0 a barcode
 * opens product detail through the hosting HomeActivity. In mode 1 it is appended to scannedList,
 * and the whole list is sent to filterHistory; the reply replaces the list, which persistHistory
 * stores as JSON in preferences. Each change to the count goes through a property delegate that
 * rewrites the history label. loadHistory rebuilds the list from preferences when the data is
 * first set up and every time the fragment is shown again.
 */
package com.talvonia.shop_tablet.gui.scan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.honglinkTech.common.permission6.starter.XPermissionStarter;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ScanHistoryCacheKey;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.pojo.func.HistoryFilterRequest;
import com.talvonia.shop_tablet.pojo.func.HistoryFilterResponse;
import com.talvonia.shop_tablet.widget.ClearEditText;

import app.api.ProductService;
import app.ui.binding.TitleBarBinding;
import loader.FragmentLoader;
import app.navigation.AppRouter;
import app.navigation.BaseFragment;
import app.permission.PermissionCallback;
import prefs.SpUtils;
import scanner.ScanCaptureFragment;
import result.ScanResult;
import app.shared.util.JsonUtils;
import app.shared.util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ScanFragment extends BaseFragment<TitleBarBinding> implements ScanCaptureFragment.ScanCallback {

    /**
     * Single-element array holding the historySize property reference that setHistorySize passes
     * to the delegate; it is filled in the static initializer.
     */
    public static final KProperty<Object>[] historySizeProperties;
    public ScanCaptureFragment scanner;
    /**
     * Either 0 or 1, set only by updateTabState; it picks the branch that handleScanResult takes.
     */
    public int scanMode;
    /**
     * In-memory copy of the stored history: loadHistory clears and refills it, and queryHistory
     * replaces it with the keywords the server returns.
     */
    public List<String> scannedList;
    public final ReadWriteProperty historySizeDelegate;
    /**
     * Barcode most recently accepted by addScanned, used for the success toast; the final callback
     * of queryHistory resets it to an empty string.
     */
    public String lastScanned;

    public static final ScanFragment.Companion Companion = new ScanFragment.Companion((DefaultConstructorMarker) null);

    @Override
    public void onHidden() {
    }

    public ScanFragment() {
        super();
        this.scannedList = new ArrayList();
        // The delegate starts at 0 and keeps this fragment so that afterChange can reach the
        // binding when the count changes.
        historySizeDelegate = new HistorySizeDelegate(0, this);
        this.lastScanned = "";
    }

    @Override
    public TitleBarBinding createBinding() {
        TitleBarBinding binding = TitleBarBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        XPermissionStarter.Companion companion = XPermissionStarter.Companion;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The scanner child fragment is created only in onGranted, so without camera permission
        // typed input is the only source of barcodes.
        companion.obtain(activity).requestPermissions(new String[]{"android.permission.CAMERA"}, new PermissionCallback() {
            @Override
            public void onGranted() {
                ScanFragment.this.scanner = new ScanCaptureFragment();
                ScanCaptureFragment createdScanner = ScanFragment.this.scanner;
                if (createdScanner != null) {
                    // The callback is attached before the transaction commits, so decode results
                    // are delivered to this fragment from the start.
                    createdScanner.setScanCallback(ScanFragment.this);
                }
                FragmentTransaction transaction = ScanFragment.this.getChildFragmentManager().beginTransaction();
                ScanCaptureFragment addedScanner = ScanFragment.this.scanner;
                Intrinsics.checkNotNull(addedScanner);
                transaction.add(com.google.android.material.R.id.content, addedScanner).commit();
            }
        });
        this.setupTabs();
        ClearEditText etScanInput = this.getBinding().etScanInput;
        Intrinsics.checkNotNullExpressionValue(etScanInput, "etScanInput");
        // Each text change passes the full current text to handleScanResult; when queryHistory
        // clears the field, the empty text returns early there.
        ViewUtils.setOnTextChanged(etScanInput, (Function1) (new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                Intrinsics.checkNotNullParameter(s, "it");
                ScanFragment.onScanInput(ScanFragment.this, s);
                return Unit.INSTANCE;
            }
        }));
        loadHistory();
    }

    @Override
    public void onShown() {
        loadHistory();
    }

    @Override
    public void decodeCallback(ScanResult scanResult, Bitmap bitmap, float scale) {
        String barcode;
        if (scanResult != null) {
            barcode = scanResult.getCode();
        } else {
            barcode = null;
        }
        // A missing result or a result without a code only shows a toast; nothing is added or
        // opened.
        if (barcode == null) {
            this.showToast((CharSequence) "null");
        } else {
            this.handleScanResult(barcode);
        }
    }

    /**
     * Duplicates are rejected without a request. For example, with list [A], scanning A only shows
     * a toast, while scanning B makes the list [A, B], sets lastScanned to B and starts
     * queryHistory.
     */
    public final void addScanned(String barcode) {
        if (scannedList.contains(barcode)) {
            showToast("【" + barcode + "】 已添加，不能重复添加");
        } else {
            scannedList.add(barcode);
            lastScanned = barcode;
            queryHistory();
        }
    }

    public final void handleScanResult(String barcode) {
        // Empty input is ignored, and so is any barcode that arrives while the fragment is not
        // visible.
        if (barcode.length() == 0) {
            return;
        }
        if (!this.isVisible()) {
            return;
        }
        // Mode 0 opens product detail only when the host activity is a HomeActivity and otherwise
        // drops the barcode; mode 1 adds it to the list; any other value does nothing.
        switch (scanMode) {
            case 0:
                FragmentActivity fragmentActivity = this.getActivity();
                HomeActivity activity;
                if (fragmentActivity instanceof HomeActivity) {
                    activity = (HomeActivity) fragmentActivity;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    activity.toProductDetail(barcode);
                }
                break;
            case 1:
                this.addScanned(barcode);
        }
    }

    public final List<String> getScannedList() {
        return this.scannedList;
    }

    public final String getLastScanned() {
        return this.lastScanned;
    }

    public final void setupTabs() {
        // Starts in mode 0; the right layout switches to mode 1 and the left layout back to mode
        // 0.
        this.updateTabState(0);
        this.getBinding().rightLayout.setOnClickListener((view) -> {
            ScanFragment.onShoppingTabClicked(ScanFragment.this, view);
        });
        this.getBinding().leftLayout.setOnClickListener((view) -> {
            ScanFragment.onStockTabClicked(ScanFragment.this, view);
        });
    }

    public final void loadHistory() {
        // Clearing first makes a reload replace the list rather than append duplicates to it.
        this.scannedList.clear();
        String historyJson = SpUtils.getString(ScanHistoryCacheKey.INSTANCE.getScanHistoryCacheKey(), "");
        Intrinsics.checkNotNull(historyJson);
        // A blank or absent stored value leaves the list empty, so the count becomes 0.
        if (!StringsKt.isBlank(historyJson)) {
            Object parsed = JsonUtils.getInstance().getPlainGson().fromJson(historyJson, (new HistoryTypeToken()).getType());
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            List history = (List) parsed;
            this.scannedList.addAll(history);
        }
        this.setHistorySize(this.scannedList.size());
    }

    public final void queryHistory() {
        // Sends the whole current list, not just the new barcode, and registers a success callback
        // and a final callback that clears lastScanned.
        BaseFragment.requestObservable$default(this, ProductService.INSTANCE.filterHistory(new HistoryFilterRequest(this.scannedList)), null, new Function1<HistoryFilterResponse, Unit>() {
            @Override
            public Unit invoke(HistoryFilterResponse response) {
                ScanFragment.this.getBinding().etScanInput.setText("");
                ScanFragment.this.getBinding().etScanInput.requestFocus();
                // Barcodes the server did not return. For example, list [A, B, C] and reply [A, C]
                // give [B], so the toast lists B; if lastScanned is C, a success toast for C
                // follows.
                List notFound = CollectionsKt.minus(ScanFragment.this.getScannedList(), response.getKeywordList());
                if (!notFound.isEmpty()) {
                    ScanFragment fragment = ScanFragment.this;
                    Iterator iterator = notFound.iterator();
                    String message = "未找到产品信息:";
                    while (iterator.hasNext()) {
                        message = message + " " + (String) iterator.next();
                    }
                    fragment.showToast(message);
                }

                if (!notFound.contains(ScanFragment.this.getLastScanned())) {
                    ScanFragment.this.showToast("【" + ScanFragment.this.getLastScanned() + "】添加成功");
                }

                // The list becomes exactly the server's keyword list, so unrecognised barcodes are
                // dropped before persistHistory stores it.
                ScanFragment.this.getScannedList().clear();
                ScanFragment.this.getScannedList().addAll(response.getKeywordList());
                ScanFragment.this.persistHistory();
                return Unit.INSTANCE;
            }
        }, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ScanFragment.this.setLastScanned("");
                return Unit.INSTANCE;
            }
        }, 10, null);
    }

    /**
     * Opens the scan history screen through the navigator; getNavigator must not return null here,
     * or checkNotNull throws.
     */
    @OnClick({R.id.tv_scan_history})
    public final void scanHistory() {
        AppRouter router = AppRouter.instance;
        FragmentLoader loader = this.getNavigator();
        Intrinsics.checkNotNull(loader);
        router.registerScanHistoryFragment(loader);
    }

    /**
     * Updates the count label and then writes the list as JSON under the same key that loadHistory
     * reads, so a later reload gets back the same entries.
     */
    public final void persistHistory() {
        int size = this.scannedList.size();
        this.setHistorySize(size);
        SpUtils.putString(ScanHistoryCacheKey.INSTANCE.getScanHistoryCacheKey(), JsonUtils.getInstance().getPlainGson().toJson(this.scannedList));
    }

    /**
     * Mode 0 selects the left layout, shows the shopping arrow, hides the stock arrow and removes
     * the history label from the layout; mode 1 does the reverse and shows the history label.
     */
    public final void updateTabState(int mode) {
        this.scanMode = mode;
        switch (mode) {
            case 0:
                this.getBinding().leftLayout.setSelected(true);
                ImageView arrowShopping = this.getBinding().arrowShopping;
                Intrinsics.checkNotNullExpressionValue(arrowShopping, "arrowShopping");
                ViewUtils.setVisible(arrowShopping);
                this.getBinding().rightLayout.setSelected(false);
                ImageView arrowStock = this.getBinding().arrowStock;
                Intrinsics.checkNotNullExpressionValue(arrowStock, "arrowStock");
                ViewUtils.setInvisible(arrowStock);
                TextView tvScanHistory = this.getBinding().tvScanHistory;
                Intrinsics.checkNotNullExpressionValue(tvScanHistory, "tvScanHistory");
                ViewUtils.setGone(tvScanHistory);
                break;
            case 1:
                this.getBinding().leftLayout.setSelected(false);
                ImageView shoppingArrow = this.getBinding().arrowShopping;
                Intrinsics.checkNotNullExpressionValue(shoppingArrow, "arrowShopping");
                ViewUtils.setInvisible(shoppingArrow);
                this.getBinding().rightLayout.setSelected(true);
                ImageView stockArrow = this.getBinding().arrowStock;
                Intrinsics.checkNotNullExpressionValue(stockArrow, "arrowStock");
                ViewUtils.setVisible(stockArrow);
                TextView historyText = this.getBinding().tvScanHistory;
                Intrinsics.checkNotNullExpressionValue(historyText, "tvScanHistory");
                ViewUtils.setVisible(historyText);
        }
    }

    public final void setHistorySize(int value) {
        // Assigning through the delegate calls its afterChange, which rewrites the history label
        // with the new count.
        this.historySizeDelegate.setValue(this, historySizeProperties[0], value);
    }

    public final void setLastScanned(String lastScanned) {
        Intrinsics.checkNotNullParameter(lastScanned, "<set-?>");
        this.lastScanned = lastScanned;
    }

    /**
     * Static entry points called by the listeners that initData and setupTabs register.
     */
    public static final void onScanInput(ScanFragment fragment, String barcode) {
        fragment.handleScanResult(barcode);
    }

    public static final void onShoppingTabClicked(ScanFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.updateTabState(1);
    }

    public static final void onStockTabClicked(ScanFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.updateTabState(0);
    }


    static {
        // Property reference named historySize with an int getter signature; it is used only as
        // the property argument to the delegate.
        historySizeProperties = new KProperty[]{(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(ScanFragment.class, "historySize", "getHistorySize()I", 0))};
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
