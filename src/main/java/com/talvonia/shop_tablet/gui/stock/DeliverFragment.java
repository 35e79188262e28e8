/*
 * Shows the paged list of delivery transfer documents, with keyword search, a filter screen, an
 * add button and a detail view per row. One DTransListRequest carries the keyword and filters.
 * Load-more raises pageIndex and appends the next page. reloadFirstPage clears the rows, resets to
 * page 1 and bumps loadGeneration so that replies to earlier requests are ignored. A RESULT_OK
 * from the filter or add screens triggers a reload.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.func.DTransItem;
import com.talvonia.shop_tablet.pojo.func.DTransListRequest;
import com.talvonia.shop_tablet.pojo.func.DTransListResponse;

import app.api.StockService;
import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRouter;
import app.navigation.BaseFragment;
import app.navigation.Navigator;
import app.shared.util.ViewUtils;
import app.ui.binding.SearchRefreshListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import result.ActivityResult;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;

public final class DeliverFragment extends BaseFragment<SearchRefreshListBinding> implements BaseRecyclerAdapter.OnItemClickListener<DTransItem> {

    /**
     * Request code for the filter screen; addRequestCode below is used for the add screen.
     */
    public final int requestCode4 = 12;
    public final int addRequestCode = 192;
    public final DeliverFragment.DeliverAdapter adapter = new DeliverFragment.DeliverAdapter();
    public int pageIndex = 1;
    private int loadGeneration;
    /**
     * Here the keyword is the first argument; both filter parameters start as null.
     */
    public DTransListRequest request = new DTransListRequest("", null, null);


    @Override
    public void initData(Bundle savedInstanceState) {

        adapter.setLoadMoreEnabled(true);
        // Load-more asks for the next page, which loadPage appends to the rows already shown.
        adapter.setLoadMoreListener(() -> {
            pageIndex++;
            loadPage();
        });

        adapter.setOnItemClickListener(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);


        // A tap on emptyText opens the filter screen pre-filled with the conditions parsed from
        // the request; DeliverFilterCallback applies the result.
        getBinding().emptyText.setOnClickListener(v -> ActivityLaunchKt.launch$default(ActivityRouter.instance.filterRoute(this, "DTrans", new ConditionSet(ViewUtils.parseFilter(request.getDataLineFileterParam()), ViewUtils.parseFilter(request.getDataLineFileterParam2()))), requestCode4, null, new DeliverFilterCallback(this), 2, null));
        // Every text change starts a new search from page 1 with no filter conditions.
        ViewUtils.onTextChanged(getBinding().etDeliverSearch, it -> {
            setSearchKeyword(it);
            return Unit.INSTANCE;
        });


        loadPage();
        getBinding().refreshLayout.setOnRefreshListener(this::reloadFirstPage);
    }


    /**
     * Declared as an inner class so that a RESULT_OK (-1) from the add screen can call this
     * fragment's reloadFirstPage and list the new document.
     */
    public final class AddDeliverCallback extends Lambda<Unit> implements Function1<ActivityResult, Unit> {

        public AddDeliverCallback() {
            super(1);
        }

        @Override
        public Unit invoke(ActivityResult activityResult) {
            handleResult(activityResult);
            return Unit.INSTANCE;
        }
        public final void handleResult(ActivityResult it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.getResultCode() == -1) {
                reloadFirstPage();
            }

        }
    }

    @OnClick(R.id.bt_add_deliver)
    public final void onAddDeliverClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The add screen opens as a right-aligned dialog under addRequestCode, and its result goes
        // to AddDeliverCallback.
        ActivityLaunchKt.launch(Navigator.createDeliverAddDefaults(Navigator.instance, this, null, 2, null), addRequestCode, new DialogActivity.Option(Gravity.RIGHT, (float) 0.6, (float) 1.0, true), new AddDeliverCallback());
    }

    @Override
    public void onItemClick(View view, int position, DTransItem info) {
        // Unlike the add screen, this launch uses nextRequestCode() and passes no result callback
        // of its own.
        ActivityLaunchKt.launch$default(Navigator.instance.createDeliverDetail(this, info.getDocNum()), nextRequestCode(), new DialogActivity.Option(Gravity.RIGHT, (float) 0.6, (float) 1.0, true), null, 4, null);

    }


    public final void loadPage() {
        request.setPageIndex(pageIndex);
        // Captured per request; the success and finish handlers below both return early if a
        // reload has since raised loadGeneration. For example, a page-3 reply sent under
        // generation 2 is ignored once a refresh has made it 3.
        final int generation = loadGeneration;
        BaseFragment.requestObservable$default(this, StockService.instance.getDTransList2(request), () -> {
            showDialogLoading();
            return Unit.INSTANCE;
        }, it -> {
            if (generation != loadGeneration) {
                return Unit.INSTANCE;
            }
            adapter.addData(it.getDataLine());
            adapter.setHasMore2(ViewUtils.parseHasMore(it.getPagerRespLastPage()));
            showTotalCount(it);
            // Hides the empty-state view once any row is loaded.
            ViewUtils.goneIf(getBinding().listEmpty, !adapter.getData2().isEmpty());
            return Unit.INSTANCE;
        }, null, () -> {
            // When a stale request finishes, it leaves the loading view and refresh spinner to the
            // newer request.
            if (generation != loadGeneration) {
                return Unit.INSTANCE;
            }
            hideDialogLoading();
            getBinding().refreshLayout.setRefreshing(false);
            return Unit.INSTANCE;
        }, 8, null);
    }

    public final void showTotalCount(DTransListResponse listResponse) {
        // Displays the server's total count, not the number of rows loaded.
        getBinding().countText.setText(String.valueOf(listResponse.getPagerRespTotalCount()));
    }

    public final void reloadFirstPage() {
        pageIndex = 1;
        loadGeneration++;
        adapter.getData2().clear();
        adapter.notifyDataSetChanged();
        loadPage();
    }

    public final void setSearchKeyword(String searchKeyword) {
        // The new request holds only the keyword, so earlier filter conditions are dropped; unlike
        // the stock-check list, the search field is not written back.
        request = new DTransListRequest(searchKeyword, null, null);
        reloadFirstPage();
    }

    @Override
    public SearchRefreshListBinding createBinding() {
        SearchRefreshListBinding binding = SearchRefreshListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void showDialogLoading() {
        // Only page 1 shows the full loading view; later pages load under the rows already
        // visible.
        if (pageIndex == 1) {
            ViewUtils.visible(getBinding().listLoading);
        }
    }

    @Override
    public void hideDialogLoading() {
        ViewUtils.gone(getBinding().listLoading);
    }

    public final DeliverFragment.DeliverAdapter getAdapter() {
        return adapter;
    }

    public final DTransListRequest getRequest() {
        return request;
    }


    public static final class DeliverAdapter extends BaseRecyclerAdapter<DTransItem> {

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_deliver;
        }

        @Override
        public void convert(BaseViewHolder viewHolder, int pos, DTransItem item) {
            if (viewHolder != null && item != null) {

                viewHolder.setText2(R.id.title, item.getDocNum());
                viewHolder.setText2(R.id.store_text, item.getWhsName());
                viewHolder.setText2(R.id.checkbox_tv, "「" + item.getDocStatus() + "」");
                viewHolder.setText2(R.id.time_tv, item.getDocDate());
                // The status view is marked selected for every status other than 已到货; areEqual is
                // null-safe, so a null status also counts as selected.
                viewHolder.getView(R.id.checkbox_tv).setSelected(!Intrinsics.areEqual(item.getDocStatus(), "已到货"));
                viewHolder.setText2(R.id.name_tv, item.getUserName());
                // Joins the item name, the piece count as 共N件, and the gram total with a g suffix,
                // with a slash between count and weight.
                viewHolder.setText2(R.id.info, item.getItemName() + " " + "共" + item.getNumber() + "件" + '/' + ViewUtils.formatGram(item.getGramTotal()) + "g");
                // The document total is formatted as money behind a ￥ sign.
                viewHolder.setText2(R.id.tv_money, "￥" + ViewUtils.formatMoney(item.getDocTotal()));
            }
        }
    }


}
