/*
 * Shows the paged list of stock-check documents, with keyword search, a scan button that feeds a
 * scanned code into that search, a filter screen and a button for a new document. One
 * CheckVouchListRequest holds the keyword and the filter conditions, while pageIndex and
 * loadGeneration track paging. Every fresh start goes through reloadFirstPage, which clears the
 * rows, resets to page 1 and bumps the generation before loadPage sends the request. Scrolling to
 * the end raises pageIndex and appends the next page. A RESULT_OK from the filter, scan,
 * new-document or detail screens ends in a reload.
 */
package com.talvonia.shop_tablet.gui.stock;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.func.CheckVouch;
import com.talvonia.shop_tablet.pojo.func.CheckVouchListRequest;
import com.talvonia.shop_tablet.pojo.func.CheckVouchListResponse;

import app.api.StockService;
import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRouter;
import app.navigation.AppRouter;
import app.navigation.BaseFragment;
import app.navigation.Navigator;
import app.shared.util.ViewUtils;
import app.ui.binding.RefreshListBinding2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;

/**
 * 盘点单管理页面
 */
public final class CheckInFragment extends BaseFragment<RefreshListBinding2> implements BaseRecyclerAdapter.OnItemClickListener<CheckVouch> {

    /**
     * Request code handed to the filter screen launch.
     */
    public final int requestCode3 = 4;

    public final CheckInFragment.CheckVouchAdapter adapter = new CheckInFragment.CheckVouchAdapter();
    /**
     * Counts from 1; only the load-more listener raises it, and reloadFirstPage puts it back to 1.
     */
    public int pageIndex = 1;
    /**
     * Bumped by each reload; loadPage captures it so that replies to requests sent before the
     * latest reload are discarded.
     */
    private int loadGeneration;
    /**
     * Starts with no filter conditions and an empty keyword; setSearchKeyword replaces it, while
     * the filter callback edits it in place.
     */
    public CheckVouchListRequest request = new CheckVouchListRequest(null, null, "");

    @Override
    public void initData(Bundle savedInstanceState) {

        adapter.setLoadMoreEnabled(true);
        // Load-more requests the next page, and loadPage appends it below the rows already shown.
        adapter.setLoadMoreListener(() -> {
            pageIndex++;
            loadPage();
        });
        adapter.setOnItemClickListener(this);
        // The layout is shared with the arrivals list; this page shows its own section of it.
        getBinding().getRoot().findViewById(R.id.check_in_section).setVisibility(View.VISIBLE);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);

        // Tapping the title opens the filter screen pre-filled with the current conditions, parsed
        // back from the request's two filter parameters; CheckInFilterCallback applies whatever
        // comes back.
        getBinding().titleText.setOnClickListener(v -> ActivityLaunchKt.launch$default(ActivityRouter.instance.filterRoute(this, "DCheckVouch", new ConditionSet(ViewUtils.parseFilter(request.getDataLineFileterParam()), ViewUtils.parseFilter(request.getDataLineFileterParam2()))), requestCode3, null, new CheckInFilterCallback(this), 2, null));

        // The scan dialog is centred and wraps its content; its result goes to
        // CheckInScanCallback, which passes the code through setSearchKeyword.
        getBinding().iconView.setOnClickListener(v -> ActivityLaunchKt.launch(AppRouter.openScanPop$default(AppRouter.instance, this, null, null, false, 14, null), nextRequestCode(), new DialogActivity.Option(Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true), new CheckInScanCallback(this)));

        // Each text change starts a new search and drops any filter conditions.
        ViewUtils.onTextChanged(getBinding().etCheckinSearch, it -> {
            setSearchKeyword(it);
            return Unit.INSTANCE;
        });

        // Initial load of page 1; pull-to-refresh also restarts from page 1.
        loadPage();
        getBinding().refreshLayout.setOnRefreshListener(this::reloadFirstPage);
    }


    @OnClick(R.id.bt_new_check)
    public final void newCheck() {
        // The new-document screen opens as a right-aligned dialog, and a RESULT_OK return reloads
        // from page 1 so the new document is listed.
        ActivityLaunchKt.launch(Navigator.instance.createNewCheck(this), nextRequestCode(), new DialogActivity.Option(Gravity.RIGHT, (float) 0.6, (float) 1.0, true), it -> {
            if (it.getResultCode() == Activity.RESULT_OK) {
                reloadFirstPage();
            }
            return Unit.INSTANCE;
        });
    }


    @Override
    public void onItemClick(View view, int position, CheckVouch info) {
        // Opens the tapped document's detail by its number under the fixed request code 33 rather
        // than nextRequestCode(); a RESULT_OK return reloads the list.
        ActivityLaunchKt.launch(Navigator.instance.createCheckInDetail(this, info.getDocNum()), 33, new DialogActivity.Option(Gravity.RIGHT, (float) 0.6, (float) 1.0, true), it -> {
            if (it.getResultCode() == Activity.RESULT_OK) {
                reloadFirstPage();
            }
            return Unit.INSTANCE;
        });
    }


    public final void loadPage() {
        request.setPageIndex(pageIndex);
        // Generation at send time. For example, page 2 is requested under generation 0, then a
        // pull-to-refresh raises it to 1; when the page-2 reply arrives, 0 != 1 and its rows are
        // not appended to the refreshed list.
        final int generation = loadGeneration;
        BaseFragment.requestObservable$default(this, StockService.instance.getCheckVouchList2(request), () -> {
            showDialogLoading();
            return Unit.INSTANCE;
        }, it -> {
            // A page asked for before the latest reload is dropped.
            if (generation != loadGeneration) return Unit.INSTANCE;
            // Appends rather than replaces, so rows are cleared only by reloadFirstPage.
            adapter.addData(it.getDataLine());
            adapter.setHasMore2(ViewUtils.parseHasMore(it.getPagerRespLastPage()));
            showTotalCount(it);
            // The empty-state view is hidden as soon as the adapter holds any row from any loaded
            // page.
            ViewUtils.goneIf(getBinding().listEmpty, !adapter.getData2().isEmpty());
            return Unit.INSTANCE;
        }, null, () -> {
            // The last callback hides the loading view and ends the pull-to-refresh spinner.
            hideDialogLoading();
            getBinding().refreshLayout.setRefreshing(false);
            return Unit.INSTANCE;
        }, 8, null);
    }

    public final void showTotalCount(CheckVouchListResponse it) {
        // Shows the server's total count of matching documents, not the number of rows loaded so
        // far.
        getBinding().countText.setText(String.valueOf(it.getPagerRespTotalCount()));
    }

    public final void reloadFirstPage() {
        // Order matters: the generation must rise before loadPage captures it, and the old rows
        // must be cleared before the new page 1 is appended.
        pageIndex = 1;
        loadGeneration++;
        adapter.getData2().clear();
        adapter.notifyDataSetChanged();
        loadPage();
    }

    public final void setSearchKeyword(String searchKeyword) {
        // The field is written only when it differs, as with a scanned code; when the call comes
        // from typing, the text already matches and is left untouched.
        if (!String.valueOf(getBinding().etCheckinSearch.getText()).equals(searchKeyword)) {
            getBinding().etCheckinSearch.setText(searchKeyword);
        }
        //过滤之后，恢复其他条件
        request = new CheckVouchListRequest(null, null, searchKeyword);
        reloadFirstPage();
    }


    @Override
    public RefreshListBinding2 createBinding() {
        RefreshListBinding2 binding = RefreshListBinding2.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void showDialogLoading() {
        // Only the first page shows the full loading view; later pages load behind the rows
        // already on screen.
        if (pageIndex == 1) {
            ViewUtils.visible(getBinding().listLoading);
        }
    }

    @Override
    public void hideDialogLoading() {
        ViewUtils.gone(getBinding().listLoading);
    }

    public final CheckInFragment.CheckVouchAdapter getAdapter() {
        return adapter;
    }

    public final CheckVouchListRequest getRequest() {
        return request;
    }

    public static final class CheckVouchAdapter extends BaseRecyclerAdapter<CheckVouch> {
        //盘点单状态
//  未确定  已确定   已取消
        public final void applyStatusStyle(CheckBox checkBox, String docStatus) {
            // docStatus must not be null, because switching on a null String throws. 已取消 gives a
            // disabled, checked box; 未确定 gives a disabled, unchecked box; 已确定 gives an enabled,
            // checked box; any other value leaves the box's state as it was.
            switch (docStatus) {
                case "已取消":
                    checkBox.setEnabled(false);
                    checkBox.setChecked(true);
                    break;
                case "未确定":
                    checkBox.setEnabled(false);
                    checkBox.setChecked(false);
                    break;
                case "已确定":
                    checkBox.setEnabled(true);
                    checkBox.setChecked(true);
                    break;
            }
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_fragment_checkin;
        }

        @Override
        public void convert(BaseViewHolder viewHolder, int pos, CheckVouch item) {
            // A null holder or item leaves the row unbound.
            if (viewHolder != null && item != null) {

                viewHolder.setText2(R.id.title, item.getDocNum());
                // The status is wrapped in corner brackets, for example 「已确定」, in the same
                // checkbox_tv view that is styled below as a CheckBox.
                viewHolder.setText2(R.id.checkbox_tv, "「" + item.getDocStatus() + "」");
                viewHolder.setText2(R.id.name_tv, item.getGuideName());
                viewHolder.setText2(R.id.time_tv, item.getDocDate());
                // Joins the type name, the piece count as 共N件, and the gram total with a g suffix,
                // with a slash between count and weight.
                viewHolder.setText2(R.id.info, item.getItypeName() + " " + "共" + item.getNumber() + "件" + '/' + ViewUtils.formatGram(item.getGramTotalNew()) + "g");
                viewHolder.setText2(R.id.tv_money, "￥" + ViewUtils.formatMoney(item.getLineTotalNew()));

                CheckBox checkbox = (CheckBox) viewHolder.getView(R.id.checkbox_tv);
                Intrinsics.checkNotNull(checkbox);
                applyStatusStyle(checkbox, item.getDocStatus());
            }
        }
    }
}
