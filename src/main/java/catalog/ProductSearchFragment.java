/*
 * Loads the product list for the current keyword page by page and keeps one row selected, whose
 * code drives the child detail screen. search resets page, selection and rows, and calls
 * loadProductList when the keyword is non-empty. Load-more raises page and calls it again. Only
 * the first page's reply goes through selectMatch to selectItem. loadGeneration ties each reply to
 * the search that sent it, so replies for an older keyword add nothing.
 */
package catalog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvonia.shop_tablet.pojo.entity.ProductItem;
import com.talvonia.shop_tablet.pojo.func.SeriesProductListRequest;
import com.talvonia.shop_tablet.pojo.func.SeriesProductListResponse;

import app.api.ProductService;
import app.event.MessageEvent;
import app.event.SearchBarVisibilityEvent;
import app.navigation.BaseFragment;
import app.navigation.ProductRoutes;
import app.network.RxBus;
import app.shared.util.ViewUtils;
import app.ui.binding.ProductFragmentBinding;
import app.ui.product.ProductItemFragment;

import ui.recycler.BaseRecyclerAdapter;

import kotlin.Unit;
import java.util.List;
import java.util.Objects;

/**
 * 产品搜索结果：按关键字（产品编码）查出的单品列表，选中的商品在子界面中显示详情
 *
 * The keyword comes under SEARCH_KEYWORD, from the search bar or a scan. The row whose item code
 * equals the keyword, else the first row, is selected when the first page arrives. An empty
 * keyword loads nothing and leaves the host's search bar open for typing.
 */
public final class ProductSearchFragment extends BaseFragment<ProductFragmentBinding> implements BaseRecyclerAdapter.OnItemClickListener<ProductItem> {
    public String keyword = "";
    /**
     * Code of the selected row, cleared by search and set by selectItem, and handed to the adapter
     * through setSelectedCode.
     */
    public String itemCode = "";

    public final ProductItemFragment.ProductAdapter adapter = new ProductItemFragment.ProductAdapter();

    /**
     * 1-based page number sent in the request with a page size of 10; reset to 1 by search and
     * raised by one for each load-more.
     */
    public int page = 1;
    /**
     * Counts searches; each request captures it and drops its reply if a later search has changed
     * it. Example: a search for A at generation 1, then B at 2; A's late reply sees 1 != 2 and
     * adds nothing.
     */
    private int loadGeneration;

    @Override public ProductFragmentBinding createBinding() {
        return ProductFragmentBinding.inflate(getLayoutInflater());
    }

    @Override public void onShown() {
        RxBus.getInstance().post(new MessageEvent("产品搜索"));
        // The host shows its search bar with the keyword; with none it opens the keyboard.
        RxBus.getInstance().post(new SearchBarVisibilityEvent(true, keyword.length() > 0 ? keyword : null));
    }

    @Override public void onHidden() {
        RxBus.getInstance().post(new SearchBarVisibilityEvent(false, null));
    }

    @Override public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("SEARCH_KEYWORD", "");
        }
        setupRecycler();
        search();
    }

    /**
     * A new keyword for the page already in the stack: the old results are dropped.
     */
    @Override public void onInit(Bundle bundle) {
        keyword = bundle.getString("SEARCH_KEYWORD", "");
        search();
    }

    public final void search() {
        page = 1;
        loadGeneration++;
        itemCode = "";
        adapter.setSelectedCode(itemCode);
        // Rows are cleared in place before any request, so the list stays empty while the new
        // first page loads.
        adapter.getData2().clear();
        adapter.notifyDataSetChanged();
        if (keyword.length() > 0) {
            loadProductList();
        }
    }

    public final void loadProductList() {
        final int generation = loadGeneration;
        BaseFragment.requestObservable$default(this, ProductService.INSTANCE.getSeriesProductList(new SeriesProductListRequest(keyword, "", "", page, 10)), null, (SeriesProductListResponse resp) -> {
            // A page asked for before the latest search is dropped.
            if (generation != loadGeneration) return Unit.INSTANCE;
            adapter.addData(resp.getDataLine());
            // hasMorePages decides from the reply's last-page value whether load-more stays
            // active.
            adapter.setHasMore2(ViewUtils.hasMorePages(resp.getPagerRespLastPage()));
            // Only the first page picks a selection; later pages keep whatever row the user chose.
            if (page == 1) {
                selectMatch(resp.getDataLine());
            }
            return Unit.INSTANCE;
        }, null, null, 26, null);
    }

    public final void selectMatch(List<ProductItem> items) {
        // An empty first page only shows a toast; nothing is selected and no detail is opened.
        if (items.isEmpty()) {
            showToast("没有找到相关产品");
            return;
        }
        // Example: keyword A2 with rows A1, A2, A3 gives index 1; with no exact match index stays
        // 0 and the first row is chosen.
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            if (Objects.equals(items.get(i).getItemCode(), keyword)) {
                index = i;
                break;
            }
        }
        getBinding().productList.scrollToPosition(index);
        selectItem(items.get(index).getItemCode());
    }

    public final void selectItem(String code) {
        itemCode = code;
        adapter.setSelectedCode(code);
        adapter.notifyDataSetChanged();
        // Every selection, a repeat click on the same row included, navigates the child navigator
        // to that code's detail.
        ProductRoutes.instance.navigateProductDetail(getChildNavigator(), code);
    }

    public final void setupRecycler() {
        adapter.setLoadMoreEnabled(true);
        adapter.setOnItemClickListener(this);
        adapter.setLoadMoreListener(() -> {
            page++;
            loadProductList();
        });
        getBinding().productList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().productList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position, ProductItem data) {
        selectItem(data.getItemCode());
    }
}
