/*
 * Lists the series of one product type beside the products of the selected series, with paging on
 * both lists and an add-to-cart button on each product. readArguments or onInit sets the codes and
 * names, and loadSeries and loadProducts fetch pages into SeriesAdapter and ProductAdapter;
 * selectSeries swaps the product list for another series. Two generation counters, raised by
 * resetSeries and resetProducts, make each load ignore answers to requests sent before the last
 * reset. The add button reaches onAddClick through SeriesAddClickHandler, and a product tap posts
 * a PRODUCT ProductClickEvent on RxBus.
 */
package app.ui.product;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.entity.ProductItem;
import com.talvonia.shop_tablet.pojo.entity.ProductSeries;
import com.talvonia.shop_tablet.pojo.func.ProductSeriesListResponse;
import com.talvonia.shop_tablet.pojo.func.SeriesProductListRequest;
import com.talvonia.shop_tablet.pojo.func.SeriesProductListResponse;

import kotlin.jvm.functions.Function1;
import app.api.ProductService;
import app.api.ShopService;
import app.event.CartBadge;
import app.event.MessageEvent;
import app.event.ProductClickEvent;
import app.navigation.BaseFragment;
import app.network.RxBus;
import app.shared.util.ViewUtils;
import app.ui.binding.SeriesListFragmentBinding;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;

import kotlin.Unit;
import java.util.Objects;

/**
 * 系列列表及所选系列的商品列表，商品可加入购物车
 */
public final class SeriesListFragment extends BaseFragment<SeriesListFragmentBinding> implements BaseRecyclerAdapter.OnItemClickListener<ProductItem> {
    public final SeriesAdapter seriesAdapter = new SeriesAdapter();
    public final ProductAdapter productAdapter = new ProductAdapter();

    public String typeCode = "";
    public String secondTypeCode = "";
    public String typeName = "";
    public String secondTypeName = "";
    /**
     * Both pages start at 1 and grow only through the load-more listeners. The series page is sent
     * with typeCode, and the product page with typeCode and secondTypeCode.
     */
    public int productPage = 1;
    public int seriesPage = 1;
    /**
     * Set by product load-more and read by scrollToSelected to stop auto-scrolling the series
     * list; no method here sets it back to false, resetProducts included.
     */
    public boolean pagingLoaded;
    /**
     * Each load captures its counter when it sends. For example, with products at 3, picking a new
     * series raises it to 4, and the late page-2 answer for the old series is then dropped rather
     * than mixed in.
     */
    private int seriesGeneration;
    private int productGeneration;

    @Override public SeriesListFragmentBinding createBinding() {
        return SeriesListFragmentBinding.inflate(getLayoutInflater());
    }

    public final ProductAdapter getProductAdapter() {
        return productAdapter;
    }

    public final SeriesAdapter getSeriesAdapter() {
        return seriesAdapter;
    }

    /**
     * The title is second-type name, a slash, then type name. A series tap replaces typeName with
     * that series' name, so later titles show it.
     */
    @Override public void onShown() {
        RxBus.getInstance().post(new MessageEvent(secondTypeName + "/" + typeName));
    }

    /**
     * The codes are read before both loads because each request is built from the fields as they
     * are when it is sent.
     */
    @Override public void initData(Bundle savedInstanceState) {
        readArguments();
        setupRecyclerViews();
        loadSeries();
        loadProducts();
    }
    /**
     * Unlike readArguments, this reads the bundle without a null check.
     */
    @Override public void onInit(Bundle bundle) {
        typeName = bundle.getString("TYPE_NAME", "");
        secondTypeName = bundle.getString("TYPE_SEC_NAME", "");
        secondTypeCode = bundle.getString("TYPE_SECOND_CODE", "");
        typeCode = bundle.getString("TYPE_CODE", "");
        seriesAdapter.setSelectedCode(secondTypeCode);
        // resetSeries sets both pages back to 1 and clears both lists before the requests are
        // built, so the new type starts from its first pages.
        resetSeries();
        loadSeries();
        loadProducts();
    }

    /**
     * Clearing the series also clears the products, since those products belonged to the old type.
     */
    public final void resetSeries() {
        seriesPage = 1;
        seriesGeneration++;
        seriesAdapter.getData2().clear();
        seriesAdapter.notifyDataSetChanged();
        resetProducts();
    }

    public final void resetProducts() {
        productPage = 1;
        productGeneration++;
        productAdapter.getData2().clear();
        productAdapter.notifyDataSetChanged();
    }
	
    public final void readArguments() {
        Bundle b = getArguments();
        if (b != null) {
            typeName = b.getString("TYPE_NAME", "");
            secondTypeName = b.getString("TYPE_SEC_NAME", "");
            secondTypeCode = b.getString("TYPE_SECOND_CODE", "");
            typeCode = b.getString("TYPE_CODE", "");
            seriesAdapter.setSelectedCode(secondTypeCode);
        }
    }
    /**
     * The request reads typeCode, secondTypeCode and productPage as they stand, so callers set
     * these before calling.
     */
    public final void loadProducts() {
        final int generation = productGeneration;
        BaseFragment.requestObservable$default(this, ProductService.INSTANCE.getSeriesProductList(new SeriesProductListRequest("", typeCode, secondTypeCode, productPage, 0, 16, null)), null, (SeriesProductListResponse seriesProductListResponse) -> {
            // A page asked for before the latest reset is dropped.
            if (generation != productGeneration) return Unit.INSTANCE;
            productAdapter.addData(seriesProductListResponse.getDataLine());
            productAdapter.setHasMore2(ViewUtils.hasMorePages(seriesProductListResponse.getPagerRespLastPage()));
            // The empty-state view follows the response's total count on every page: it is shown
            // only when the count is 0.
            ViewUtils.setVisible(getBinding().listEmpty, seriesProductListResponse.getPagerRespTotalCount() == 0);
            return Unit.INSTANCE;
        }, null, null, 26, null);
    }
    public final void loadSeries() {
        final int generation = seriesGeneration;
        // Series pages are asked for by typeCode alone. After each page is added, the list scrolls
        // to the selected second type unless product paging has started.
        BaseFragment.requestObservable$default(this, ProductService.INSTANCE.getProductSeriesList(typeCode, seriesPage), null, (ProductSeriesListResponse response) -> {
            if (generation != seriesGeneration) return Unit.INSTANCE;
            seriesAdapter.addData(response.getDataLine());
            scrollToSelected();
            seriesAdapter.setHasMore2(ViewUtils.hasMorePages(response.getPagerRespLastPage()));
            CartBadge.setCount(response.getShoppingCartCount());
            return Unit.INSTANCE;
        }, null, null, 26, null);
    }
	
    public final void scrollToSelected() {
        if (pagingLoaded) {
            // 当已加载的分页时，就不需要跳转
            return;
        }
        int index = 0;
        // Each match scrolls the list, so with repeated codes the last one wins; with no match the
        // list stays where it is.
        for (ProductSeries productSeries : seriesAdapter.getData2()) {
            if (Objects.equals(productSeries.getISectypeCode(), secondTypeCode)) {
                getBinding().seriesList.scrollToPosition(index);
            }
            index++;
        }
    }

    public final void setupRecyclerViews() {

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = requireContext().getDrawable(R.drawable.divider_series);
        // Throws if the divider drawable cannot be loaded, before either list is wired.
        Objects.requireNonNull(drawable);
        dividerItemDecoration.setDrawable(drawable);

        getBinding().seriesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A series tap reloads products for that series and posts the new title. typeName is
        // overwritten after the post, so the next onShown title matches it.
        seriesAdapter.setOnItemClickListener((view, position, data) -> {
            selectSeries(data.getISectypeCode());
            RxBus.getInstance().post(new MessageEvent(secondTypeName + "/" + data.getISectypeName()));
            typeName = data.getISectypeName();
        });
        // Series load-more raises seriesPage but leaves pagingLoaded alone, so new series pages
        // can still scroll to the selection.
        seriesAdapter.setLoadMoreListener(() -> {
            seriesPage++;
            loadSeries();
        });seriesAdapter.setLoadMoreEnabled(true);
        getBinding().seriesList.setAdapter(seriesAdapter);
        getBinding().seriesList.addItemDecoration(dividerItemDecoration);

        getBinding().productList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        productAdapter.setOnItemClickListener(this);
        productAdapter.setLoadMoreEnabled(true);
        productAdapter.setLoadMoreListener(() -> {
            productPage++;
            pagingLoaded = true;
            loadProducts();
        });
        getBinding().productList.setAdapter(productAdapter);
        // The handler forwards each button's item code to this fragment's onAddClick.
        productAdapter.setAddClickListener(new SeriesAddClickHandler(this));
    }
	
    // 点击"加入购物车"
    public final void onAddClick(String code) {
        // After every response the server's result text is shown as a toast and the cart badge is
        // refreshed from the cart.
        io.reactivex.Observable<BaseResponse> call = ShopService.getInstance().addShopCart(code);
        BaseFragment.requestObservable$default(this, call, null, (BaseResponse resp) -> {
            showToast(resp.getResultString());
            CartBadge.clear();
            return Unit.INSTANCE;
        }, null, null, 26, null);
    }

    @Override public void onItemClick(View view, int position, ProductItem data) {
        // The tapped item is stamped with the current type and second-type codes before it is
        // posted, so the receiver knows its type and series; a null item is posted as null.
        if (data != null) {
            data.setItypeCode(typeCode);
        }
        if (data != null) {
            data.setISectypeCode(secondTypeCode);
        }
        RxBus.getInstance().post(new ProductClickEvent(ProductClickEvent.Type.PRODUCT, data));
    }
	
    public final void selectSeries(String seriesId) {
        // secondTypeCode has to change before loadProducts builds its request. resetProducts has
        // to run first too, so the load captures the new generation and starts from page 1 on an
        // empty list.
        secondTypeCode = seriesId;
        seriesAdapter.setSelectedCode(seriesId);
        seriesAdapter.notifyDataSetChanged();
        scrollToSelected();

        resetProducts();// 重新获取商品数据
        loadProducts();
    }
	
    /**
     * 系列列表
     */
    public static final class SeriesAdapter extends BaseRecyclerAdapter<ProductSeries> {
        public String selectedCode = "";

        public final void setSelectedCode(String code) {
            this.selectedCode = code;
        }

        @Override public void convert(BaseViewHolder holder, int position, ProductSeries item) {
            if(holder!=null && item!=null){
                holder.setText2(R.id.title, item.getISectypeName());
                // The second line puts the series' on-hand count inside a fixed phrase.
                holder.setText2(R.id.onHand, "共有" + item.getOnHand() + "件商品");
                holder.itemView.setSelected(Objects.equals(item.getISectypeCode(), selectedCode));
            }

        }

        @Override public int getLayoutId(int viewType) {
            return R.layout.series_item_white;
        }
    }

    public static final class ProductAdapter extends BaseRecyclerAdapter<ProductItem> {
        public Function1<? super String, Unit> addClickListener;

        public final void setAddClickListener(Function1<? super String, Unit> clickListener) {
            this.addClickListener = clickListener;
        }

        @Override public int getLayoutId(int viewType) {
            return R.layout.product_item_num;
        }

        @Override public void convert(BaseViewHolder holder, int position, ProductItem item) {
            if(holder!=null && item!=null){
                holder.setImageUrl(R.id.icon, item.getImageUrl());
                holder.setText2(R.id.title, item.getItemCode() + " " + item.getItemName());
                holder.setText2(R.id.store, item.getWhsName());

                holder.setText2(R.id.onHand, String.valueOf(item.getOnHand()));
                holder.setText2(R.id.weight, item.displayGram());
                holder.setText2(R.id.price, "￥" + ViewUtils.formatMoney(item.getPrice() * item.getOnHand()));

                // The click handler is set again on each bind, so the button sends the item code
                // of the row now shown. With no listener, the button is left untouched.
                Function1<? super String, Unit> listener = addClickListener;
                if (listener != null) {
                    MaterialButton button = holder.getView(R.id.add);
                    button.setOnClickListener(v -> listener.invoke(item.getItemCode()));
                }
                holder.setText2(R.id.info, item.getAttributes());
                // The info line is hidden when the attributes text is empty and shown otherwise.
                int infoVisibility = 0;
                if(item.getAttributes().length()==0){
                    infoVisibility = View.GONE;
                }else{
                    infoVisibility = View.VISIBLE;
                }
                holder.setViewVisibility(R.id.info, infoVisibility);
            }

        }
    }
}
