/*
 * Shows a paged, sortable and filterable list of store items, with stock totals above it and a
 * detail dialog for each item. A single shared request object carries the keyword, sort, condition
 * filters and page number. Every change to the keyword, sort or filters, and every
 * pull-to-refresh, goes through resetAndReload: it empties the adapter, starts again at page 1 and
 * bumps a generation counter so that late replies to older queries are dropped. Load-more requests
 * fetch further pages, and image update events from the bus patch single rows in place.
 */
package app.delivery;

import android.app.Activity;
import android.view.Gravity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.StockService;
import result.ActivityResult;
import app.event.ImageUpdateEvent;
import app.navigation.ActivityLaunchKt;
import app.navigation.AppRouter;
import app.navigation.BaseFragment;
import app.navigation.Navigator;
import app.navigation.ProductRoutes;
import app.network.RxBus;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import app.shared.util.ViewUtils;
import app.ui.binding.FilterListBinding;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.func.StoreItem;
import com.talvonia.shop_tablet.pojo.func.StoreItemListRequest;
import com.talvonia.shop_tablet.pojo.func.StoreItemListResponse;
import com.talvonia.shop_tablet.widget.ClearEditText;
import com.talvonia.shop_tablet.widget.FilterView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;

/**
 * Acts as the filter bar's callback and the adapter's click listener, so sort changes and row taps
 * come straight back into this fragment.
 */
public final class StoreItemListFragment extends BaseFragment<FilterListBinding> implements FilterView.FilterCallback, BaseRecyclerAdapter.OnItemClickListener<StoreItem> {
    /**
     * Mutated in place by sort, filter and paging code, and replaced wholesale by applySearch;
     * each request sends whatever it holds at that moment.
     */
    public StoreItemListRequest storeItemListRequest;
    /**
     * The filter and scan dialogs use distinct codes so their results can be told apart.
     */
    public final int filterRequestCode = 1;
    public final int scanRequestCode = 2;
    public final StoreItemAdapter adapter = new StoreItemAdapter();
    /**
     * One-based; reset to 1 by resetAndReload and raised by one for each load-more.
     */
    public int pageIndex = 1;
    /**
     * Only compared for equality against the value a request captured; the number itself has no
     * meaning.
     */
    private int loadGeneration;

    @Override // app.navigation.BaseFragment
    public FilterListBinding createBinding() {
        FilterListBinding inflate = FilterListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null if read before initData
     * has set the request; the return after it is never reached.
     */
    public final StoreItemListRequest getStoreItemListRequest() {
        StoreItemListRequest storeItemListRequest = this.storeItemListRequest;
        if (storeItemListRequest != null) {
            return storeItemListRequest;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeItemListRequest");
        return null;
    }

    public final void setStoreItemListRequest(StoreItemListRequest storeItemListRequest) {
        // Rejects null, so the request can only be replaced, never cleared.
        Intrinsics.checkNotNullParameter(storeItemListRequest, "<set-?>");
        this.storeItemListRequest = storeItemListRequest;
    }

    public final StoreItemAdapter getAdapter() {
        return this.adapter;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    @Override // app.navigation.BaseFragment
    public void initData(Bundle bundle) {
        // Must run before any other step here that can trigger a load, because loadPage and the
        // dialogs read this request.
        setStoreItemListRequest(new StoreItemListRequest("", "", "", null, null));
        this.adapter.setLoadMoreEnabled(true);
        this.adapter.setLoadMoreListener(new BaseRecyclerAdapter.LoadMoreListener() {
            @Override // ui.recycler.BaseRecyclerAdapter.LoadMoreListener
            public void onLoadMore() {
                // Incremented before loadPage because loadPage copies pageIndex into the request
                // it sends.
                StoreItemListFragment.this.pageIndex++;
                StoreItemListFragment.this.loadPage();
            }
        });
        this.adapter.setOnItemClickListener(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().filterView1.setSortName("OnHandDate");
        getBinding().filterView2.setSortName("Gram");
        getBinding().filterView3.setSortName("SalePrice");
        getBinding().filterGroup.setFilterCallback(this);
        getBinding().filterGroup.setPendingFilter(R.id.filter_list_filter_view1, FilterView.FilterState.DESC_UP);
        getBinding().textView1.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                StoreItemListFragment.openFilterDialog(StoreItemListFragment.this, view);
            }
        });
        ClearEditText clearEditText = getBinding().clearEditText;
        Intrinsics.checkNotNullExpressionValue(clearEditText, "etInventorySearch");
        // Submitted search text goes through applySearch, the same path a scan result takes.
        ViewUtils.bindSearch(clearEditText, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String str) {
                Intrinsics.checkNotNullParameter(str, "it");
                StoreItemListFragment.this.applySearch(str);
                return Unit.INSTANCE;
            }
        });
        getBinding().imageView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                StoreItemListFragment.openScanner(StoreItemListFragment.this, view);
            }
        });
        getBinding().swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
            public final void onRefresh() {
                StoreItemListFragment.refresh(StoreItemListFragment.this);
            }
        });
        // Subscribes before the first load; an event for an item not yet in the adapter finds no
        // match and is ignored.
        subscribeImageUpdates();
        // Runs last, once the request, adapter and listeners are all in place.
        resetAndReload();
    }

    /**
     * Takes the fragment explicitly so the click listener can delegate to it.
     */
    public static final void openFilterDialog(StoreItemListFragment storeItemListFragment, View view) {
        Intrinsics.checkNotNullParameter(storeItemListFragment, "this$0");
        var dataLineFileterParam = storeItemListFragment.getStoreItemListRequest().getDataLineFileterParam();
        var dataLineFileterParam2 = storeItemListFragment.getStoreItemListRequest().getDataLineFileterParam2();
        // Seeds the dialog with a ConditionSet built from the two current filter lists, so it
        // reopens showing the existing selection.
        ActivityLaunchKt.launch(Navigator.instance.createConditionFilter(storeItemListFragment, new ConditionSet(ViewUtils.toArrayList(dataLineFileterParam), ViewUtils.toArrayList(dataLineFileterParam2))), storeItemListFragment.filterRequestCode, new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true), new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult activityResult) {
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // A cancelled dialog leaves filters and list untouched.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    Object obj = null;
                    if (data != null) {
                        obj = data.getParcelableExtra("extra_cond_filter_result");
                    }
                    // A missing extra, or one that is not a ConditionSet, leaves both filter lists
                    // and the list unchanged.
                    Object obj2 = obj instanceof ConditionSet ? obj : null;
                    if (obj2 != null) {
                        // Only the two filter lists are replaced; the keyword and sort are kept,
                        // and the list reloads from page 1.
                        storeItemListFragment.getStoreItemListRequest().setDataLineFileterParam(((ConditionSet) obj2).getListCond());
                        storeItemListFragment.getStoreItemListRequest().setDataLineFileterParam2(((ConditionSet) obj2).getListDate());
                        storeItemListFragment.resetAndReload();
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    public static final void openScanner(StoreItemListFragment storeItemListFragment, View view) {
        Intrinsics.checkNotNullParameter(storeItemListFragment, "this$0");
        ActivityLaunchKt.launch(AppRouter.openScanPop$default(AppRouter.instance, storeItemListFragment, null, null, false, 14, null), storeItemListFragment.scanRequestCode, new DialogActivity.Option(17, -2.0f, -2.0f, true), new Function1<ActivityResult, Unit>() {
            @Override
            public Unit invoke(ActivityResult activityResult) {
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // -1 is Activity.RESULT_OK; any other result code is ignored.
                if (activityResult.getResultCode() == -1) {
                    String stringExtra = activityResult.getData().getStringExtra("EXTRA_KEY_SCAN_RESULT");
                    // Throws if an OK result carries no scan string.
                    Intrinsics.checkNotNull(stringExtra);
                    storeItemListFragment.applySearch(stringExtra);
                }
                return Unit.INSTANCE;
            }
        });
    }

    public static final void refresh(StoreItemListFragment storeItemListFragment) {
        Intrinsics.checkNotNullParameter(storeItemListFragment, "this$0");
        storeItemListFragment.resetAndReload();
    }

    /**
     * Replaces the whole request, so any condition filters and the chosen sort are dropped. For
     * example, after a scan of code X the request holds keyword X, sort OnHandDate and value DESC,
     * with no filter lists.
     */
    public final void applySearch(String keyword) {
        getBinding().clearEditText.setText(keyword);
        ClearEditText clearEditText = getBinding().clearEditText;
        Intrinsics.checkNotNullExpressionValue(clearEditText, "etInventorySearch");
        ViewUtils.hideKeyboard(clearEditText);
        setStoreItemListRequest(new StoreItemListRequest(keyword, "OnHandDate", "DESC", null, null));
        resetAndReload();
    }

    @Override // app.navigation.BaseFragment
    public void onInit(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        super.onInit(bundle);
        // The page loaded first in initData; a menu entry that shows it again reloads it here.
        resetAndReload();
    }

    @Override // com.talvonia.shop_tablet.widget.FilterView.FilterCallback
    public void onFilterChanged(String sortName, int i, String YorN, String AD) {
        Intrinsics.checkNotNullParameter(sortName, "sortName");
        Intrinsics.checkNotNullParameter(YorN, "YorN");
        Intrinsics.checkNotNullParameter(AD, "AD");
        getStoreItemListRequest().setSortName(sortName);
        getStoreItemListRequest().setSortValue(AD);
        resetAndReload();
    }

    public final void loadPage() {
        getStoreItemListRequest().setPageIndex(this.pageIndex);
        // Captured now and compared when the reply arrives; a resetAndReload in between makes the
        // two values differ.
        final int generation = this.loadGeneration;
        BaseFragment.requestObservable$default(this, StockService.instance.getStoreItemList2(getStoreItemListRequest()), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The full-screen loading frame is shown only for page 1, so fetching later pages
                // leaves the visible list uncovered.
                if (StoreItemListFragment.this.getPageIndex() == 1) {
                    FrameLayout frameLayout = StoreItemListFragment.this.getBinding().frameLayout2;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "inventoryLoading");
                    ViewUtils.show(frameLayout);
                }
                return Unit.INSTANCE;
            }
        }, new Function1<StoreItemListResponse, Unit>() {
            @Override
            public Unit invoke(StoreItemListResponse storeItemListResponse) {
                // A page asked for before the latest reload is dropped.
                if (generation != loadGeneration) return Unit.INSTANCE;
                StoreItemListFragment storeItemListFragment = StoreItemListFragment.this;
                Intrinsics.checkNotNull(storeItemListResponse);
                // Summary totals are refreshed from every accepted page, not only the first.
                storeItemListFragment.updateSummary(storeItemListResponse);
                // Pages are appended; only resetAndReload empties the list.
                StoreItemListFragment.this.getAdapter().addData(storeItemListResponse.getDataLine());
                // The last-page field of the reply decides whether the adapter keeps offering
                // load-more.
                StoreItemListFragment.this.getAdapter().setHasMore2(ViewUtils.parseHasMore(storeItemListResponse.getPagerRespLastPage()));
                FrameLayout frameLayout = StoreItemListFragment.this.getBinding().frameLayout1;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "inventoryEmpty");
                // Visibility follows whether the reported total count is nonzero, not how many
                // rows this page returned.
                ViewUtils.goneIf(frameLayout, storeItemListResponse.getPagerRespTotalCount() != 0);
                return Unit.INSTANCE;
            }
        }, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Runs for stale replies too, so a dropped page still hides the loading frame and
                // ends the refresh spinner.
                FrameLayout frameLayout = StoreItemListFragment.this.getBinding().frameLayout2;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "inventoryLoading");
                ViewUtils.hide(frameLayout);
                StoreItemListFragment.this.getBinding().swipeRefreshLayout.setRefreshing(false);
                return Unit.INSTANCE;
            }
        }, 8, null);
    }

    public final void updateSummary(StoreItemListResponse response) {
        getBinding().textView4.setText(String.valueOf(response.getPagerRespTotalCount()));
        // Example: a count of 5 and a gram total of 12.3 yield the count, the fixed label, the
        // formatted grams and a trailing "g".
        getBinding().textView2.setText(response.getDocQCount() + "件产品/" + ViewUtils.formatGram(Double.valueOf(response.getDocGramTotal())) + "g");
        getBinding().textView3.setText("￥" + ViewUtils.formatMoney(Double.valueOf(response.getDocPriceTotal())));
    }

    public final void subscribeImageUpdates() {
        Flowable<ImageUpdateEvent> observe = RxBus.getInstance().observe(ImageUpdateEvent.class);
        Function1<ImageUpdateEvent, Unit> onImageUpdate = new Function1<ImageUpdateEvent, Unit>() {
            @Override
            public Unit invoke(ImageUpdateEvent imageUpdateEvent) {
                // Reads the adapter's live list, so only rows already loaded can be updated.
                List<StoreItem> data = StoreItemListFragment.this.getAdapter().getData2();
                Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                // Linear scan for the first item whose code equals the event's code. With codes
                // [A, B, C] and an event for B it stops at 1; with no match i becomes -1.
                Iterator<StoreItem> it = data.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (Intrinsics.areEqual(it.next().getItemCode(), imageUpdateEvent.getItemCode())) {
                        break;
                    } else {
                        i++;
                    }
                }
                // Only the first matching row changes, and only that row is rebound instead of the
                // whole list.
                if (i != -1) {
                    StoreItemListFragment.this.getAdapter().getData2().get(i).setImageUrl(imageUpdateEvent.getImageUrl());
                    StoreItemListFragment.this.getAdapter().notifyItemChanged(i);
                }
                return Unit.INSTANCE;
            }
        };
        // The subscription is handed to addDisposable instead of being kept in a field.
        Disposable doOnNext = observe.subscribe(event -> onImageUpdate.invoke(event));
        Intrinsics.checkNotNullExpressionValue(doOnNext, "subscribe(...)");
        addDisposable(doOnNext);
    }

    @Override // ui.recycler.BaseRecyclerAdapter.OnItemClickListener
    public void onItemClick(View view, int position, StoreItem obj) {
        // Opens the detail dialog for the tapped item's code with a fresh request code and no
        // result callback, so closing it does not reload the list.
        ActivityLaunchKt.launch$default(ProductRoutes.instance.productDetailRoute(this, obj.getItemCode()), nextRequestCode(), new DialogActivity.Option(Gravity.RIGHT, 0.6f, 1.0f, true), null, 4, null);
    }

    public final void resetAndReload() {
        // Paging restarts at 1 before loadPage copies the value into the request.
        this.pageIndex = 1;
        // Incremented before loadPage so the new request captures the new generation and any older
        // reply still in flight is ignored.
        this.loadGeneration++;
        // The backing list is cleared directly, which is why the adapter is notified explicitly on
        // the next line.
        this.adapter.getData2().clear();
        this.adapter.notifyDataSetChanged();
        // Scrolls to the top so the fresh first page is shown from its start.
        getBinding().recyclerView.scrollToPosition(0);
        loadPage();
    }

    /**
     * Every row uses the same layout, whatever its position.
     */
    public static final class StoreItemAdapter extends BaseRecyclerAdapter<StoreItem> {
        @Override // ui.recycler.BaseRecyclerAdapter
        public int getLayoutId(int position) {
            return R.layout.item_store_inventory;
        }

        @Override // ui.recycler.BaseRecyclerAdapter
        public void convert(BaseViewHolder baseViewHolder, int i, StoreItem storeItem) {
            // A null holder or item leaves the row unbound.
            if (baseViewHolder != null && storeItem != null) {
                baseViewHolder.setImageUrl(R.id.imageView6, storeItem.getImageUrl());
                baseViewHolder.setText2(R.id.textView_title, storeItem.getItemCode() + ' ' + storeItem.getItemName());
                baseViewHolder.setText2(R.id.textView_gold_name, storeItem.getCounName());
                baseViewHolder.setText2(R.id.textView_quanity_unit, String.valueOf(storeItem.getOnHand()));
                baseViewHolder.setText2(R.id.textView_text_date, storeItem.getOnHandDate());
                // When the item's total-gram flag is set, its stored hand gram total is shown;
                // otherwise the total is gold gram times on-hand count, e.g. 2.5 × 4 = 10.0 before
                // formatting.
                baseViewHolder.setText2(R.id.textView_Total_Gram, ViewUtils.formatGram(Double.valueOf(ViewUtils.isFlagSet(storeItem.getUseGramToal()) ? storeItem.getHandGramTotal() : storeItem.getGoldGram() * storeItem.getOnHand())) + 'g');
                // Line value is sale price times on-hand count, e.g. 300 × 4 = 1200, formatted and
                // prefixed with the yen/yuan sign.
                baseViewHolder.setText2(R.id.textView_Total, "￥" + ViewUtils.formatMoney(storeItem.getSalePrice() * storeItem.getOnHand()));
                baseViewHolder.setText2(R.id.textView_gram, storeItem.displayGram());
                // An empty attribute string shows only the fixed label; otherwise the attributes
                // come first, followed by a tab and the label.
                baseViewHolder.setText2(R.id.textView_present, storeItem.getAttributes().length() == 0 ? "克重" : storeItem.getAttributes() + " \t 克重");
            }
        }
    }
}
