/*
 * Shows a paged list of refund documents with totals, a search box, a filter screen and a toggle
 * between two store types. Every query goes through one RefundListRequest. Search, filter results
 * and the toggle change it and call resetAndReload, which returns to page 1, empties the adapter
 * and calls loadPage; load-more bumps pageIndex and calls loadPage to append. loadGeneration tags
 * each call so rows from before a reset are not added.
 */
package com.talvonia.shop_tablet.gui.guide.refund;

import android.app.Activity;
import android.view.Gravity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.func.Refund;
import com.talvonia.shop_tablet.pojo.func.RefundListRequest;
import com.talvonia.shop_tablet.pojo.func.RefundListResponse;
import com.talvonia.shop_tablet.widget.ClearEditText;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;
import app.api.ShopService;
import binding.FragmentRefundListBinding;
import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRouter;
import app.navigation.BaseFragment;
import app.navigation.GuideRouter;
import io.reactivex.Observable;
import result.ActivityResult;
import app.shared.util.StatusColorMapper;
import app.shared.util.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.List;

public final class RefundListFragment extends BaseFragment<FragmentRefundListBinding> implements BaseRecyclerAdapter.OnItemClickListener<Refund> {
    /**
     * 1-based page number sent with the next request; set to 1 by resetAndReload and advanced by
     * onLoadMore.
     */
    public int pageIndex;
    /**
     * Bumped by each resetAndReload; loadPage captures it so that only responses belonging to the
     * current reset reach the adapter.
     */
    private int loadGeneration;
    /**
     * Carries search text, store type, filter params and page index. applySearch replaces it,
     * while the filter result and the store toggle change it in place.
     */
    public RefundListRequest request;
    public final int requestCode2 = 4;
    /**
     * Shared by the add and detail screens; onScreenResult reloads the list when either returns
     * RESULT_OK.
     */
    public final Function1<ActivityResult, Unit> resultCallback = activityResult -> onScreenResult(this, activityResult);
    public final RefundListAdapter adapter = new RefundListAdapter();
    /**
     * Indexed by store type: the title shows the current type's entry, and the button shows the
     * other one.
     */
    public final List<String> tabNames = kotlin.collections.CollectionsKt.listOf(new String[]{"门店", "小程序"});
    /**
     * Either 0 or 1; starts at 0, matching the store type of the request built in the constructor.
     */
    public int storeType = 0;

    public RefundListFragment() {
        this.pageIndex = 1;
        // 11 leaves the first, second and fourth arguments at their defaults
        this.request = new RefundListRequest(null, null, "", 0);
    }

    /**
     * Binds one Refund row to item_refund_list: number, bracketed status coloured by
     * StatusColorMapper, seller, member, date, product summary, price and a mini-store marker.
     */
    public static final class RefundListAdapter extends BaseRecyclerAdapter<Refund> {
        @Override // ui.recycler.BaseRecyclerAdapter
        public int getLayoutId(int position) {
            return R.layout.item_refund_list;
        }

        @Override // ui.recycler.BaseRecyclerAdapter
        public void convert(BaseViewHolder baseViewHolder, int position, Refund refund) {
            String str;
            if (baseViewHolder == null || refund == null) {
                return;
            }
            baseViewHolder.setText2(R.id.title, refund.getDocNum());
            baseViewHolder.setText2(R.id.status, "「" + refund.getDocStatus() + "」");
            baseViewHolder.setTextColor2(R.id.status, StatusColorMapper.instance.getStatusColorRes(refund.getDocStatus()));
            baseViewHolder.setText2(R.id.tvSellerName, refund.getGuideName());
            baseViewHolder.setText2(R.id.tv_member_name, ViewUtils.orDash(refund.getMemberName()));
            baseViewHolder.setText2(R.id.time, refund.getDocDate());
            // A row counts as an exchange when numberE is above 0, and then both the type label
            // and the summary use the E fields; otherwise they use the D fields. For example,
            // numberE 2 with itemNameE "Ring" gives "Ring 共2件/", then the formatted gramTotalE and
            // 'g'.
            baseViewHolder.setText2(R.id.tv_date_type, refund.getNumberE() > 0 ? "换货产品" : "退货产品");
            if (refund.getNumberE() > 0) {
                str = refund.getItemNameE() + " 共" + refund.getNumberE() + "件/" + ViewUtils.formatNumber(Double.valueOf(refund.getGramTotalE())) + 'g';
            } else {
                str = refund.getItemNameD() + " 共" + refund.getNumberD() + "件/" + ViewUtils.formatNumber(Double.valueOf(refund.getGramTotalD())) + 'g';
            }
            baseViewHolder.setText2(R.id.info, str);
            baseViewHolder.setText2(R.id.tv_price, "￥" + ViewUtils.formatMoney(refund.getDocTotal()));
            // tv_mini is shown (0, View.VISIBLE) only when the store code equals "ZbgjWxStore",
            // and is gone (8, View.GONE) otherwise; areEqual also accepts a null store code.
            baseViewHolder.setViewVisibility(R.id.tv_mini, Intrinsics.areEqual("ZbgjWxStore", refund.getStoreCode()) ? 0 : 8);
        }
    }

    /**
     * Called by the adapter's load-more listener. It advances the page without touching
     * loadGeneration, so the response is appended to the existing rows.
     */
    public static final void onLoadMore(RefundListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.pageIndex++;
        fragment.loadPage();
    }

    /**
     * Pull-to-refresh restarts from page 1; onLoadFinish later stops the spinner.
     */
    public static final void onRefresh(RefundListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.resetAndReload();
    }

    /**
     * Opens the filter route with the current condition and date params packed into a
     * ConditionSet, so the filter screen starts from what is applied; FilterResultHandler writes
     * the chosen set back and reloads.
     */
    public static final void openFilter(RefundListFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 2 leaves the dialog option at its default
        ActivityLaunchKt.launch$default(ActivityRouter.instance.filterRoute(fragment, "Exchange", new ConditionSet(ViewUtils.toArrayList(fragment.request.getDataLineFileterParam()), ViewUtils.toArrayList(fragment.request.getDataLineFileterParam2()))), fragment.requestCode2, null, new FilterResultHandler(fragment), 2, null);
    }

    /**
     * Flips storeType between 0 and 1, relabels the controls, sets the new type on the request,
     * then drops filters and reloads. From 0 the new type is 1, the button shows tabNames[0] and
     * the title shows tabNames[1] plus the suffix. From 1, newStoreType keeps its initial 0.
     */
    public static final void toggleStoreType(RefundListFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int newStoreType = 0;
        switch (fragment.storeType) {
            case 0:
                newStoreType = 1;
                fragment.getBinding().btnStoreType.setText(fragment.tabNames.get(0));
                fragment.getBinding().tvStoreManage.setText(fragment.tabNames.get(1) + "退货管理");
                break;
            case 1:
                fragment.getBinding().btnStoreType.setText(fragment.tabNames.get(1));
                fragment.getBinding().tvStoreManage.setText(fragment.tabNames.get(0) + "退货管理");
                break;
        }
        // The search text in request survives the toggle; only the store type and, through
        // clearFilters, the filter params change.
        fragment.storeType = newStoreType;
        fragment.request.setStoreType(newStoreType);
        fragment.clearFilters();
    }

    /**
     * Nulls both filter params that FilterResultHandler sets, then reloads from page 1.
     */
    public final void clearFilters() {
        this.request.setDataLineFileterParam(null);
        this.request.setDataLineFileterParam2(null);
        resetAndReload();
    }

    public static final Unit onScreenResult(RefundListFragment fragment, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "it");
        // A cancelled screen leaves the list as it is.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            fragment.resetAndReload();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh request, so filter params and page index from the old one are dropped while
     * the current storeType is kept.
     */
    public final void applySearch(String str) {
        // 3 leaves the first two arguments at their defaults
        this.request = new RefundListRequest(null, null, str, this.storeType);
        resetAndReload();
    }

    /**
     * pageIndex and loadGeneration must change before loadPage reads them. The adapter is emptied
     * so that the new page 1 does not land after the old rows.
     */
    public final void resetAndReload() {
        this.pageIndex = 1;
        this.loadGeneration++;
        this.adapter.getData2().clear();
        this.adapter.notifyDataSetChanged();
        loadPage();
    }

    public final void loadPage() {
        // The page number is written into the shared request just before the call, so each call
        // sends the pageIndex of that moment.
        this.request.setPageIndex(this.pageIndex);
        // Captured now so the success lambda can compare it with the field when the response
        // arrives; a reset in between makes them differ.
        final int generation = this.loadGeneration;
        Observable<RefundListResponse> apiCallObtain = ShopService.getInstance().getRefundList(this.request);
        Intrinsics.checkNotNull(apiCallObtain);
        // 8 leaves the fourth argument at its default
        BaseFragment.requestObservable$default(this, apiCallObtain, () -> {
            onLoadStart(this);
            return Unit.INSTANCE;
        }, response -> {
            // A page asked for before the latest reload is dropped.
            if (generation == this.loadGeneration) onLoadSuccess(this, response);
            return Unit.INSTANCE;
        }, null, () -> {
            onLoadFinish(this);
            return Unit.INSTANCE;
        }, 8, null);
    }

    /**
     * Fills the summary bar from the response: document count, item count with formatted grams,
     * and money total.
     */
    public final void showTotals(RefundListResponse responseData) {
        getBinding().tvTotalCount.setText(String.valueOf(responseData.getPagerRespTotalCount()));
        getBinding().tvTotalWeight.setText(responseData.getDocQCount() + "件/" + ViewUtils.formatNumber(Double.valueOf(responseData.getDocGramTotal())) + "g");
        getBinding().tvTotalPrice.setText("￥" + ViewUtils.formatMoney(Double.valueOf(responseData.getDocPriceTotal())));
    }

    public static final void onLoadStart(RefundListFragment fragment) {
        fragment.showDialogLoading();
    }

    public static final void onLoadSuccess(RefundListFragment fragment, RefundListResponse refundListResponse) {
        fragment.getAdapter().addData(refundListResponse.getDataLine());
        RefundListAdapter refundListAdapter = fragment.getAdapter();
        String pagerRespLastPage = refundListResponse.getPagerRespLastPage();
        Intrinsics.checkNotNullExpressionValue(pagerRespLastPage, "getPagerRespLastPage(...)");
        // Load-more stays on only while pagerRespLastPage passes ViewUtils.isFilled; the check
        // above throws if that value is null.
        refundListAdapter.setHasMore2(ViewUtils.isFilled(pagerRespLastPage));
        fragment.showTotals(refundListResponse);
        FrameLayout listEmpty = fragment.getBinding().listEmpty;
        Intrinsics.checkNotNullExpressionValue(listEmpty, "listEmpty");
        // Hidden while the list holds rows.
        ViewUtils.setGoneIf(listEmpty, !fragment.getAdapter().getData2().isEmpty());
    }

    /**
     * Stops both indicators: the in-list overlay through hideDialogLoading, and the
     * pull-to-refresh spinner.
     */
    public static final void onLoadFinish(RefundListFragment fragment) {
        fragment.hideDialogLoading();
        fragment.getBinding().refreshLayout.setRefreshing(false);
    }

    @Override // app.navigation.BaseFragment
    public FragmentRefundListBinding createBinding() {
        FragmentRefundListBinding refundListBindingInflate = FragmentRefundListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(refundListBindingInflate, "inflate(...)");
        return refundListBindingInflate;
    }

    public final RefundListAdapter getAdapter() {
        return this.adapter;
    }

    public final RefundListRequest getRequest() {
        return this.request;
    }

    @Override // app.navigation.BaseFragment
    public void hideDialogLoading() {
        FrameLayout listLoading = getBinding().listLoading;
        Intrinsics.checkNotNullExpressionValue(listLoading, "listLoading");
        ViewUtils.setGone(listLoading);
    }

    /**
     * Opens the new-refund screen as a dialog, using a request code from nextRequestCode;
     * resultCallback handles its return.
     */
    @OnClick({R.id.btn_add})
    public final void onAddClick() {
        ActivityLaunchKt.launch(GuideRouter.instance.openRefundNew(this), nextRequestCode(), new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true), this.resultCallback);
    }

    @Override // ui.recycler.BaseRecyclerAdapter.OnItemClickListener
    public void onItemClick(View view, int position, Refund refund) {
        GuideRouter router = GuideRouter.instance;
        Intrinsics.checkNotNull(refund);
        // 1 leaves the request code at its default
        ActivityLaunchKt.launch$default(router.openRefundDetail(this, refund.getDocNum()), 0, new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true), this.resultCallback, 1, null);
    }

    @Override // app.navigation.BaseFragment
    public void showDialogLoading() {
        if (this.pageIndex == 1) {
            FrameLayout listLoading = getBinding().listLoading;
            Intrinsics.checkNotNullExpressionValue(listLoading, "listLoading");
            ViewUtils.setVisible(listLoading);
        }
    }

    @Override // app.navigation.BaseFragment
    public void initData(Bundle bundle) {
        this.adapter.setLoadMoreEnabled(true);
        this.adapter.setLoadMoreListener(() -> onLoadMore(this));
        this.adapter.setOnItemClickListener(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().btnFilter.setOnClickListener(view -> openFilter(this, view));
        getBinding().btnStoreType.setOnClickListener(view -> toggleStoreType(this, view));
        ClearEditText etRefundSearch = getBinding().etRefundSearch;
        Intrinsics.checkNotNullExpressionValue(etRefundSearch, "etRefundSearch");
        ViewUtils.setSearchAction(etRefundSearch, str -> onSearch(this, str));
        getBinding().refreshLayout.setOnRefreshListener(() -> onRefresh(this));
        // pageIndex is already 1 and loadGeneration is 0 here, so this first load needs no reset.
        loadPage();
    }

    /**
     * Search action from etRefundSearch; applySearch replaces the request with this text.
     */
    public static final Unit onSearch(RefundListFragment fragment, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        fragment.applySearch(str);
        return Unit.INSTANCE;
    }
}
