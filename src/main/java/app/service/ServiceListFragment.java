/*
 * Shows a paged, searchable and filterable list of service documents, and routes taps to the
 * detail, add, filter and payment screens. Every query goes through one shared ServiceListRequest:
 * initData wires the adapter and views and fetches page one, the load-more listener advances
 * pageIndex and fetches the next page, and reload clears the rows and starts again at page one.
 * loadPage appends each response to the adapter, and its start and finish callbacks set and clear
 * the loading flag, which makes reload wait and then run once the current page finishes. Screens
 * launched from here call reload when they return RESULT_OK.
 */
package app.service;

import android.view.Gravity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.func.ServiceBean;
import com.talvonia.shop_tablet.pojo.func.ServiceListRequest;
import com.talvonia.shop_tablet.pojo.func.ServiceListResponse;
import com.talvonia.shop_tablet.widget.ClearEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRoute;
import app.navigation.ActivityRouter;
import app.navigation.BaseFragment;
import app.navigation.GuideRouter;

import app.ui.binding.SearchListBinding3;

import app.shared.util.ViewUtils;

import app.api.ShopService;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;

import io.reactivex.Observable;

import result.ActivityResult;

public final class ServiceListFragment extends BaseFragment<SearchListBinding3> implements BaseRecyclerAdapter.OnItemClickListener<ServiceBean> {
    public final ServiceAdapter adapter;
    public final int pageSize = 64;
    /**
     * One-based page counter. It is 1 after construction or reload, the load-more listener
     * increments it before each further fetch, and loadPage copies it into request.PageIndex.
     */
    public int pageIndex = 1;
    /**
     * One query object serves every page. The filter callback changes it in place, while
     * searchByKeyword replaces it outright.
     */
    public ServiceListRequest request;
    /**
     * Set by showDialogLoading and cleared by hideDialogLoading. reload() is deferred until the
     * current page finishes while it is true.
     */
    public boolean loading;
    /**
     * Set when reload() is called during a load. The finish callback in loadPage clears it and
     * calls reload() once, so several calls during one load collapse into a single reload.
     */
    private boolean reloadPending;
    /**
     * Request codes for the filter and service-add launches; row clicks use nextRequestCode()
     * instead.
     */
    public final int filterRequestCode;
    public final int detailRequestCode;

    public ServiceListFragment() {
        super();
        filterRequestCode = 4;
        detailRequestCode = 8;
        adapter = new ServiceAdapter();
        // Starts with an empty keyword; searchByKeyword later builds the same shape with the typed
        // text.
        request = new ServiceListRequest(null, null, "");
    }

    @Override
    public void initData(Bundle state) {
        adapter.setLoadMoreEnabled(true);
        // Each load-more event advances the page before fetching, so loadPage asks for page 2,
        // then 3 and so on, and each response is appended to the existing rows.
        adapter.setLoadMoreListener(() -> {
            pageIndex++;
            loadPage();
        });
        adapter.setOnItemClickListener(this);
        // The bound reference lets convert() pass a row's confirm-button taps to
        // onItemConfirmClick, separately from the whole-row tap handled by onItemClick.
        adapter.setItemClickListener5(new ItemConfirmClickRef(this));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().headerLabel.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Splits the request's current filter values back into lists so the filter screen
                // opens with the active selection; FilterResultCallback writes the edited lists
                // back into the same request.
                ConditionSet cond = new ConditionSet(ViewUtils.splitToList(request.getDataLineFileterParam()),
                        ViewUtils.splitToList(request.getDataLineFileterParam2()));
                ActivityRoute intent = ActivityRouter.instance.filterRoute(ServiceListFragment.this, "Service", cond);
                // mask 2: the dialog option keeps its default value
                ActivityLaunchKt.launch$default(intent, filterRequestCode, null, new FilterResultCallback(ServiceListFragment.this), 2, null);
            }
        });
        ClearEditText searchInput = getBinding().searchInput;
        // Every text change starts a new search, and reload() defers it if a page is still
        // loading.
        ViewUtils.bindTextChanged(searchInput, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String it) {
                searchByKeyword(it);
                return Unit.INSTANCE;
            }
        });
        getBinding().actionButton.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRoute i = GuideRouter.instance.openServiceAdd(ServiceListFragment.this);
                // These option values are shared by the add, detail and payment launches: right
                // gravity, 6f / 10 = 0.6, 1.0 and true.
                DialogActivity.Option o = new DialogActivity.Option(Gravity.RIGHT, 6f / 10, 1.0f, true);
                ActivityLaunchKt.launch(i, detailRequestCode, o, new RefreshResultCallback(ServiceListFragment.this));
            }
        });
        // Page one is fetched here; pull-to-refresh is attached afterwards and always goes through
        // reload().
        loadPage();
        getBinding().refreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
    }

    @Override
    public void onShown() {
        super.onShown();
    }

    @Override
    public void showDialogLoading() {
        loading = true;
        // The full-list overlay frameTwo appears only for page 1, so the existing rows stay
        // visible while later pages load.
        if (pageIndex == 1) {
            FrameLayout listLoading = getBinding().frameTwo;
            ViewUtils.showView(listLoading);
        }
    }

    @Override
    public void hideDialogLoading() {
        loading = false;
        // The overlay is hidden whatever the page, including later pages that never showed it.
        FrameLayout listLoading = getBinding().frameTwo;
        ViewUtils.hideView(listLoading);
    }

    public final void loadPage() {
        // PageIndex has to be written just before each call, because the same request object
        // serves every page.
        request.PageIndex = pageIndex;
        Observable<ServiceListResponse> x = ShopService.getInstance().getServiceList(request);
        Intrinsics.checkNotNull(x);
        // mask 8: the error callback keeps its default value
        BaseFragment.requestObservable$default(this, x, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        showDialogLoading();
                        return Unit.INSTANCE;
                    }
                }, new Function1<ServiceListResponse, Unit>() {
                    @Override
                    public Unit invoke(ServiceListResponse resp) {
                        // Appends to the existing rows; reload() is what empties the adapter
                        // before page one is fetched.
                        adapter.addData(resp.getDataLine());
                        // The response's last-page marker decides whether the adapter keeps
                        // offering load-more.
                        boolean hasMore = ViewUtils.parseHasMore(resp.getPagerRespLastPage());
                        adapter.setHasMore2(hasMore);
                        ServiceListFragment.this.showTotalCount(resp);
                        FrameLayout f;
                        f = getBinding().frameOne;
                        // goneIf receives true once the adapter holds at least one row after this
                        // page has been added.
                        ViewUtils.goneIf(f, !adapter.getData2().isEmpty());
                        return Unit.INSTANCE;
                    }
                }, null, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        hideDialogLoading();
                        getBinding().refreshLayout.setRefreshing(false);
                        // Checked only after hideDialogLoading has set loading to false, so the
                        // replayed reload() runs instead of deferring again.
                        if (reloadPending) {
                            reloadPending = false;
                            reload();
                        }
                        return Unit.INSTANCE;
                    }
                }, 8, null);
    }

    public final void showTotalCount(ServiceListResponse resp) {
        // The footer shows the server's total count, not the number of rows loaded so far.
        getBinding().footerLabel.setText(String.valueOf(resp.getPagerRespTotalCount()));
    }

    @Override
    public SearchListBinding3 createBinding() {
        SearchListBinding3 x = SearchListBinding3.inflate(getLayoutInflater());
        return x;
    }

    public final ServiceAdapter getAdapter() {
        return adapter;
    }

    public final ServiceListRequest getRequest() {
        return request;
    }

    public static final class ServiceAdapter extends BaseRecyclerAdapter<ServiceBean> {
        /**
         * The fragment sets this to ItemConfirmClickRef. While it is null, convert() attaches no
         * click listener to an enabled confirm button.
         */
        public Function3<? super View, ? super Integer, ? super ServiceBean, Unit> itemClickListener5;

        public final void setItemClickListener5(Function3<? super View, ? super Integer, ? super ServiceBean, Unit> cb) {
            itemClickListener5 = cb;
        }

        @Override
        public int getLayoutId(int key) {
            return R.layout.item_service_record;
        }

        /** Shows the document status on the check box. */
        public final void updateStatusBox(CheckBox box, String status) {
            // An unknown status leaves the box's enabled and checked state as the recycled view
            // had it.
            switch (status) {
                case "已取消":
                    box.setEnabled(false);
                    box.setChecked(true);
                    break;
                case "已结算":
                    box.setEnabled(true);
                    box.setChecked(true);
                    break;
                case "未收银":
                    box.setEnabled(false);
                    box.setChecked(false);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void convert(BaseViewHolder v, int p, ServiceBean t) {
            // A row with a missing holder or bean is left unbound.
            if ((v != null) && (t != null)) {
            v.setText2(R.id.title, ((String)t.getDocNum()));
            v.setText2(R.id.tv_holder, "「" + t.getDocStatus() + "」");
            // The same view id that just received the bracketed status text is cast to CheckBox
            // for updateStatusBox.
            CheckBox payButton = (CheckBox) v.getView(R.id.tv_holder);
            updateStatusBox(payButton, t.getDocStatus());
            v.setText2(R.id.tv_snippet, ((String)t.getGuideName()));
            v.setText2(R.id.extra, ViewUtils.emptyToDash(t.getMemberName()));
            v.setText2(R.id.state, ((String)t.getDocDate()));
            // Joins the item name, piece count and formatted gram total. For example, a number of
            // 2 gives the name followed by " 共2件/", then the formatted weight and "g".
            v.setText2(R.id.info, t.getItemName() + " 共" + t.getNumber() + "件/" + ViewUtils.formatWeight(t.getGramTotal()) + "g");
            v.setText2(R.id.subtitle, "￥" + ViewUtils.formatMoney(t.getDocTotal()));
            MaterialButton traitButton = (MaterialButton) v.getView(R.id.default_text);
            // The confirm button is enabled only for the "未收银" status. It then gets the active
            // stroke and text colours and, if a listener is set, a click handler bound to this
            // row's position and bean.
            traitButton.setEnabled(Intrinsics.areEqual("未收银", t.getDocStatus()));
                if (traitButton.isEnabled()) {
                traitButton.setStrokeColorResource(R.color.custom_bg);
                traitButton.setTextColor(ContextCompat.getColor(context, R.color.btn_30));
                Function3<? super View, ? super Integer, ? super ServiceBean, Unit> cb = itemClickListener5;
                if (cb!= null) {
                traitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cb.invoke(v, p, t);
                        }
                    });
                }
            } else {
                traitButton.setStrokeColorResource(2131034239);
                traitButton.setTextColor(ContextCompat.getColor(context, R.color.custom_bg));
                // Rows are recycled, so a view that was earlier bound to an enabled row would
                // otherwise keep its old handler.
                traitButton.setOnClickListener((View.OnClickListener)null);
            }
            }
        }
    }

    public final void onItemConfirmClick(View view, int position, ServiceBean d) {
        // mask 8: the last route argument keeps its default value
        ActivityRoute it = ActivityRouter.feeSubmitRoute$default(ActivityRouter.instance, this, "Service", d.getDocNum(), 0.0, 8, null);
        // The list reloads from page one only when fee submission returns RESULT_OK.
        ActivityLaunchKt.launch(it, (nextRequestCode()), new DialogActivity.Option(Gravity.RIGHT, 6f / 10, 1.0f, true), new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult x) {
                if (x.getResultCode() == Activity.RESULT_OK) {
                    reload();
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, ServiceBean model) {
        // A whole-row tap opens the document detail panel; the list reloads only if that screen
        // returns RESULT_OK.
        ActivityRoute it = GuideRouter.instance.openServiceDetail(this, model.getDocNum());
        DialogActivity.Option o = new DialogActivity.Option(Gravity.RIGHT, 6f / 10, 1.0f, true);
        ActivityLaunchKt.launch(it, nextRequestCode(), o, new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult x) {
                if (x.getResultCode() == Activity.RESULT_OK) {
                    reload();
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void reload() {
        // Deferred while a page is loading, including searches and filter results arriving
        // mid-load; it runs once that page finishes.
        if (loading) {
            reloadPending = true;
            return;
        }
        // Resetting the page, clearing the rows and notifying the adapter must all happen before
        // loadPage, because its success callback appends to whatever the adapter already holds.
        pageIndex = 1;
        adapter.getData2().clear();
        adapter.notifyDataSetChanged();
        loadPage();
    }

    public final void searchByKeyword(String keyword) {
        // The fresh request carries only the keyword. Filter lists set through
        // FilterResultCallback are replaced by the same null arguments the initial request used.
        request = new ServiceListRequest(null, null, keyword);
        reload();
    }
}
