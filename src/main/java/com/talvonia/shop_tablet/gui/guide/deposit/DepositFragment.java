/*
 * Shows a searchable, filterable, paged list of deposit documents with header totals, and opens
 * right-side dialogs to add, view, filter and settle them. initData wires the search box, adapter,
 * pull-to-refresh and scroll listener, then loads the first page. Every path that changes the
 * query, or gets RESULT_OK back from a dialog, calls loadPage(0), which rebuilds the request from
 * the shared keyword and filterCondition fields. loadPage replaces the list at offset 0 and
 * appends at larger offsets, storing hasMore so the load-more callback stops once the server
 * reports no further rows. The inner adapter renders each deposit as HTML text and sends its
 * settle button to handleItemClick.
 */
package com.talvonia.shop_tablet.gui.guide.deposit;

import android.view.Gravity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.entity.Deposit;
import com.talvonia.shop_tablet.pojo.func.DepositListRequest;
import com.talvonia.shop_tablet.pojo.func.DepositListResp;

import java.util.Objects;

import app.api.ShopService;
import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRouter;
import app.navigation.BaseFragment;
import app.navigation.GuideRouter;
import app.navigation.ActivityRoute;
import app.shared.util.ClearButtonWatcher;
import util.NumberUtil;
import app.shared.util.KeyboardUtils;
import binding.DepositBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import result.ActivityResult;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;
import ui.recycler.DividerDecoration;

import io.reactivex.Observable;

public final class DepositFragment extends BaseFragment<DepositBinding> {

    /**
     * Filter returned by the filter dialog; while it is null, loadPage sends null for both filter
     * parameters.
     */
    public ConditionSet filterCondition;
    public DepositAdapter adapter;

    /**
     * Overwritten from every response and checked by the load-more callback before it fetches
     * anything.
     */
    public boolean hasMore = true;
    /**
     * Kept in step with the search box by the text watcher, so loadPage reads the current query
     * without touching the view.
     */
    public String keyword = "";

    /**
     * Request codes for the dialog launches; each dialog kind uses its own value.
     */
    public final int filterRequestCode = 15;
    public final int addRequestCode = 14;
    public final int detailRequestCode = 12;
    public final int settleRequestCode = 8;

    @BindView(R.id.search)
    public EditText search;
    @BindView(R.id.search_clear)
    public View searchClear;
    @BindView(R.id.depositRecycler)
    public RecyclerView depositRecycler;
    @BindView(R.id.count)
    public TextView count;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.loading)
    public View loading;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipe_refresh;

    @Override
    public void initData(Bundle bundle) {
        // The ClearButtonWatcher handling runs first through super; the override then copies the
        // text into keyword, using an empty string for a null Editable.
        search.addTextChangedListener(new ClearButtonWatcher(searchClear) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                keyword = s != null ? s.toString() : "";
            }
        });
        adapter = new DepositAdapter();
        adapter.setLoadMoreEnabled(true);
        // Load-more passes the current row count as the offset, which loadPage turns into the next
        // page number; nothing is requested once hasMore is false.
        adapter.setLoadMoreListener(() -> {
            if (hasMore) {
                loadPage(adapter.getDataCount());
            }
        });
        // Opens the detail dialog for the tapped deposit's document number; an OK result reloads
        // the list from the first page.
        adapter.setOnItemClickListener((view, position, data) -> {

            ActivityLaunchKt.launch(GuideRouter.instance.openDepositDetail(this, data.getDocNum()),
                    detailRequestCode,
                    new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            //刷新
                            loadPage(0);
                        }

                        return Unit.INSTANCE;
                    });

        });
        depositRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        depositRecycler.addItemDecoration(new DividerDecoration(getContext()));
        depositRecycler.setAdapter(adapter);

        // Hides the soft keyboard as soon as the user starts dragging the list.
        depositRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.hideKeyboard(getActivity());
                }
            }
        });

        // Pull-to-refresh reloads from offset 0; onRequestFinish stops the spinner afterwards.
        swipe_refresh.setOnRefreshListener(() -> loadPage(0));

        loadPage(0);
    }

    @OnEditorAction(R.id.search)
    public final boolean onInputCommit(TextView v, int actionId) {
        // Any of these four IME actions runs a new search from the first page and returns true to
        // consume the action; other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE) {

            loadPage(0);
            return true;
        }

        return false;
    }

    @OnClick({R.id.search_clear, R.id.filter, R.id.ivDepositAdd})
    public final void onViewClick(View v) {
        // Each branch fills in the route, request code, dialog option and callback; the clear
        // button leaves the route null, so only the filter and add buttons launch a dialog.
        ActivityRoute openRoute = null;
        int requestCode = 0;
        DialogActivity.Option option = null;
        Function1<ActivityResult, Unit> callback = null;

        switch (v.getId()) {
            case R.id.search_clear: {
                // setText fires the watcher, which resets keyword to an empty string before
                // loadPage reads it.
                search.setText("");
                loadPage(0);
                break;
            }
            case R.id.filter: {
                openRoute = ActivityRouter.instance.filterRoute(this, "Deposit", filterCondition);
                requestCode = filterRequestCode;
                option = new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true);
                callback = result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getIntent() != null) {
                        ConditionSet cs = result.getIntent().getParcelableExtra("extra_cond_filter_result");

                        // The instanceof check also rejects a null extra, so a result without a
                        // filter leaves filterCondition and the list unchanged.
                        if (cs instanceof ConditionSet) {
                            filterCondition = (ConditionSet) cs;
                            loadPage(0);
                        }
                    }

                    return Unit.INSTANCE;
                };
                break;
            }
            case R.id.ivDepositAdd: {
                // mask 2 leaves the second parameter at its default value
                openRoute = GuideRouter.openDepositEdit$default(GuideRouter.instance, this, null, 2, null);
                requestCode = addRequestCode;
                option = new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true);
                callback = result -> {
                    // An OK result from the add dialog reloads the first page.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        loadPage(0);
                    }

                    return Unit.INSTANCE;
                };
                break;
            }
        }

        if (openRoute != null) {
            ActivityLaunchKt.launch(openRoute, requestCode, option, callback);
        }
    }

    public final void loadPage(final int start) {
        // mask 2 leaves the second parameter at its default value
        DepositListRequest request = new DepositListRequest(keyword, 0, 2, null);
        // Turns a row offset into a one-based page number: with a page size of 20, offset 0 gives
        // page 1 and offset 40 gives 40/20+1 = 3. The same value is copied into PageIndex.
        request.setStart((start / request.getPageSize()) + 1);
        request.PageIndex = request.getStart();
        // Both filter parameters come from filterCondition.
        request.setDataLineFileterParam(filterCondition != null ? filterCondition.getListCond() : null);
        request.setDataLineFileterParam2(filterCondition != null ? filterCondition.getListDate() : null);

        Observable<DepositListResp> call = ShopService.getInstance().getDepositList(request);

        Function0<Unit> onRequestStart = () -> {
            KeyboardUtils.hideKeyboard(getActivity());

            // Only a first-page load shows the full loading view; load-more keeps the current rows
            // visible.
            if (start == 0) {
                loading.setVisibility(View.VISIBLE);
            }

            return Unit.INSTANCE;
        };
        Function1<DepositListResp, Unit> onRequestSuccess = resp -> {
            // The header totals are overwritten by every response, whether it is the first page or
            // an appended one.
            price.setText("¥" + NumberUtil.formatMoney(resp.getDocPriceTotal()));
            count.setText(Html.fromHtml("共  <font color=#D2AA38>" + resp.getPagerRespTotalCount() + "</font>  个记录"));
            hasMore = resp.hasMore();

            // Offset 0 replaces the rows, shows the empty view only when none came back, and
            // scrolls to the top; later offsets append and always hide the empty view.
            if (start == 0) {
                adapter.setData2(resp.getDataLine());
                empty.setVisibility(resp.getDataLine().isEmpty() ? View.VISIBLE : View.GONE);
                depositRecycler.smoothScrollToPosition(0);
            } else {
                adapter.addData(resp.getDataLine());
                empty.setVisibility(View.GONE);
            }

            // Tells the adapter whether to keep offering load-more, matching the flag the listener
            // checks.
            adapter.setHasMore2(hasMore);

            return Unit.INSTANCE;
        };
        // Runs once the request ends, after success or failure, and stops both the loading view
        // and the pull-to-refresh spinner, so the user can pull again.
        Function0<Unit> onRequestFinish = () -> {
            loading.setVisibility(View.GONE);
            swipe_refresh.setRefreshing(false);

            return Unit.INSTANCE;
        };

        // mask 8 leaves the fourth parameter at its default value
        BaseFragment.requestObservable$default(this, call, onRequestStart, onRequestSuccess, null, onRequestFinish, 8, null);
    }

    @Override
    public DepositBinding createBinding() {
        return DepositBinding.inflate(getLayoutInflater());
    }

    /**
     * Renders each Deposit into item_deposit_list; each view is fetched through the holder and
     * null-checked before use.
     */
    public final class DepositAdapter extends BaseRecyclerAdapter<Deposit> {

        @Override
        public void convert(BaseViewHolder holder, int position, Deposit data) {

            // A null row leaves the recycled view as it was.
            if (data == null) {
                return;
            }

            if (holder != null) {
                // formatStatus is applied to both the status and the document type, so each is
                // bracketed and coloured by the same table.
                holder.setText2(R.id.doc_num, Html.fromHtml(wrapBold(data.getDocNum())
                        + "   " + formatStatus(data.getDocStatus())
                        + "   " + formatStatus(data.getDocType())));
            }

            TextView guideName = holder != null ? (TextView) holder.getView(R.id.guide_name) : null;
            // An empty name or date is shown as three full-width spaces, so the label always has a
            // value after it.
            String gideNameValue = TextUtils.isEmpty(data.getGuideName()) ? "　　　" : data.getGuideName();
            if (guideName != null) {
                guideName.setText(Html.fromHtml(formatLabelValue("导购", gideNameValue, "")));
            }
            TextView member_name = holder != null ? (TextView) holder.getView(R.id.member_name) : null;
            String memberNameValue = TextUtils.isEmpty(data.getMemberName()) ? "　　　" : data.getMemberName();
            if (member_name != null) {
                member_name.setText(Html.fromHtml(formatLabelValue("会员", memberNameValue, "")));
            }
            TextView docDate = holder != null ? (TextView) holder.getView(R.id.doc_date) : null;
            String docDateValue = !TextUtils.isEmpty(data.getDocDate()) ? data.getDocDate() : "　　　";
            if (docDate != null) {
                docDate.setText(Html.fromHtml(formatLabelValue("日期", docDateValue, "")));
            }
            TextView sub_price = holder != null ? (TextView) holder.getView(R.id.sub_price) : null;
            String subPriceValue = NumberUtil.formatMoney(data.getSubscription());
            if (sub_price != null) {
                sub_price.setText(Html.fromHtml(formatLabelValue("预付定金", subPriceValue, "¥")));
            }

            View settle = holder != null ? holder.getView(R.id.settle) : null;
            if (settle != null) {
                // Settle is enabled only for status 未收银; Objects.equals returns false for a null
                // status instead of throwing.
                settle.setEnabled(Objects.equals("未收银", data.getDocStatus()));
            }
            if (settle != null) {
                // The deposit is stored as the view tag so the shared handleItemClick can read it
                // back.
                settle.setTag(data);
            }
            if (settle != null) {
                settle.setOnClickListener(DepositFragment.this::handleItemClick);
            }

            if (holder != null) {
                // The item name must be non-null here because its length is read directly; an
                // empty name hides the first line.
                holder.setViewVisibility(R.id.firstline, data.getItemName().length() == 0 ? View.GONE : View.VISIBLE);
            }
            if (holder != null) {
                // The quantity is cast to int, dropping any fraction: 3.0 shows as 3 and 2.5 as 2.
                holder.setText2(R.id.product_intro, data.getItemName()
                        + " 共" + (int) data.getNumber() + "件/" + NumberUtil.formatMoney(data.getGramTotal()) + "g");
            }
            if (holder != null) {
                holder.setText2(R.id.doc_total, "￥" + NumberUtil.formatMoney(data.getDocTotal()));
            }
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_deposit_list;
        }

        public final String wrapBold(String value) {
            return "<b>" + value + "</b>";
        }

        /**
         * Wraps a status in corner brackets inside a font tag whose colour is chosen by exact
         * match; unlisted values keep the default #222222. For example, 未使用 gets #999999 and is
         * returned as 「未使用」 in that colour.
         */
        public final String formatStatus(String status) {
            String color = "<font color='#222222'>「";

            switch (status) {
                case "已结算": {
                    color = "<font color='#1a841c'>「";
                    break;
                }
                case "未使用": {
                    color = "<font color='#999999'>「";
                    break;
                }
                case "已使用": {
                    color = "<font color='#222222'>「";
                    break;
                }
                case "未收银": {
                    color = "<font color='#fc3000'>「";
                    break;
                }
            }

            return color + status + "」</font>";
        }

        /**
         * Puts a grey label, a full-width space, then the prefix and value; for example, the
         * arguments 预付定金, X and ¥ give the grey label followed by ¥X.
         */
        public final String formatLabelValue(String label, String value, String value_prefix) {
            return "<font color='#666666'>" + label + "</font>　" + value_prefix + value;
        }
    }

    /**
     * Handles the settle button: the tag set in convert identifies the deposit, and any other tag
     * is ignored. It opens the fee submission dialog for that document number under type "Deposit"
     * and reloads the first page on an OK result.
     */
    public final void handleItemClick(View v) {

        Object data = v.getTag();

        if (data instanceof Deposit) {

            Deposit uploadData = (Deposit) data;

            // mask 8 leaves the fourth parameter at its default value
            ActivityLaunchKt.launch(
                    ActivityRouter.feeSubmitRoute$default(ActivityRouter.instance, this, "Deposit", uploadData.getDocNum(), 0.0d, 8, null),
                    settleRequestCode,
                    new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true),
                    result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            //刷新
                            loadPage(0);
                        }

                        return Unit.INSTANCE;
                    });
        }
    }
}
