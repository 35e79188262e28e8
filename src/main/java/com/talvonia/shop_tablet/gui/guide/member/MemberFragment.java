/*
 * Shows a guide's member list in a swipe-refreshable, paged RecyclerView with keyword search, a
 * two-way sort bar and a condition filter dialog. Every reload goes through loadMembers, which
 * builds one request from the shared fields keyword, dateOrder, scpreOrder and condition, and
 * either replaces the list (start 0) or appends to it. Search submit, the clear button, sort
 * changes, pull-to-refresh, a returned filter and an OK result from the add or detail dialog all
 * reload from the first page. The adapter's load-more hook asks for the next page only while
 * hasMore is set.
 */
package com.talvonia.shop_tablet.gui.guide.member;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.entity.Member;
import com.talvonia.shop_tablet.pojo.func.MemberListRequest;
import com.talvonia.shop_tablet.pojo.func.MemberListResp;
import com.talvonia.shop_tablet.widget.FilterGroup;
import com.talvonia.shop_tablet.widget.FilterView;

import app.api.ShopService;
import app.navigation.ActivityLaunchKt;
import app.navigation.BaseFragment;
import app.navigation.GuideRouter;

import io.reactivex.Observable;

import app.shared.util.ClearButtonWatcher;
import app.shared.util.KeyboardUtils;
import app.shared.util.ViewUtils;

import app.ui.binding.FilterListBinding2;

import kotlin.Unit;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;
import ui.recycler.DividerDecoration;

/**
 * Guide's member list with search, sorting and condition filter.
 */

public final class MemberFragment extends BaseFragment<FilterListBinding2> implements FilterView.FilterCallback {

    @BindView(R.id.search)
    public EditText search;
    @BindView(R.id.search_clear)
    public View searchClear;

    @BindView(R.id.filter_date)
    public TextView filterDate;
    @BindView(R.id.filter_scpre)
    public TextView filterScore;
    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.recycler)
    public RecyclerView memberRecycler;
    @BindView(R.id.count)
    public TextView count;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.loading)
    public View loading;

    @BindView(R.id.layout_filter_bar)
    public FilterGroup filterGroup;

    /**
     * Condition returned by the filter dialog; while it is null the request sends null for both
     * filter params.
     */
    public ConditionSet condition;

    public MemberAdapter adapter;

    // request codes of the add and the condition filter dialogs
    public final int dateRequestCode = 14;
    public final int filterRequestCode = 15;

    /**
     * After onFilterChanged at most one of dateOrder and scpreOrder is non-empty, and "Y" means
     * descending. Starting at "Y" makes the first load sort by creation date descending, matching
     * the DESC_UP state set on the date filter in initData.
     */
    public String dateOrder = "Y";
    public String scpreOrder = "";

    /**
     * Updated on every text change but only sent when something triggers a reload, so typing alone
     * does not search.
     */
    public String keyword = "";

    /**
     * Copied from each response; false stops the load-more listener from requesting further pages.
     */
    public boolean hasMore = true;

    public MemberFragment() {

    }

    @Override
    public FilterListBinding2 createBinding() {
        return FilterListBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The superclass watcher is given the clear button; the override also mirrors the text
        // into keyword, using an empty string for null.
        search.addTextChangedListener(new ClearButtonWatcher(getSearchClear()) {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setKeyword(editable == null ? "" : editable.toString());
            }
        });

        setAdapter(new MemberAdapter());
        getAdapter().setLoadMoreEnabled(true);
        // The next page starts at the current item count, which loadMembers turns into the
        // following page number.
        getAdapter().setLoadMoreListener(() -> {
            if (hasMore) {
                loadMembers(getAdapter().getDataCount());
            }
        });
        // Opens member detail as a centered dialog; an OK result reloads the list from the first
        // page.
        getAdapter().setOnItemClickListener((view, position, t) -> ActivityLaunchKt.launch(GuideRouter.instance.openMemberDetail(MemberFragment.this, t.getUserCode()), nextRequestCode(), new DialogActivity.Option(Gravity.CENTER, 0.6f, 0, false), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                loadMembers(0);
            }
            return Unit.INSTANCE;
        }));
        getMemberRecycler().setLayoutManager(new LinearLayoutManager(getContext()));
        getMemberRecycler().addItemDecoration(new DividerDecoration(getContext()));
        getMemberRecycler().setAdapter(getAdapter());
        // Hides the soft keyboard as soon as the user starts dragging the list.
        getMemberRecycler().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideKeyboard(getActivity());
                }
            }
        });

        getFilterGroup().setFilterCallback(this);
        // Marks the date sort as active and descending in the bar, matching the initial dateOrder.
        getFilterGroup().setPendingFilter(R.id.filter_date, FilterView.FilterState.DESC_UP);
        getSwipe().setOnRefreshListener(() -> loadMembers(0));
        loadMembers(0);
    }

    /**
     * Clears both orders first so only the tapped column sorts. An id other than the two sort
     * views leaves both empty, which loadMembers sends as Integral ascending. Example: tapping the
     * score column with YorN "Y" gives scpreOrder "Y" and a reload sorted by Integral DESC.
     */
    @Override
    public void onFilterChanged(String sortName, int filterId, String YorN, String AD) {
        dateOrder = "";
        scpreOrder = "";
        switch (filterId) {
            case R.id.filter_date:
                dateOrder = YorN;
                break;
            case R.id.filter_scpre:
                scpreOrder = YorN;
                break;
        }

        loadMembers(0);
    }

    /**
     * start is an item offset, not a page: 0 replaces the list and shows the loading view, any
     * other value appends.
     */
    public void loadMembers(final int start) {
        String sortName;
        String sortValue;
        // The date sort wins whenever dateOrder is set; otherwise the score order is used, and an
        // empty scpreOrder gives ASC.
        if (!TextUtils.isEmpty(dateOrder)) {
            sortName = "CreateDate";
            sortValue = "Y".equals(dateOrder) ? "DESC" : "ASC";
        } else {
            sortName = "Integral";
            sortValue = "Y".equals(scpreOrder) ? "DESC" : "ASC";
        }

        MemberListRequest request = new MemberListRequest(keyword, 1);
        request.setSortName(sortName);
        request.setSortValue(sortValue);
        // Converts the item offset to a 1-based page number by integer division. With a page size
        // of 20, start 0 gives page 1 and start 40 gives page 3; start 45 also gives page 3.
        request.setStart(start / request.getPageSize() + 1);
        // PageIndex carries the same page number as start.
        request.PageIndex = request.getStart();
        request.setDataLineFileterParam(condition == null ? null : condition.getListCond());
        request.setDataLineFileterParam2(condition == null ? null : condition.getListDate());
        Observable<MemberListResp> call = ShopService.getInstance().getMemberList(request);

        // The first callback hides the keyboard and shows the loading view only for a first-page
        // load, the second applies the response, and the last stops the swipe spinner and hides
        // the loading view.
        requestObservable$default(this, call, () -> {
            KeyboardUtils.hideKeyboard(getActivity());
            if (start == 0) getLoading().setVisibility(View.VISIBLE);
            return Unit.INSTANCE;
        }, resp -> {
            setHasMore(resp.hasMore());
            getCount().setText(Html.fromHtml(formatLabel("会员数", String.valueOf(resp.getPagerRespTotalCount()))));

            // A first page replaces the data, shows the empty view only for an empty result and
            // scrolls back to the top; later pages append and always hide the empty view.
            if (start == 0) {
                getAdapter().setData2(resp.getDataLine());
                getEmpty().setVisibility(resp.getDataLine().isEmpty() ? View.VISIBLE : View.GONE);
                getMemberRecycler().smoothScrollToPosition(0);
            } else {
                getAdapter().addData(resp.getDataLine());
                getEmpty().setVisibility(View.GONE);
            }
            // Set after the data changes so the adapter's load-more state follows the latest
            // response.
            getAdapter().setHasMore2(isHasMore());
            return Unit.INSTANCE;
        }, null, () -> {
            getSwipe().setRefreshing(false);
            getLoading().setVisibility(View.GONE);
            return Unit.INSTANCE;
        }, 8, null);
    }

    /**
     * Builds HTML for Html.fromHtml: the prefix, a full-width space, then the value inside a
     * colored font tag.
     */
    public String formatLabel(String prefix, String value) {
        return prefix + "　<font color='#D2AA38'>" + value + "</font>";
    }

    /**
     * Any of the four submit-style IME actions reloads from the first page with the current
     * keyword and consumes the event; other actions return false so default handling runs.
     */
    @OnEditorAction(R.id.search)
    public boolean onInputCommit(TextView v, int actionId) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_GO:
            case EditorInfo.IME_ACTION_SEARCH:
            case EditorInfo.IME_ACTION_NEXT:
            case EditorInfo.IME_ACTION_DONE:
                loadMembers(0);
                return true;
        }
        return false;
    }

    /**
     * loading and empty are bound to this handler but have no case in the switch, so tapping them
     * does nothing.
     */
    @OnClick({R.id.loading, R.id.empty, R.id.search_clear, R.id.add, R.id.filter})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.add:
                // Opens the member edit screen as a centered dialog; an OK result reloads from the
                // first page.
                ActivityLaunchKt.launch(GuideRouter.openMemberEdit$default(GuideRouter.instance, MemberFragment.this, null, null, 2, null), dateRequestCode, new DialogActivity.Option(Gravity.CENTER, 0.6f, 0, false), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        loadMembers(0);
                    }
                    return Unit.INSTANCE;
                });
                break;
            case R.id.search_clear:
                // setText fires the text watcher, so keyword is already empty when the reload
                // builds its request.
                getSearch().setText("");
                loadMembers(0);
                break;
            case R.id.filter:
                // The current condition is passed in so the dialog can start from it.
                ActivityLaunchKt.launch(GuideRouter.instance.openConditionFilter(MemberFragment.this, condition), filterRequestCode, new DialogActivity.Option(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // A missing intent or extra gives null, which fails the instanceof check,
                        // so the condition stays as it was and no reload happens.
                        final ConditionSet newFilter = result.getData() != null ? result.getData().getParcelableExtra("extra_cond_filter_result") : null;
                        if (newFilter instanceof ConditionSet) {
                            setCondition(newFilter);
                            loadMembers(0);
                        }
                    }
                    return Unit.INSTANCE;
                });
                break;
        }
    }

    /**
     * Binds each Member to one item layout. Every view is looked up and null-checked, so a layout
     * without one of these ids just skips that field.
     */
    public static final class MemberAdapter extends BaseRecyclerAdapter<Member> {

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.recycler_item_vip_common_item;
        }

        @Override
        public void convert(final BaseViewHolder holder, int position, final Member t) {
            // A null item binds nothing.
            if (t == null) return;

            if (holder != null) holder.setText2(R.id.name, t.getUserName());
            if (holder != null) holder.setText2(R.id.baby_num, t.getPhone());

            ImageView sex = holder != null ? (ImageView) holder.getView(R.id.sex) : null;
            if (sex != null) {
                // Only the two exact sex values show an icon; any other value, including null,
                // hides it with INVISIBLE so the row keeps its space.
                if ("男".equals(t.getSex())) {
                    sex.setImageResource(R.mipmap.icon_male_tip);
                    sex.setVisibility(View.VISIBLE);
                } else if ("女".equals(t.getSex())) {
                    sex.setImageResource(R.mipmap.icon_female_tip);
                    sex.setVisibility(View.VISIBLE);
                } else {
                    sex.setVisibility(View.INVISIBLE);
                }
            }

            TextView level = holder != null ? (TextView) holder.getView(R.id.level) : null;
            if (level != null) {
                // Level and address are removed with GONE when empty, unlike the sex icon.
                if (TextUtils.isEmpty(t.getLevel())) {
                    level.setVisibility(View.GONE);
                } else {
                    level.setVisibility(View.VISIBLE);
                    level.setText(t.getLevel());
                }
            }

            TextView score = holder != null ? (TextView) holder.getView(R.id.score) : null;
            if (score != null) score.setText(Html.fromHtml(formatLabel("积分", ViewUtils.formatNumber(t.getIntegralV2()))));
            TextView guide = holder != null ? (TextView) holder.getView(R.id.guide_name) : null;
            // Empty guide, store and date values are replaced by three full-width spaces, so each
            // label still shows with blank space after it.
            String guideName = TextUtils.isEmpty(t.getGuideName()) ? "　　　" : t.getGuideName();
            if (guide != null) guide.setText(Html.fromHtml(formatLabel("导购", guideName)));

            TextView storeName = holder != null ? (TextView) holder.getView(R.id.store_name) : null;
            String storeNamenName = TextUtils.isEmpty(t.getStoreName()) ? "　　　" : t.getStoreName();
            if (storeName != null) storeName.setText(Html.fromHtml(formatLabel("门店", storeNamenName)));

            TextView date = holder != null ? (TextView) holder.getView(R.id.register_date) : null;
            String datestr = TextUtils.isEmpty(t.getCreateDate()) ? "　　　" : t.getCreateDate();
            if (date != null) date.setText(Html.fromHtml(formatLabel("登记时间", datestr)));

            TextView address = holder != null ? (TextView) holder.getView(R.id.address) : null;
            if (address != null) {
                if (TextUtils.isEmpty(t.getAddress())) {
                    address.setVisibility(View.GONE);
                } else {
                    address.setText(Html.fromHtml(formatLabel("地址", t.getAddress())));
                    address.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Unlike the fragment's formatLabel, this colors the prefix rather than the value.
         */
        public String formatLabel(String prefix, String value) {
            return "<font color='#666666'>" + prefix + "</font>　" + value;
        }
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public MemberAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(MemberAdapter adapter) {
        this.adapter = adapter;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public EditText getSearch() {
        return search;
    }

    public View getSearchClear() {
        return searchClear;
    }

    public RecyclerView getMemberRecycler() {
        return memberRecycler;
    }

    public TextView getCount() {
        return count;
    }

    public View getEmpty() {
        return empty;
    }

    public View getLoading() {
        return loading;
    }

    public FilterGroup getFilterGroup() {
        return filterGroup;
    }

    public SwipeRefreshLayout getSwipe() {
        return swipe;
    }

    public void setCondition(ConditionSet condition) {
        this.condition = condition;
    }
}
