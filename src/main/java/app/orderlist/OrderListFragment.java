/*
 * Shows a paged, sortable, searchable list of orders of one of two types and routes row actions to
 * dialogs. Every list change goes through reloadList, which resets pageIndex to 1, bumps
 * loadGeneration, clears the adapter and calls loadOrders; load-more only increments pageIndex and
 * calls loadOrders again. The shared request object carries paging, sort, search, order type and
 * filter parameters to ShopService.getOrderList, and each response is appended to the adapter.
 * Detail, fee and filter dialogs report back through result handlers that reload the list, while
 * member selection first binds the chosen member to the order.
 */
package app.orderlist;

import android.view.Gravity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.entity.Member;
import com.talvonia.shop_tablet.pojo.func.OrderList;
import com.talvonia.shop_tablet.pojo.func.OrderListRequest;
import com.talvonia.shop_tablet.pojo.func.OrderListResponse;
import com.talvonia.shop_tablet.widget.ClearEditText;
import com.talvonia.shop_tablet.widget.FilterView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRoute;
import app.navigation.ActivityRouter;
import app.navigation.BaseFragment;
import app.navigation.GuideRouter;

import app.ui.binding.FilterScreenBinding;

import app.api.ShopService;

import app.shared.util.ViewUtils;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;

import result.ActivityResult;

import io.reactivex.Observable;

/**
 * Serves as the adapter's row-click listener and the filter bar's sort callback; the first path
 * opens a dialog, the second rewrites the sort in request and reloads.
 */
public final class OrderListFragment extends BaseFragment<FilterScreenBinding> implements BaseRecyclerAdapter.OnItemClickListener<OrderList>, FilterView.FilterCallback {

    /**
     * Two labels indexed by order type; the type toggle handler writes one entry into each of the
     * two header texts.
     */
    public final List<String> tabTitles = kotlin.collections.CollectionsKt.listOf(new String[]{"门店订单", "小程序订单"});
    /**
     * Holds every row loaded so far across pages; reloadList empties it before page one is fetched
     * again.
     */
    public final OrderListAdapter adapter = new OrderListAdapter();
    /**
     * 1-based page number copied into request on each load; showDialogLoading only shows the
     * overlay while it is 1.
     */
    public int pageIndex = 1;
    /**
     * Incremented on every reloadList and captured by each loadOrders call, so a response that was
     * requested before the latest reload is ignored. Example: page 3 is in flight under generation
     * 0, the user searches, the field becomes 1, and page 3's response is dropped when it arrives.
     */
    private int loadGeneration;
    /**
     * Holds 0 or 1, switched by the header toggle and mirrored into request; it also picks the
     * filter screen name passed to the filter route, "Order" for 0 and "XcxOrder" otherwise.
     */
    public int orderType;
    /**
     * Mutable query state shared by loading, sorting, filtering and searching. It starts with
     * empty search text, order type 0 and CreateDate DESC; applySearch replaces the whole object,
     * so filter parameters and any changed sort go back to these defaults.
     */
    public OrderListRequest request = new OrderListRequest(null, null, "", 1, 10, 0, "CreateDate", "DESC");

    /**
     * Shared result callback for the order detail and fee dialogs: only an OK result (-1) reloads
     * the list, so a dismissed dialog keeps the rows already loaded.
     */
    static final class ResultHandler extends Lambda implements Function1 {
        final OrderListFragment fragment;

        ResultHandler(OrderListFragment orderListFragment) {
            super(1);
            this.fragment = orderListFragment;
        }

        @Override
        public Object invoke(Object object) {
            invoke((ActivityResult) object);
            return Unit.INSTANCE;
        }

        public final void invoke(ActivityResult it) {
            Intrinsics.checkNotNullParameter(it, "it");
            if (it.getResultCode() == -1) {
                this.fragment.reloadList();
            }
        }
    }

    /**
     * One instance reused by every order detail and fee dialog launch.
     */
    public final Function1<ActivityResult, Unit> dialogResultCallback = new ResultHandler(this);

    /**
     * Result callback for the member picker; it keeps the row's order so the member that comes
     * back can be bound to that order's document number.
     */
    static final class MemberSelectHandler extends Lambda implements Function1 {
        final OrderListFragment fragment;
        final OrderList model;

        MemberSelectHandler(OrderListFragment orderListFragment, OrderList orderList) {
            super(1);
            this.fragment = orderListFragment;
            this.model = orderList;
        }

        @Override
        public Object invoke(Object object) {
            invoke((ActivityResult) object);
            return Unit.INSTANCE;
        }

        public final void invoke(ActivityResult it) {
            Parcelable parcelableExtra;
            Intent data;
            Intrinsics.checkNotNullParameter(it, "it");
            // A non-OK result or a missing intent leaves the extra null, and a non-Member extra is
            // nulled next, so in those cases no bind request is sent.
            if (it.getResultCode() != -1 || (data = it.getData()) == null) {
                parcelableExtra = null;
            } else {
                parcelableExtra = data.getParcelableExtra("extra_select_data");
            }
            if (!(parcelableExtra instanceof Member)) {
                parcelableExtra = null;
            }
            final Member member = (Member) parcelableExtra;
            if (member != null) {
                OrderListFragment orderListFragment = this.fragment;
                OrderList model = this.model;
                ShopService instance = ShopService.getInstance();
                // Throws if the row's order was null, because the bind call needs its document
                // number.
                Intrinsics.checkNotNull(model);
                Observable<BaseResponse> addMemberToBills = instance.bindMemberToBills(model.getDocNum(), member.getUserCode());
                Intrinsics.checkNotNullExpressionValue(addMemberToBills, "addMemberToBills(...)");
                // Only a success handler is passed; on success MemberAddedHandler reloads the list
                // from page one.
                BaseFragment.requestObservable$default(orderListFragment, addMemberToBills, null, new MemberAddedHandler(this.fragment), null, null, 26, null);
            }
        }
    }

    @Override
    public void hideDialogLoading() {
        // Hides the overlay whatever the page, which pairs with showDialogLoading showing it only
        // for page one.
        FrameLayout listLoading = getBinding().frameLayout2;
        Intrinsics.checkNotNullExpressionValue(listLoading, "listLoading");
        ViewUtils.hide(listLoading);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All listeners and the adapter are wired before the final loadOrders call, since the
        // first response fills this adapter and the binding's views.
        adapter.setLoadMoreEnabled(true);
        // Load-more asks for the next page under the current generation; its rows are appended to
        // the adapter, not swapped in.
        adapter.setLoadMoreListener(() -> {
            pageIndex++;
            loadOrders();
        });
        final OrderListFragment fragment = this;
        adapter.setOnItemClickListener(fragment);
        // Each binder forwards a row button's view, position and order to the matching click
        // method of this fragment.
        adapter.setOnConfirmClickListener(new ConfirmClickBinder(fragment));
        adapter.setOnMemberClickListener(new MemberClickBinder(fragment));
        adapter.setOnFeeClickListener(new FeeClickBinder(fragment));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().button.setOnClickListener(view -> {
            // The filter route receives the screen name for the current order type and the two
            // current filter parameters converted to lists.
            ActivityRoute filterRoute = ActivityRouter.instance.filterRoute(fragment, (this.orderType == 0 ? "Order" : "XcxOrder"), new ConditionSet(ViewUtils.toList(request.getDataLineFileterParam()), ViewUtils.toList(request.getDataLineFileterParam2())));
            // nextRequestCode gives each launch its own request code; FilterResultHandler writes
            // the returned conditions back into request and reloads.
            ActivityLaunchKt.launch(filterRoute, nextRequestCode(), new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true), new FilterResultHandler(fragment));
        });
        // Sort field names for the two sort views; onFilterChanged copies the sortName it receives
        // into request.
        getBinding().filterView1.setSortName("CreateDate");
        getBinding().filterView2.setSortName("DocTotal");
        getBinding().filterGroup.setFilterCallback(fragment);
        // The same pending filter call appears in clearFilters, so a reset returns the filter bar
        // to this starting state.
        getBinding().filterGroup.setPendingFilter(2131231144, FilterView.FilterState.DESC_UP);
        ClearEditText clearEditText = getBinding().clearEditText;
        Intrinsics.checkNotNullExpressionValue(clearEditText, "etOrderListSearch");
        // Every text change starts a new search from page one through applySearch.
        ViewUtils.onTextChanged(clearEditText, new Function1() {
            @Override
            public Object invoke(Object object) {
                invoke((String) object);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                OrderListFragment.this.applySearch(it);
            }
        });
        // Toggles orderType between 0 and 1 and swaps the header texts, then clearFilters drops
        // the filter parameters and reloads. A value other than 0 or 1 ends as 0 without changing
        // the texts.
        getBinding().textView3.setOnClickListener(view -> {
            int i;
            i = this.orderType;
            // The button shows the current tab; the title names the other one.
            if (i == 0) {
                this.orderType = 1;
                getBinding().textView3.setText(this.tabTitles.get(0));
                getBinding().textView1.setText(this.tabTitles.get(1) + "管理");
            } else {
                if (i == 1) {
                    getBinding().textView3.setText(this.tabTitles.get(1));
                    getBinding().textView1.setText(this.tabTitles.get(0) + "管理");
                }
                this.orderType = 0;
            }
            // request must carry the new type before clearFilters reloads, or the first page
            // fetched would still be of the old type.
            this.request.setOrderType(this.orderType);
            this.clearFilters();
        });
        // Pull-to-refresh reloads from page one; the spinner is stopped in the final callback
        // passed by loadOrders.
        getBinding().swipeRefreshLayout.setOnRefreshListener(() -> {
            reloadList();
        });
        // First page for order type 0 with the default CreateDate DESC sort.
        loadOrders();
    }

    @Override
    public void showDialogLoading() {
        // Only the first page shows the full overlay; load-more pages keep the list visible while
        // they load.
        if (pageIndex == 1) {
            FrameLayout listLoading = getBinding().frameLayout2;
            Intrinsics.checkNotNullExpressionValue(listLoading, "listLoading");
            ViewUtils.show(listLoading);
        }
    }

    /**
     * Only sortName and AD are used: they become the request's sort name and sort value, then the
     * list reloads from page one. sortTxt and YorN are not read.
     */
    @Override
    public void onFilterChanged(String sortName, int sortTxt, String YorN, String AD) {
        Intrinsics.checkNotNullParameter(sortName, "sortName");
        Intrinsics.checkNotNullParameter(YorN, "YorN");
        Intrinsics.checkNotNullParameter(AD, "AD");
        request.setSortName(sortName);
        request.setSortValue(AD);
        reloadList();
    }

    /**
     * Clears both filter parameters and resets the filter bar; search text, sort fields and order
     * type in request are left as they are.
     */
    public final void clearFilters() {
        request.setDataLineFileterParam(null);
        request.setDataLineFileterParam2(null);
        getBinding().filterGroup.setPendingFilter(2131231144, FilterView.FilterState.DESC_UP);
        reloadList();
    }

    public final void loadOrders() {
        // The page index is copied into request right before each call, since load-more and
        // reloadList only change the field.
        request.setPageIndex(pageIndex);
        // Captured per call; the success callback compares it with the field so a page from before
        // the latest reload is discarded.
        final int generation = loadGeneration;
        Observable<OrderListResponse> orderList = ShopService.getInstance().getOrderList(request);
        Intrinsics.checkNotNull(orderList);
        // Three callbacks are passed: one shows the loading overlay through showDialogLoading, one
        // appends the page on success, and the last hides the overlay and ends the pull-to-refresh
        // spinner.
        BaseFragment.requestObservable$default(this, orderList, new Function0() {
            @Override
            public Object invoke() {
                OrderListFragment.this.showDialogLoading();
                return Unit.INSTANCE;
            }
        }, new Function1() {
            @Override
            public Object invoke(Object object) {
                invoke((OrderListResponse) object);
                return Unit.INSTANCE;
            }

            public final void invoke(OrderListResponse it) {
                Intrinsics.checkNotNull(it);
                // A page asked for before the latest reload is dropped.
                if (generation != loadGeneration) return;
                adapter.addData(it.getDataLine());
                adapter.setHasMore2(ViewUtils.toBoolean(it.getPagerRespLastPage()));
                // The summary is rewritten from each accepted response, so it always shows the
                // totals of the latest page received.
                showSummary(it);
                FrameLayout listEmpty = getBinding().frameLayout1;
                Intrinsics.checkNotNullExpressionValue(listEmpty, "listEmpty");
                // The empty placeholder depends on all rows the adapter now holds. It is gone when
                // there are any, and shown when the list is empty.
                ViewUtils.goneIf(listEmpty, !adapter.getData2().isEmpty());
            }
        }, null, new Function0() {
            // This callback does not check the generation, so any finished request hides the
            // overlay and spinner.
            @Override
            public Object invoke() {
                hideDialogLoading();
                getBinding().swipeRefreshLayout.setRefreshing(false);
                return Unit.INSTANCE;
            }
        }, 8, null);
    }

    /**
     * Builds the totals line from the response. Example: total count 12, quantity 30 and gram
     * total 45.5 give "共12个订单30件，" followed by ViewUtils.formatNumber(45.5) and "g".
     */
    public final void showSummary(OrderListResponse response) {
        TextView textView = getBinding().textView2;
        StringBuilder b = new StringBuilder().append("共");
        b.append(response.getPagerRespTotalCount());
        b.append("个订单");
        b.append(response.getDocQCount());
        b.append("件，");
        b.append(ViewUtils.formatNumber(Double.valueOf(response.getDocGramTotal())));
        b.append("g");
        textView.setText(b.toString());
    }

    @Override
    public FilterScreenBinding createBinding() {
        FilterScreenBinding inflate = FilterScreenBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Lets FilterResultHandler write filter parameters into the live request object.
     */
    public final OrderListRequest getRequest() {
        return this.request;
    }

    /**
     * Opens the order detail dialog for the row's document number, as a plain row tap does; an OK
     * result reloads the list through dialogResultCallback. Throws if model is null.
     */
    public final void onConfirmClick(View view, int position, OrderList model) {
        DialogActivity.Option option = new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true);
        GuideRouter guideRouter = GuideRouter.instance;
        Intrinsics.checkNotNull(model);
        ActivityRoute orderDetailRoute$default = GuideRouter.openOrderDetail$default(guideRouter, this, model.getDocNum(), null, 4, null);
        ActivityLaunchKt.launch(orderDetailRoute$default, nextRequestCode(), option, this.dialogResultCallback);
    }

    /**
     * Opens the fee submit dialog for the row's document, passing "Order" and 0.0 to the route; an
     * OK result reloads the list through dialogResultCallback. Throws if model is null.
     */
    public final void onFeeClick(View view, int position, OrderList model) {
        DialogActivity.Option option = new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true);
        ActivityRouter activityRouter = ActivityRouter.instance;
        Intrinsics.checkNotNull(model);
        ActivityRoute feeSubmitRoute$default = ActivityRouter.feeSubmitRoute$default(activityRouter, this, "Order", model.getDocNum(), 0.0d, 8, null);
        ActivityLaunchKt.launch(feeSubmitRoute$default, nextRequestCode(), option, this.dialogResultCallback);
    }

    /**
     * A row tap opens the same order detail dialog as the confirm button.
     */
    @Override
    public void onItemClick(View view, int position, OrderList model) {
        DialogActivity.Option option = new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true);
        GuideRouter guideRouter = GuideRouter.instance;
        Intrinsics.checkNotNull(model);
        ActivityRoute orderDetailRoute$default = GuideRouter.openOrderDetail$default(guideRouter, this, model.getDocNum(), null, 4, null);
        ActivityLaunchKt.launch(orderDetailRoute$default, nextRequestCode(), option, this.dialogResultCallback);
    }

    /**
     * Opens the member picker; MemberSelectHandler binds the picked member to this row's order and
     * reloads. The model is only null-checked once a member comes back.
     */
    public final void onMemberClick(View view, int position, OrderList model) {
        DialogActivity.Option option = new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true);
        ActivityLaunchKt.launch(ActivityRouter.instance.memberSelectRoute(this), nextRequestCode(), option, new MemberSelectHandler(this, model));
    }

    /**
     * pageIndex and the generation change before the rows are cleared and the fetch is issued, so
     * page one is requested and any older page still in flight is dropped when it arrives.
     */
    public final void reloadList() {
        pageIndex = 1;
        loadGeneration++;
        // The backing list is cleared directly, so notifyDataSetChanged is needed for the view to
        // drop the old rows.
        adapter.getData2().clear();
        adapter.notifyDataSetChanged();
        loadOrders();
    }

    public final void applySearch(String str) {
        // Builds a fresh request: the search text and current orderType carry over, while both
        // filter parameters become null and the sort returns to CreateDate DESC.
        request = new OrderListRequest(null, null, str, 1, 10, orderType, "CreateDate", "DESC");
        reloadList();
    }

    /**
     * Binds one order per row and drives three row buttons for fee, member and confirmation. A
     * button gets a click handler only while it is enabled and its listener function has been set.
     */
    public static final class OrderListAdapter extends BaseRecyclerAdapter<OrderList> {
        /**
         * Null until the fragment sets them; convert attaches no click handler for a button whose
         * function is null.
         */
        public Function3<? super View, ? super Integer, ? super OrderList, Unit> confirmClickListener;
        public Function3<? super View, ? super Integer, ? super OrderList, Unit> feeClickListener;
        public Function3<? super View, ? super Integer, ? super OrderList, Unit> memberClickListener;

        /**
         * Captures the fee function with the position and order at bind time; a click passes them
         * on together with the clicked view.
         */
        static final class FeeListener implements View.OnClickListener {
            final Function3 $that;
            final OrderList $model;
            final int $position;

            FeeListener(Function3 function3, int i, OrderList orderList) {
                this.$that = function3;
                this.$position = i;
                this.$model = orderList;
            }

            @Override
            public final void onClick(View view) {
                Function3 function3 = this.$that;
                Integer valueOf = Integer.valueOf(this.$position);
                OrderList orderList = this.$model;
                Intrinsics.checkNotNull(view);
                function3.invoke(view, valueOf, orderList);
            }
        }

        /**
         * Captures the member function with the position and order at bind time; a click passes
         * them on together with the clicked view.
         */
        static final class MemberListener implements View.OnClickListener {
            final Function3 $that;
            final OrderList $model;
            final int $position;

            MemberListener(Function3 function3, int i, OrderList orderList) {
                this.$that = function3;
                this.$position = i;
                this.$model = orderList;
            }

            @Override
            public final void onClick(View view) {
                Function3 function3 = this.$that;
                Integer valueOf = Integer.valueOf(this.$position);
                OrderList orderList = this.$model;
                Intrinsics.checkNotNull(view);
                function3.invoke(view, valueOf, orderList);
            }
        }

        /**
         * Captures the confirm function with the position and order at bind time; a click passes
         * them on together with the clicked view.
         */
        static final class ConfirmListener implements View.OnClickListener {
            final Function3 $that;
            final OrderList $model;
            final int $position;

            ConfirmListener(Function3 function3, int i, OrderList orderList) {
                this.$that = function3;
                this.$position = i;
                this.$model = orderList;
            }

            @Override
            public final void onClick(View view) {
                Function3 function3 = this.$that;
                Integer valueOf = Integer.valueOf(this.$position);
                OrderList orderList = this.$model;
                Intrinsics.checkNotNull(view);
                function3.invoke(view, valueOf, orderList);
            }
        }

        @Override
        public int getLayoutId(int viewType) {
            // Every view type uses the same row layout.
            return 2131427520;
        }

        public final void setOnConfirmClickListener(Function3<? super View, ? super Integer, ? super OrderList, Unit> that) {
            this.confirmClickListener = that;
        }

        public final void setOnFeeClickListener(Function3<? super View, ? super Integer, ? super OrderList, Unit> that) {
            this.feeClickListener = that;
        }

        public final void setOnMemberClickListener(Function3<? super View, ? super Integer, ? super OrderList, Unit> that) {
            this.memberClickListener = that;
        }

        /**
         * Maps the status text to a color resource; unlisted statuses use the default, and two of
         * the listed statuses share one color. A null status throws, since a switch on a String
         * calls hashCode.
         */
        public final void bindStatusColor(TextView title, String status) {
            int i;
            Context context = title.getContext();
            switch (status) {
                case "已取消":
                    i = 2131034158;
                    break;
                case "已结算":
                    i = 2131034241;
                    break;
                case "未收银":
                    i = 2131034917;
                    break;
                case "已付定金":
                    i = 2131034241;
                    break;
                case "已收定金":
                    i = 2131034230;
                    break;
                default:
                    i = 2131034154;
                    break;
            }
            title.setTextColor(ContextCompat.getColor(context, i));
        }

        @Override
        public void convert(BaseViewHolder holder, int position, final OrderList model) {
            // A null holder or order returns at once and leaves the row as it was last bound.
            if (holder == null || model == null) {
                return;
            }
            View view = holder.getView(R.id.btn_order_item_fee);
            View view2 = holder.getView(R.id.action0);
            View view3 = holder.getView(R.id.btn_order_item_confirm);
            final MaterialButton feeView = (MaterialButton) view;
            final MaterialButton memberView = (MaterialButton) view2;
            final MaterialButton confirmView = (MaterialButton) view3;
            holder.setText2(R.id.title, model.getDocNum());
            // The status text is wrapped in corner brackets and then colored by bindStatusColor.
            holder.setText2(R.id.order_item_order_status, "「" + model.getDocStatus() + "」");
            View view4 = holder.getView(R.id.order_item_order_status);
            Intrinsics.checkNotNullExpressionValue(view4, "getView(...)");
            bindStatusColor((TextView) view4, model.getDocStatus());
            // An empty member code shows the placeholder text instead of the member name.
            holder.setText2(R.id.order_item_member_name, model.getMemberCode().length() == 0 ? "暂无" : model.getMemberName());
            holder.setText2(R.id.order_item_guide_name, ViewUtils.nullToEmpty(model.getGuideName()));
            holder.setText2(R.id.order_item_create_time, model.getDocDate());
            holder.setText2(R.id.order_item_order_price, "￥" + ViewUtils.formatMoney(model.getDocTotal()));
            // Example: item name "Ring", number 2 and gram total 3.5 give "Ring 共2件/" followed by
            // ViewUtils.formatNumber(3.5) and "g".
            holder.setText2(R.id.info, model.getItemName() + " 共" + model.getNumber() + "件/" + ViewUtils.formatNumber(model.getGramTotal()) + "g");
            // Order type 1 only offers the pickup confirmation and shows the delivery type.
            if (model.getOrderType() == 1) {
                Intrinsics.checkNotNull(feeView);
                ViewUtils.hide(feeView);
                Intrinsics.checkNotNull(memberView);
                ViewUtils.hide(memberView);
                Intrinsics.checkNotNull(confirmView);
                ViewUtils.show(confirmView);
                holder.setViewVisibility(R.id.order_item_delivery_type, View.VISIBLE);
                holder.setViewVisibility(R.id.order_item_delivery_sign, View.VISIBLE);
                String docStatus = model.getDocStatus();
                // Confirmation is hidden again for the two listed statuses even though it was
                // shown just above.
                if (Intrinsics.areEqual(docStatus, "未收银") || Intrinsics.areEqual(docStatus, "已取消")) {
                    ViewUtils.hide(confirmView);
                } else {
                    ViewUtils.show(confirmView);
                }
                String deliveryType = model.getDeliveryType();
                // A null delivery type is treated as empty, which falls to the unknown label.
                if (deliveryType == null) {
                    deliveryType = "";
                }
                String str = Intrinsics.areEqual(deliveryType, "S") ? "自提" : Intrinsics.areEqual(deliveryType, "E") ? "快递" : "不明";
                // Delivery type "E" hides the confirm button whatever the status.
                if (Intrinsics.areEqual(deliveryType, "E")) {
                    ViewUtils.hide(confirmView);
                }
                holder.setText2(R.id.order_item_delivery_type, str);
            } else {
                Intrinsics.checkNotNull(feeView);
                ViewUtils.show(feeView);
                Intrinsics.checkNotNull(memberView);
                ViewUtils.show(memberView);
                Intrinsics.checkNotNull(confirmView);
                ViewUtils.hide(confirmView);
                holder.setViewVisibility(R.id.order_item_delivery_type, View.GONE);
                holder.setViewVisibility(R.id.order_item_delivery_sign, View.GONE);
            }
            // Runs for every order type: "N" enables confirmation with the pending label, and any
            // other value, including null, disables it with the done label.
            if (Intrinsics.areEqual("N", model.getDeliveryStatus())) {
                confirmView.setText("待取货");
                confirmView.setEnabled(true);
            } else {
                confirmView.setText("已取货");
                confirmView.setEnabled(false);
            }
            String docStatus2 = model.getDocStatus();
            // The switch on hashCode is followed by equals, so a matching hash with different text
            // still ends by enabling the fee button. Three statuses disable fee, and two of them
            // also disable the member button, whose state is then set again below.
            switch (docStatus2.hashCode()) {
                case 23796812:
                    if (docStatus2.equals("已关闭")) {
                        feeView.setEnabled(false);
                        memberView.setEnabled(false);
                        break;
                    }
                    feeView.setEnabled(true);
                    break;
                case 23805412:
                    if (docStatus2.equals("已取消")) {
                        feeView.setEnabled(false);
                        memberView.setEnabled(false);
                        break;
                    }
                    feeView.setEnabled(true);
                    break;
                case 24150166:
                    if (docStatus2.equals("已结算")) {
                        feeView.setEnabled(false);
                        break;
                    }
                    feeView.setEnabled(true);
                    break;
                default:
                    feeView.setEnabled(true);
                    break;
            }
            // A member can only be attached while none is set and the order is not cancelled or closed.
            memberView.setEnabled(model.getMemberCode().length() == 0 && !Intrinsics.areEqual(model.getDocStatus(), "已取消") && !Intrinsics.areEqual(model.getDocStatus(), "已关闭"));
            Intrinsics.checkNotNull(feeView);
            // Enabled buttons get one stroke and text color pair plus the row's handler; disabled
            // ones get another pair and a null handler, since a recycled row view would otherwise
            // keep the handler of an earlier order.
            if (feeView.isEnabled()) {
                feeView.setStrokeColorResource(2131034236);
                feeView.setTextColor(ContextCompat.getColor(context, 2131034154));
                Function3<? super View, ? super Integer, ? super OrderList, Unit> that = this.feeClickListener;
                if (that != null) {
                    feeView.setOnClickListener(new FeeListener(that, position, model));
                }
            } else {
                feeView.setStrokeColorResource(2131034239);
                feeView.setTextColor(ContextCompat.getColor(context, 2131034236));
                feeView.setOnClickListener(null);
            }
            Intrinsics.checkNotNull(memberView);
            if (memberView.isEnabled()) {
                memberView.setStrokeColorResource(2131034236);
                memberView.setTextColor(ContextCompat.getColor(context, 2131034154));
                Function3<? super View, ? super Integer, ? super OrderList, Unit> that2 = this.memberClickListener;
                if (that2 != null) {
                    memberView.setOnClickListener(new MemberListener(that2, position, model));
                }
            } else {
                memberView.setStrokeColorResource(2131034239);
                memberView.setTextColor(ContextCompat.getColor(context, 2131034236));
                memberView.setOnClickListener(null);
            }
            Intrinsics.checkNotNull(confirmView);
            // The confirm button is bound last, so both branches end the method after it.
            if (confirmView.isEnabled()) {
                confirmView.setStrokeColorResource(2131034236);
                confirmView.setTextColor(ContextCompat.getColor(context, 2131034154));
                Function3<? super View, ? super Integer, ? super OrderList, Unit> that3 = this.confirmClickListener;
                if (that3 != null) {
                    confirmView.setOnClickListener(new ConfirmListener(that3, position, model));
                    return;
                }
                return;
            }
            // A disabled confirm button gets the same dimmed colors and cleared handler as the
            // other disabled buttons.
            confirmView.setStrokeColorResource(2131034239);
            confirmView.setTextColor(ContextCompat.getColor(context, 2131034236));
            confirmView.setOnClickListener(null);
        }
    }
}
