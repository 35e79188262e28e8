/*
 * Shows a paged, searchable and filterable list of old-gold documents, and opens right-side dialog
 * screens to create, view, submit or batch-submit them. initData wires the adapter, filter button,
 * search box and pull-to-refresh, then loads page 1. loadData sends the shared request with the
 * current pageIndex and appends each returned page to the adapter. The search box, the filter
 * screen, pull-to-refresh and any launched screen that returns RESULT_OK all go through
 * resetAndReload, which returns to page 1, bumps loadGeneration and empties the list before
 * loading again. loadGeneration lets a response for an earlier query arrive late without adding
 * stale rows.
 */
package com.talvonia.shop_tablet.gui.stock.og;

import android.view.Gravity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.func.OldGold;
import com.talvonia.shop_tablet.pojo.func.OldGoldListRequest;
import com.talvonia.shop_tablet.pojo.func.OldGoldResponse;
import com.talvonia.shop_tablet.widget.ClearEditText;

import app.api.StockService;
import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRouter;
import app.navigation.BaseFragment;
import app.navigation.Navigator;
import app.shared.util.ViewUtils;
import app.ui.binding.SearchListBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import result.ActivityResult;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

/**
 * Acts as its own row click listener: tapping a row opens the detail screen, and the row's submit
 * button uses a separate callback.
 */
public final class OldGoldFragment extends BaseFragment<SearchListBinding> implements BaseRecyclerAdapter.OnItemClickListener<OldGold> {
    public final OldGoldAdapter adapter = new OldGoldAdapter();
    /**
     * The 1-based page sent with each request. Load-more increments it and resetAndReload sets it
     * back to 1. showDialogLoading also reads it to decide whether the full-list overlay appears.
     */
    public int pageIndex = 1;
    /**
     * Incremented by each resetAndReload. loadData captures it so that responses to requests sent
     * before the latest reset are ignored.
     */
    private int loadGeneration;
    /**
     * In this class it is read only by onFilterClick, where it is passed as the request-code
     * argument.
     */
    public final int pageSize = 4;
    /**
     * Shared query object holding the two filter parameters and the keyword. onFilterResult
     * mutates it in place, and applySearch replaces it.
     */
    public OldGoldListRequest request = new OldGoldListRequest(null, null, "");

    /**
     * Binds one row per OldGold. The submit button gets its own three-argument callback, kept
     * apart from the whole-row click listener.
     */
    public static final class OldGoldAdapter extends BaseRecyclerAdapter<OldGold> {
        /**
         * If this is still null when a row is bound, that row's enabled submit button gets no
         * click listener.
         */
        public Function3<? super View, ? super Integer, ? super OldGold, Unit> itemClickListener3;

        @Override
        public void convert(BaseViewHolder holder, final int position, final OldGold item) {
            // A null holder or item leaves the row as it was.
            if (holder == null || item == null) {
                return;
            }
            holder.setText2(R.id.title, item.getDocNum());
            holder.setText2(R.id.status, "「" + item.getDocStatus() + "」");
            holder.setText2(R.id.branch, item.getGuideName());
            holder.setText2(R.id.time, item.getDocDate());
            // Only positive counts and weights become summary parts. For example, number2=2,
            // number=0, gramTotal=5.5 and bidPriceNumber=1 produce three parts. If all four values
            // are zero, the info text is empty.
            ArrayList arrayList = new ArrayList();
            if (item.getNumber2() > 0) {
                arrayList.add("剪金" + item.getNumber2() + "件");
            }
            if (item.getNumber() > 0) {
                arrayList.add("旧料-按克" + item.getNumber() + "件 ");
            }
            if (item.getGramTotal() > 0.0d) {
                arrayList.add("总克重" + ViewUtils.formatGram(Double.valueOf(item.getGramTotal())) + "g");
            }
            if (item.getBidPriceNumber() > 0) {
                arrayList.add("旧料-按件" + item.getBidPriceNumber() + "件");
            }
            // A limit of -1 means no truncation, so the "..." suffix is never added.
            holder.setText2(R.id.info, CollectionsKt.joinToString(arrayList, "、", "", "", -1, "...", null));
            holder.setText2(R.id.amount, "￥" + ViewUtils.formatMoney(item.getBidPriceTotal()));
            final MaterialButton materialButton = (MaterialButton) holder.getView(R.id.submit);
            // The button is disabled only when the status equals one of the two values that
            // setStatusTextColor lists first. Any other status, including null, leaves it enabled.
            materialButton.setEnabled((Intrinsics.areEqual("已上交", item.getDocStatus()) || Intrinsics.areEqual("已取消", item.getDocStatus())) ? false : true);
            if (materialButton.isEnabled()) {
                materialButton.setStrokeColorResource(2131034236);
                // context is the adapter's own context field
                materialButton.setTextColor(ContextCompat.getColor(context, 2131034154));
                // Captured into a local so the click calls whichever callback was set when the row
                // was bound.
                final Function3 function3 = this.itemClickListener3;
                if (function3 != null) {
                    materialButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            OldGoldAdapter.onSubmitButtonClick(function3, position, item, view);
                        }
                    });
                }
            } else {
                materialButton.setStrokeColorResource(2131034239);
                materialButton.setTextColor(ContextCompat.getColor(context, 2131034236));
                // Recycled holders may still carry a listener from an earlier enabled row, so it
                // is removed here.
                materialButton.setOnClickListener(null);
            }
            // This reuses the R.id.status view that received the bracketed status text above, and
            // recolours it by docStatus.
            CheckBox checkBox = (CheckBox) holder.getView(R.id.status);
            Intrinsics.checkNotNull(checkBox);
            setStatusTextColor(checkBox, item.getDocStatus());
        }

        /**
         * Forwards the clicked view, the position captured at bind time, and the item to the
         * fragment's callback.
         */
        public static final void onSubmitButtonClick(Function3 function3, int i, OldGold oldGold, View view) {
            Intrinsics.checkNotNullParameter(function3, "$that");
            Intrinsics.checkNotNull(view);
            function3.invoke(view, Integer.valueOf(i), oldGold);
        }

        /**
         * Maps the four known status strings to their own colours. Any other status gets the same
         * colour the enabled submit button's text uses.
         */
        public final void setStatusTextColor(TextView textView, String str) {
            Context context = textView.getContext();
            int color;
            switch (str) {
                case "已上交":
                    color = 2131034241;
                    break;
                case "已取消":
                    color = 2131034158;
                    break;
                case "未上交":
                    color = 2131034917;
                    break;
                case "部分上交":
                    color = 2131034230;
                    break;
                default:
                    color = 2131034154;
                    break;
            }
            textView.setTextColor(ContextCompat.getColor(context, color));
        }

        public final void setItemClickListener(Function3<? super View, ? super Integer, ? super OldGold, Unit> function3) {
            this.itemClickListener3 = function3;
        }

        /**
         * Every row uses the same layout, whatever its view type.
         */
        @Override
        public int getLayoutId(int viewType) {
            return 2131427518;
        }
    }

    public final OldGoldAdapter getAdapter() {
        return this.adapter;
    }

    public final OldGoldListRequest getRequest() {
        return this.request;
    }

    @Override
    public SearchListBinding createBinding() {
        SearchListBinding inflate = SearchListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * All listeners are attached before the first loadData. The refresh listener is attached after
     * page 1 has been requested.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        this.adapter.setLoadMoreEnabled(true);
        // Load-more moves to the next page through onLoadMore.
        this.adapter.setLoadMoreListener(() -> OldGoldFragment.onLoadMore(this));
        this.adapter.setOnItemClickListener(this);
        // Routes the submit button through handleSubmitClick to onSubmitClick.
        this.adapter.setItemClickListener(new Function3() {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Object result;
                result = OldGoldFragment.handleSubmitClick(OldGoldFragment.this, (View) obj, ((Number) obj2).intValue(), (OldGold) obj3);
                return result;
            }
        });
        ((SearchListBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SearchListBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        ((SearchListBinding) getBinding()).filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OldGoldFragment.onFilterClick(OldGoldFragment.this, view);
            }
        });
        ClearEditText clearEditText = ((SearchListBinding) getBinding()).etOldGoldSearch;
        Intrinsics.checkNotNullExpressionValue(clearEditText, "etOldGoldSearch");
        // Each search text the helper reports goes to applySearch, which restarts from page 1.
        ViewUtils.bindSearch(clearEditText, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Object result;
                result = OldGoldFragment.onSearchChanged(OldGoldFragment.this, (String) obj);
                return result;
            }
        });
        loadData();
        ((SearchListBinding) getBinding()).refreshLayout.setOnRefreshListener(() -> OldGoldFragment.onRefreshList(this));
    }

    /**
     * Increments pageIndex before loading, so the request carries the next page number.
     */
    public static final void onLoadMore(OldGoldFragment oldGoldFragment) {
        oldGoldFragment.pageIndex++;
        oldGoldFragment.loadData();
    }

    /**
     * Adapts onSubmitClick to the Function3 signature, which must return Unit.
     */
    public static final Unit handleSubmitClick(OldGoldFragment oldGoldFragment, View v, int i, OldGold t) {
        Intrinsics.checkNotNullParameter(v, "p0");
        Intrinsics.checkNotNullParameter(t, "p2");
        oldGoldFragment.onSubmitClick(v, i, t);
        return Unit.INSTANCE;
    }

    /**
     * Hands the current filter parameters to the filter screen under the "OldMaterial" key,
     * turning nulls into empty values with orEmpty. onFilterResult handles what the screen
     * returns.
     */
    public static final void onFilterClick(final OldGoldFragment oldGoldFragment, View view) {
        Intrinsics.checkNotNullParameter(oldGoldFragment, "this$0");
        ActivityLaunchKt.launch$default(ActivityRouter.instance.filterRoute(oldGoldFragment, "OldMaterial", new ConditionSet(ViewUtils.orEmpty(oldGoldFragment.request.getDataLineFileterParam()), ViewUtils.orEmpty(oldGoldFragment.request.getDataLineFileterParam2()))), oldGoldFragment.pageSize, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Object result;
                result = OldGoldFragment.onFilterResult(oldGoldFragment, (ActivityResult) obj);
                return result;
            }
        }, 2, null);
    }

    /**
     * Applies filters only on RESULT_OK (-1) when the returned intent holds a ConditionSet. The
     * request is changed in place, so the current keyword stays.
     */
    public static final Unit onFilterResult(final OldGoldFragment oldGoldFragment, ActivityResult launchResult) {
        Intrinsics.checkNotNullParameter(launchResult, "it");
        if (launchResult.getResultCode() == -1) {
            Intent data = launchResult.getData();
            ConditionSet conditionSet = (ConditionSet) (data != null ? data.getParcelableExtra("extra_cond_filter_result") : null);
            if (!(conditionSet instanceof ConditionSet)) {
                conditionSet = null;
            }
            if (conditionSet != null) {
                oldGoldFragment.getRequest().setDataLineFileterParam(conditionSet.getListCond());
                oldGoldFragment.getRequest().setDataLineFileterParam2(conditionSet.getListDate());
                oldGoldFragment.resetAndReload();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit onSearchChanged(OldGoldFragment oldGoldFragment, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        oldGoldFragment.applySearch(str);
        return Unit.INSTANCE;
    }

    /**
     * Pull-to-refresh reloads from page 1 with the current request.
     */
    public static final void onRefreshList(OldGoldFragment oldGoldFragment) {
        oldGoldFragment.resetAndReload();
    }

    /**
     * Shown only for page 1, so load-more pages do not cover the rows already listed.
     */
    @Override
    public void showDialogLoading() {
        if (this.pageIndex == 1) {
            FrameLayout frameLayout = ((SearchListBinding) getBinding()).listLoading;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "listLoading");
            ViewUtils.show(frameLayout);
        }
    }

    @Override
    public void hideDialogLoading() {
        FrameLayout frameLayout = ((SearchListBinding) getBinding()).listLoading;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "listLoading");
        ViewUtils.hide(frameLayout);
    }

    /**
     * Writes pageIndex into the shared request before sending, and captures the current
     * loadGeneration for the success callback.
     */
    public final void loadData() {
        this.request.setPageIndex(this.pageIndex);
        // Example: page 2 is requested while the generation is 0, then the user refreshes and the
        // generation becomes 1. When the page 2 response arrives, 0 does not equal 1, so it is
        // dropped, and only the new page 1 is appended.
        final int generation = this.loadGeneration;
        requestObservable$default(this, StockService.instance.getOldGoldList2(this.request), new Function0() {
            @Override
            public final Object invoke() {
                Unit result;
                result = OldGoldFragment.onLoadStart(OldGoldFragment.this);
                return result;
            }
        }, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit result;
                // A page asked for before the latest reload is dropped.
                if (generation != loadGeneration) return Unit.INSTANCE;
                result = OldGoldFragment.onLoadSuccess(OldGoldFragment.this, (OldGoldResponse) obj);
                return result;
            }
        }, null, new Function0() {
            @Override
            public final Object invoke() {
                Unit result;
                result = OldGoldFragment.onLoadFinished(OldGoldFragment.this);
                return result;
            }
        }, 8, null);
    }

    public static final Unit onLoadStart(OldGoldFragment oldGoldFragment) {
        oldGoldFragment.showDialogLoading();
        return Unit.INSTANCE;
    }

    /**
     * Appends the page rather than replacing the list; a cleared list is left to resetAndReload.
     * It then updates the more-pages flag, the total count and the empty view.
     */
    public static final Unit onLoadSuccess(OldGoldFragment oldGoldFragment, OldGoldResponse oldGoldResponse) {
        oldGoldFragment.adapter.addData(oldGoldResponse.getDataLine());
        OldGoldAdapter oldGoldAdapter = oldGoldFragment.adapter;
        String pagerRespLastPage = oldGoldResponse.getPagerRespLastPage();
        Intrinsics.checkNotNullExpressionValue(pagerRespLastPage, "getPagerRespLastPage(...)");
        // The last-page value arrives as a string and is converted to an int for the adapter's
        // more-pages flag.
        oldGoldAdapter.setHasMore2(ViewUtils.toInt(pagerRespLastPage));
        Intrinsics.checkNotNull(oldGoldResponse);
        oldGoldFragment.setTotalCount(oldGoldResponse);
        FrameLayout frameLayout = ((SearchListBinding) oldGoldFragment.getBinding()).listEmpty;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "listEmpty");
        // The empty view is hidden as soon as the adapter holds any row, counting every page
        // loaded so far.
        ViewUtils.setGone(frameLayout, !oldGoldAdapter.getData2().isEmpty());
        return Unit.INSTANCE;
    }

    /**
     * Hides the loading overlay and stops the pull-to-refresh spinner.
     */
    public static final Unit onLoadFinished(OldGoldFragment oldGoldFragment) {
        oldGoldFragment.hideDialogLoading();
        ((SearchListBinding) oldGoldFragment.getBinding()).refreshLayout.setRefreshing(false);
        return Unit.INSTANCE;
    }

    /**
     * Shows the total count from the server response, not the number of rows loaded so far.
     */
    public final void setTotalCount(OldGoldResponse oldGoldResponse) {
        ((SearchListBinding) getBinding()).totalCountText.setText(String.valueOf(oldGoldResponse.getPagerRespTotalCount()));
    }

    /**
     * Bound to the button by OldGoldFragment_ViewBinding. The create screen opens as a right-side
     * dialog that is 0.6 of the width and full height, and the list reloads on RESULT_OK.
     */
    @OnClick({R.id.new_old_gold})
    public final void newOldGold() {
        ActivityLaunchKt.launch(Navigator.instance.createNewOG(this), nextRequestCode(), new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Object result;
                result = OldGoldFragment.onNewOldGoldResult(OldGoldFragment.this, (ActivityResult) obj);
                return result;
            }
        });
    }

    public static final Unit onNewOldGoldResult(OldGoldFragment oldGoldFragment, ActivityResult launchResult) {
        Intrinsics.checkNotNullParameter(launchResult, "it");
        if (launchResult.getResultCode() == -1) {
            oldGoldFragment.resetAndReload();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the detail screen for the row's document number with the flag set to false.
     * onSubmitClick opens the same kind of screen with the flag set to true.
     */
    @Override
    public void onItemClick(View view, int position, OldGold obj) {
        ActivityLaunchKt.launch(Navigator.createOldGoldDetailDefaults(Navigator.instance, this, obj.getDocNum(), false, 4, null), nextRequestCode(), new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true), new Function1() {
            @Override
            public final Object invoke(Object obj2) {
                Object result;
                result = OldGoldFragment.onItemDetailResult(OldGoldFragment.this, (ActivityResult) obj2);
                return result;
            }
        });
    }

    public static final Unit onItemDetailResult(OldGoldFragment oldGoldFragment, ActivityResult launchResult) {
        Intrinsics.checkNotNullParameter(launchResult, "it");
        if (launchResult.getResultCode() == -1) {
            oldGoldFragment.resetAndReload();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from an enabled submit button. The list reloads if the screen returns RESULT_OK.
     */
    public final void onSubmitClick(View view, int position, OldGold t) {
        ActivityLaunchKt.launch(Navigator.instance.createOldGoldDetail(this, t.getDocNum(), true), nextRequestCode(), new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Object result;
                result = OldGoldFragment.onSubmitResult(OldGoldFragment.this, (ActivityResult) obj);
                return result;
            }
        });
    }

    public static final Unit onSubmitResult(OldGoldFragment oldGoldFragment, ActivityResult launchResult) {
        Intrinsics.checkNotNullParameter(launchResult, "it");
        if (launchResult.getResultCode() == -1) {
            oldGoldFragment.resetAndReload();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the batch screen as a right-side dialog and reloads the list on RESULT_OK.
     */
    @OnClick({R.id.batch_submit})
    public final void submitBatch() {
        ActivityLaunchKt.launch(Navigator.instance.createOldGoldBatch(this), nextRequestCode(), new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Object result;
                result = OldGoldFragment.onBatchResult(OldGoldFragment.this, (ActivityResult) obj);
                return result;
            }
        });
    }

    public static final Unit onBatchResult(OldGoldFragment oldGoldFragment, ActivityResult launchResult) {
        Intrinsics.checkNotNullParameter(launchResult, "it");
        if (launchResult.getResultCode() == -1) {
            oldGoldFragment.resetAndReload();
        }
        return Unit.INSTANCE;
    }

    /**
     * The order matters. The generation bump comes before loadData so the new request captures the
     * new value. The rows are cleared before loading so page 1 is not appended to the old rows.
     */
    public final void resetAndReload() {
        this.pageIndex = 1;
        this.loadGeneration++;
        this.adapter.getData2().clear();
        this.adapter.notifyDataSetChanged();
        loadData();
    }

    /**
     * Builds a new request with null filter parameters, so a search also clears the filter
     * conditions set by onFilterResult.
     */
    public final void applySearch(String keyWord) {
        this.request = new OldGoldListRequest(null, null, keyWord);
        resetAndReload();
    }
}
