/*
 * Shows a paged list of incoming-goods documents fetched from StockService and lets the user
 * search, scan, filter, refresh, open a document or confirm its arrival. Search, scan, filter
 * results, pull-to-refresh and a successful detail or confirm dialog all end in reload(). reload()
 * resets the page to 1, bumps loadGeneration, empties the adapter and calls loadData() again.
 * Load-more only increments pageIndex and calls loadData(), so pages accumulate in the adapter.
 * The shared request object holds the keyword and filter lists between calls, and loadData()
 * stamps the current page into it before each fetch.
 */
package app.delivery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.func.Deliver;
import com.talvonia.shop_tablet.pojo.func.DeliverListRequest;
import com.talvonia.shop_tablet.pojo.func.DeliveryListResponse;
import com.talvonia.shop_tablet.widget.ClearEditText;

import app.api.StockService;
import app.ui.binding.RefreshListBinding;
import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRouter;
import app.navigation.AppRouter;
import app.navigation.BaseFragment;
import app.navigation.Navigator;
import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;
import result.ActivityResult;
import app.shared.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 来货列表
 */
public final class DeliverListFragment extends BaseFragment<RefreshListBinding> implements BaseRecyclerAdapter.OnItemClickListener<Deliver> {

    /**
     * Request code for the filter screen, whose result is handled by FilterResultCallback.
     */
    public final int filterRequestCode = 4;

    /**
     * Request code for the scan popup, whose result is handled by ScanResultCallback.
     */
    public final int scanRequestCode = 2;

    public final DeliverAdapter adapter = new DeliverAdapter();

    /**
     * One-based page number: load-more increments it, reload() resets it to 1, and
     * showDialogLoading() uses it to decide whether to show the overlay.
     */
    public int pageIndex = 1;

    /**
     * Starts with no filter lists and an empty keyword. applySearch() replaces it whole, while
     * FilterResultCallback changes its filter lists in place.
     */
    public DeliverListRequest request = new DeliverListRequest(null, null, "", 1, 10);

    /**
     * Counter that reload() increments; each LoadSuccessAction keeps the value current when it was
     * created. Example: page 2 is requested at generation 0, then a pull-to-refresh sets it to 1,
     * so the late page-2 response sees 0 != 1 and is dropped instead of being appended after the
     * cleared list.
     */
    private int loadGeneration;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        adapter.setLoadMoreEnabled(true);
        // Next page is fetched with the same request, and its rows are appended by
        // LoadSuccessAction.
        adapter.setLoadMoreListener(() -> {
            pageIndex++;
            loadData();
        });
        // Confirm-button taps in rows are routed to onItemConfirmClick through the ConfirmClickRef
        // bridge.
        adapter.setConfirmClickListener(new ConfirmClickRef(this));
        adapter.setOnItemClickListener(this);
        // The layout is shared with the stock-take list; this page shows its own section of it.
        getBinding().getRoot().findViewById(R.id.arrival_section).setVisibility(View.VISIBLE);
        getBinding().listView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().listView.setAdapter(adapter);

        //筛选
        getBinding().titleText.setOnClickListener(v -> {
            // The filter screen is opened with the current two filter lists converted to
            // conditions, so it starts from what is already applied.
            ActivityLaunchKt.launch$default(ActivityRouter.instance.filterRoute(this, "Delivery",
                            new ConditionSet(ViewUtils.toConditionList(request.getDataLineFileterParam()),
                                    ViewUtils.toConditionList(request.getDataLineFileterParam2()))),
                    filterRequestCode, null, new FilterResultCallback(this), 2, null);
        });

        //搜索框
        ClearEditText etArrivalSearch = getBinding().filterInput;
        // Each search text reported by the box goes to applySearch(), which starts a fresh query
        // from page 1.
        ViewUtils.bindSearch(etArrivalSearch, new SearchTextListener());

        //扫一扫
        getBinding().iconView.setOnClickListener(v -> {
            // Scan popup is opened centered; a successful scan result becomes the search keyword.
            ActivityLaunchKt.launch(AppRouter.openScanPop$default(AppRouter.instance, this, "扫描到货单号或产品编码", null, false, 12, null),
                    scanRequestCode, new DialogActivity.Option(Gravity.CENTER, -2, -2, true), new ScanResultCallback(this));
        });

        //数据
        loadData();
        //下拉刷新
        getBinding().refreshLayout.setOnRefreshListener(() -> reload());
    }

    @Override
    public void showDialogLoading() {
        // Overlay only for the first page, so fetching further pages does not cover rows already
        // shown.
        if (pageIndex == 1) ViewUtils.show(getBinding().rightFrame);
    }

    @Override
    public void hideDialogLoading() {
        // Hides unconditionally; LoadFinishAction calls this after every request, whatever the
        // page.
        ViewUtils.hide(getBinding().rightFrame);
    }

    public final void loadData() {
        request.setPageIndex(pageIndex);
        // Three callbacks are passed to the request: LoadAction runs at start, LoadSuccessAction
        // on the response, and LoadFinishAction at the end.
        requestObservable$default(this, StockService.instance.fetchDeliverList(request), new LoadAction(), new LoadSuccessAction(), null, new LoadFinishAction(), 8, null);
    }

    private final class LoadAction extends Lambda<Unit> implements Function0<Unit> {
        LoadAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            showLoading();
            return Unit.INSTANCE;
        }

        private void showLoading() {
            showDialogLoading();
        }
    }

    /**
     * Its generation is read when loadData() builds this action, i.e. when the request is sent,
     * not when the response arrives.
     */
    private final class LoadSuccessAction extends Lambda<Unit> implements Function1<DeliveryListResponse, Unit> {
        private final int generation = loadGeneration;

        LoadSuccessAction() {
            super(1);
        }

        @Override
        public Unit invoke(DeliveryListResponse apiResponse) {
            // Each page is appended, and hasMore is recomputed from this response's last-page
            // flag. A response started before the latest reload is ignored.
            if (generation != loadGeneration) return Unit.INSTANCE;
            adapter.addData(apiResponse.getDataLine());
            // hasMore is recomputed from this response's last-page flag.
            adapter.setHasMore2(ViewUtils.parseHasMore(apiResponse.getPagerRespLastPage()));
            DeliverListFragment.this.showTotalCount(apiResponse);
            // leftFrame is gone whenever the adapter holds rows and visible only when the list is
            // empty.
            ViewUtils.goneIf(getBinding().leftFrame, !adapter.getData2().isEmpty());
            return Unit.INSTANCE;
        }
    }

    /**
     * Ends each request: it clears the overlay and stops the pull-to-refresh spinner, so neither
     * stays stuck.
     */
    private final class LoadFinishAction extends Lambda<Unit> implements Function0<Unit> {
        LoadFinishAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            hideLoading();
            return Unit.INSTANCE;
        }

        private void hideLoading() {
            hideDialogLoading();
            getBinding().refreshLayout.setRefreshing(false);
        }
    }

    public final void showTotalCount(DeliveryListResponse apiResponse) {
        // Shows the server's total count, not the number of rows loaded so far.
        getBinding().statusText.setText(String.valueOf(apiResponse.getPagerRespTotalCount()));
    }

    @NonNull
    @Override
    public RefreshListBinding createBinding() {
        return RefreshListBinding.inflate(getLayoutInflater());
    }

    private final class SearchTextListener extends Lambda<Unit> implements Function1<String, Unit> {
        SearchTextListener() {
            super(1);
        }

        @Override
        public Unit invoke(String s) {
            applySearch(s);
            return Unit.INSTANCE;
        }
    }

    public final DeliverAdapter getAdapter() {
        return adapter;
    }

    public final DeliverListRequest getRequest() {
        return request;
    }

    @Override
    public void onItemClick(View item, int position, final Deliver data) {
        // Opens the document's detail dialog anchored to the right, keyed by its document number;
        // a RESULT_OK return reloads the list.
        ActivityLaunchKt.launch(Navigator.instance.createArrivalDetail(this, data.getDocNum()), 3, new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true),
                new DocDialogCallback(this));
    }

    public final void onItemConfirmClick(View v, int position, final Deliver data) {
        // Opens the arrival confirmation dialog for the row's document number; a RESULT_OK return
        // reloads the list.
        ActivityLaunchKt.launch(Navigator.instance.createArrivalEnsure(this, data.getDocNum()), 2, new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true),
                new ConfirmDialogCallback(this));
    }

    public final void reload() {
        // Page and generation are reset before the fetch, so the new request asks for page 1 and
        // any response still in flight is ignored.
        pageIndex = 1;
        loadGeneration++;
        adapter.getData2().clear();
        // Clearing the backing list and notifying empties the screen at once instead of waiting
        // for the response.
        adapter.notifyDataSetChanged();
        loadData();
    }

    public final void applySearch(String word) {
        // Building a new request keeps only the keyword, so any filter conditions chosen earlier
        // are dropped.
        request = new DeliverListRequest(null, null, word, 1, 10);
        getBinding().filterInput.setText(word);
        reload();
    }

    /**
     * Adapts onItemConfirmClick to the three-argument function type the adapter stores; the
     * untyped invoke unboxes the Integer position and returns Unit.
     */
    static final class ConfirmClickRef extends FunctionReferenceImpl implements Function3 {
        public ConfirmClickRef(Object receiver) {
            super(3, receiver, DeliverListFragment.class, "onItemConfirmClick", "onItemConfirmClick(Landroid/view/View;ILcom/talvonia/shop_tablet/pojo/func/Deliver;)V", 0);
        }

        public void invoke(@NonNull View p1, int p2, @NonNull Deliver p3) {
            ((DeliverListFragment) this.receiver).onItemConfirmClick(p1, p2, p3);
        }

        @Override
        public Unit invoke(Object p1, Object p2, Object p3) {
            invoke((View) p1, ((Integer) p2).intValue(), (Deliver) p3);
            return Unit.INSTANCE;
        }
    }

    /**
     * Binds one delivery document per row and exposes a confirm callback that the fragment
     * supplies.
     */
    public static final class DeliverAdapter extends BaseRecyclerAdapter<Deliver> {
        public Function3<? super View, ? super Integer, ? super Deliver, Unit> confirmClickListener;

        @Override
        public int getLayoutId(int position) {
            return R.layout.adapter_stock_deliver_delivery_list_item;
        }

        @SuppressLint({"ResourceAsColor", "SetTextI18n"})
        @Override
        public void convert(@Nullable BaseViewHolder helper, final int position, final Deliver data) {
            // A null holder or item leaves the row untouched.
            if (helper == null || data == null) return;
            helper.setText2(R.id.title, data.getDocNum());
            helper.setText2(R.id.status, "「" + data.getDocStatus() + "」");
            View view = helper.getView(R.id.status);
            updateStatusCheckBox((CheckBox) view, data.getDocStatus());
            helper.setText2(R.id.storeName, data.getWhsFromName());
            helper.setText2(R.id.supplierName, data.getGuideName());
            helper.setText2(R.id.time, data.getDocDate());
            helper.setText2(R.id.info, data.getItemName() + " 共" + data.getNumber() + "件/" + ViewUtils.formatWeight(data.getGramTotal()) + "g");
            helper.setText2(R.id.amountText, "￥" + ViewUtils.formatMoney(data.getDocTotal()));
            final MaterialButton btn = (MaterialButton) helper.getView(R.id.confirmBtn);
            // Confirm is possible unless the status is "已到货".
            btn.setEnabled(!"已到货".equals(data.getDocStatus()));
            if (btn.isEnabled()) {
                btn.setStrokeColorResource(R.color.blue_2c6ec7);
                btn.setTextColor(ContextCompat.getColor(context, R.color.white));
                // A local copy is captured by the click lambda, so the listener stays fixed once
                // the row is bound.
                final Function3<? super View, ? super Integer, ? super Deliver, Unit> clickListener = confirmClickListener;
                if (clickListener != null) {
                    btn.setOnClickListener(v -> clickListener.invoke(v, position, data));
                }
            } else {
                btn.setStrokeColorResource(R.color.gray_b2b2b2);
                btn.setTextColor(ContextCompat.getColor(context, R.color.blue_2c6ec7));
                // Clearing the listener matters because rows are recycled; without it, a view
                // reused for an arrived document would keep the previous row's confirm action.
                btn.setOnClickListener(null);
            }
        }

        /**
         * Maps the three known statuses to checked and enabled states. Any other status leaves the
         * checkbox as a previous bind left it, and a null status throws NullPointerException in
         * the string switch.
         */
        public final void updateStatusCheckBox(CheckBox v, final String status) {
            switch (status) {
                case "未到货":
                    v.setChecked(false);
                    v.setEnabled(false);
                    break;
                case "部分到货":
                    v.setChecked(false);
                    v.setEnabled(true);
                    break;
                case "已到货":
                    v.setChecked(true);
                    v.setEnabled(true);
                    break;
            }
        }

        public final void setConfirmClickListener(Function3<? super View, ? super Integer, ? super Deliver, Unit> confirmClickListener) {
            this.confirmClickListener = confirmClickListener;
        }


    }

    /**
     * Reloads the list only when the detail dialog returns RESULT_OK; other results leave the list
     * as it is.
     */
    static final class DocDialogCallback extends Lambda<Unit> implements Function1<ActivityResult, Unit> {
        private final DeliverListFragment fragment;

        DocDialogCallback(DeliverListFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(ActivityResult activityResult) {
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                fragment.reload();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Same rule for the confirmation dialog: RESULT_OK triggers reload(), anything else does
     * nothing.
     */
    static final class ConfirmDialogCallback extends Lambda<Unit> implements Function1<ActivityResult, Unit> {
        private final DeliverListFragment fragment;

        ConfirmDialogCallback(DeliverListFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(ActivityResult activityResult) {
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                fragment.reload();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * On RESULT_OK, reads the ConditionSet extra and, only if it is present, copies its condition
     * and date lists into the current request and reloads. The keyword stays because the request
     * is changed in place, not replaced.
     */
    static final class FilterResultCallback extends Lambda<Unit> implements Function1<ActivityResult, Unit> {
        private final DeliverListFragment fragment;

        FilterResultCallback(DeliverListFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(ActivityResult activityResult) {
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                final Intent data = activityResult.getData();
                final ConditionSet conditionSet = data != null ? (ConditionSet) data.getParcelableExtra("extra_cond_filter_result") : null;
                if (conditionSet instanceof ConditionSet && conditionSet != null) {
                    fragment.getRequest().setDataLineFileterParam(conditionSet.getListCond());
                    fragment.getRequest().setDataLineFileterParam2(conditionSet.getListDate());
                    fragment.reload();
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * On RESULT_OK, takes the scanned string and runs it through applySearch(), which replaces any
     * filters.
     */
    static final class ScanResultCallback extends Lambda<Unit> implements Function1<ActivityResult, Unit> {
        private final DeliverListFragment fragment;

        ScanResultCallback(DeliverListFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke(ActivityResult activityResult) {
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                String result = activityResult.getData().getStringExtra("EXTRA_KEY_SCAN_RESULT");
                // A missing scan string fails here with an exception rather than searching for
                // null.
                Intrinsics.checkNotNull(result);
                fragment.applySearch(result);
            }
            return Unit.INSTANCE;
        }
    }

}
