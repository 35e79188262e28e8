/*
 * Shows the products of one series as a paged list and keeps the chosen product's detail open in a
 * child screen. initData or onInit reads the type, second-type and item codes, setupRecycler wires
 * ProductAdapter, loadProductList fills it page by page, and trackItemCode opens the detail for
 * itemCode. A row click changes itemCode, moves the highlight and reopens the detail. Image update
 * events from RxBus patch the image of the matching row in place.
 */
package app.ui.product;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.api.ProductService;
import app.event.ImageUpdateEvent;
import app.event.MessageEvent;
import app.navigation.BaseFragment;
import app.navigation.ProductRoutes;
import app.network.RxBus;
import app.shared.util.ViewUtils;
import app.ui.binding.ProductFragmentBinding;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.pojo.entity.ProductItem;
import com.talvonia.shop_tablet.pojo.func.SeriesProductListRequest;
import com.talvonia.shop_tablet.pojo.func.SeriesProductListResponse;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;

import kotlin.Unit;
import java.util.List;
import java.util.Objects;

/**
 * 单品列表：选中的商品在子界面中显示详情
 */
public final class ProductItemFragment extends BaseFragment<ProductFragmentBinding> implements BaseRecyclerAdapter.OnItemClickListener<ProductItem> {
    /**
     * Filled from the bundle keys TYPE_CODE, TYPE_SECOND_CODE and TYPE_ITEM_CODE, and empty when a
     * key is absent.
     */
    public String typeCode = "";
    public String secondTypeCode = "";
    public String itemCode = "";

    public final ProductAdapter adapter = new ProductAdapter();

    /**
     * The page starts at 1 and grows through load-more until onInit resets it. pagingLoaded turns
     * true on the first load-more and stays true until onInit, which stops later automatic scrolling.
     */
    public int page = 1;
    public boolean pagingLoaded;
    /**
     * Raised only by onInit, and loadProductList captures it when it sends a request. For example,
     * a request sent at 2 whose answer arrives after onInit raised it to 3 is ignored.
     */
    private int loadGeneration;

    @Override public ProductFragmentBinding createBinding() {
        return ProductFragmentBinding.inflate(getLayoutInflater());
    }

    public final ProductAdapter getAdapter() {
        return adapter;
    }

    @Override public void onShown() {
        RxBus.getInstance().post(new MessageEvent("单品详情"));
    }
	
    /**
     * A missing argument bundle leaves all three codes empty. Only this path subscribes to image
     * updates, so onInit adds no second subscription.
     */
    @Override public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeCode = bundle.getString("TYPE_CODE", "");
            secondTypeCode = bundle.getString("TYPE_SECOND_CODE", "");
            itemCode = bundle.getString("TYPE_ITEM_CODE", "");
        }
        setupRecycler();
        loadProductList();
        trackItemCode();
        subscribeImageUpdates();
    }
	
    /**
     * Unlike initData, this reads the bundle without a null check.
     */
    @Override public void onInit(Bundle bundle) {
        typeCode = bundle.getString("TYPE_CODE", "");
        secondTypeCode = bundle.getString("TYPE_SECOND_CODE", "");
        itemCode = bundle.getString("TYPE_ITEM_CODE", "");

        setupRecycler();
        // Clearing the old rows first keeps page 1 for the new codes from being appended after the
        // previous list; setupRecycler above also gives the adapter the new itemCode to highlight.
        adapter.getData2().clear();
        adapter.notifyDataSetChanged();
        page = 1;
        pagingLoaded = false;
        loadGeneration++;
        loadProductList();
        trackItemCode();
    }
    /**
     * Runs after each load starts and after each row click, so the child detail follows the
     * current itemCode.
     */
    public final void trackItemCode() {
        ProductRoutes.instance.navigateProductDetail(getChildNavigator(), itemCode);
    }
	
    public final void loadProductList() {
        final int generation = loadGeneration;
        BaseFragment.requestObservable$default(this, ProductService.INSTANCE.getSeriesProductList(new SeriesProductListRequest("", typeCode, secondTypeCode, page, 99)), null, (SeriesProductListResponse resp) -> {
            // A page asked for before the latest onInit is dropped.
            if (generation != loadGeneration) return Unit.INSTANCE;
            // Each page is appended, the more-pages flag comes from the response's last-page
            // value, and the list then scrolls to the selection unless a later page has been
            // loaded.
            adapter.addData(resp.getDataLine());
            adapter.setHasMore2(ViewUtils.hasMorePages(resp.getPagerRespLastPage()));
            scrollToSelected();
            return Unit.INSTANCE;
        }, null, null, 26, null);
    }
    public final void subscribeImageUpdates() {
        addDisposable(RxBus.getInstance().observe(ImageUpdateEvent.class).subscribe(event -> {
            // 获取项目列表，循环遍历查找匹配 itemCode 的项
            List<ProductItem> items = adapter.getData2();
            // Only the first row whose code matches is patched; events for codes not in the list
            // change nothing.
            int index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (Objects.equals(items.get(i).getItemCode(), event.getItemCode())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                adapter.getData2().get(index).setImageUrl(event.getImageUrl()); // 更新项目的图片 URL
                adapter.notifyItemChanged(index); // 刷新对应的项
            }
        }));
    }
    public final void scrollToSelected() {
        // 加载过后续分页后不再自动滚动
        if (pagingLoaded) {
            return;
        }
        // Each matching row scrolls the list, so when a code repeats the last match is where the
        // list stops; with no match the position stays as it was.
        int index = 0;
        for (ProductItem productItem : adapter.getData2()) {
            if (Objects.equals(productItem.getItemCode(), itemCode)) {
                getBinding().productList.scrollToPosition(index);
            }
            index++;
        }
    }
    public final void setupRecycler() {
        adapter.setLoadMoreEnabled(true);
        adapter.setSelectedCode(itemCode);
        adapter.setOnItemClickListener(this);
        // Reaching the end asks for the next page, e.g. page 1 becomes 2, and marks paging as
        // loaded so the arriving page no longer pulls the list back to the selection.
        adapter.setLoadMoreListener(() -> {
            page++;
            pagingLoaded = true;
            loadProductList();
        });
        getBinding().productList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().productList.setAdapter(adapter);
    }
    @Override
    public void onItemClick(View view, int position, ProductItem data) {
        // notifyDataSetChanged rebinds every row, so the old row loses its highlight as the new
        // one gains it.
        itemCode = data.getItemCode();
        adapter.setSelectedCode(itemCode);
        adapter.notifyDataSetChanged();
        trackItemCode();
    }
	
    public static final class ProductAdapter extends BaseRecyclerAdapter<ProductItem> {
        public String selectedCode = "";

        public final void setSelectedCode(String code) {
            this.selectedCode = code;
        }

        @Override public void convert(BaseViewHolder holder, int position, ProductItem item) {
            if(holder!=null&& item!=null){
                holder.setImageUrl(R.id.icon, item.getImageUrl());
                holder.setText2(R.id.title, item.getItemCode() + " " + item.getItemName());
                holder.setText2(R.id.onHand, String.valueOf(item.getOnHand()));
                holder.setText2(R.id.weight, item.displayGram());
                // The shown price is unit price times on-hand count, e.g. 12.5 × 4 gives 50 before
                // formatting.
                holder.setText2(R.id.price, "￥" + ViewUtils.formatMoney(item.getPrice() * item.getOnHand()));

                holder.itemView.setSelected(Objects.equals(item.getItemCode(), selectedCode));
            }
        }

        @Override public int getLayoutId(int viewType) {
            return R.layout.product_item;
        }
    }
}
