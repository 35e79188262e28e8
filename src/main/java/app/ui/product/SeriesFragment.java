/*
 * Shows all product series grouped by category, with a six-column grid of series inside each group
 * row. loadSeries puts the groups into SeriesGroupAdapter and updates the cart badge count from
 * the same response. Each inner grid gets the same click listener, the fragment itself, so a tap
 * on any series posts a SERIES ProductClickEvent on RxBus. initData wires the list once and loads,
 * while onInit only reloads.
 */
package app.ui.product;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ProductService;
import app.event.CartBadge;
import app.event.MessageEvent;
import app.event.ProductClickEvent;
import app.navigation.BaseFragment;
import app.network.RxBus;
import app.ui.binding.SeriesFragmentBinding;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.pojo.entity.ProductSeries;
import com.talvonia.shop_tablet.pojo.func.SeriesItem;
import com.talvonia.shop_tablet.pojo.func.SeriesListRequest;
import com.talvonia.shop_tablet.pojo.func.SeriesListResponse;

import ui.recycler.BaseRecyclerAdapter;
import ui.recycler.BaseViewHolder;

import kotlin.Unit;
import java.util.List;
import java.util.Objects;

/**
 * 按大类分组显示的系列列表
 */
public final class SeriesFragment extends BaseFragment<SeriesFragmentBinding> implements BaseRecyclerAdapter.OnItemClickListener<ProductSeries> {
    public final SeriesGroupAdapter seriesAdapter = new SeriesGroupAdapter();

    @Override public SeriesFragmentBinding createBinding() {
        return SeriesFragmentBinding.inflate(getLayoutInflater());
    }

    public final SeriesGroupAdapter getAdapter() {
        return seriesAdapter;
    }

    @Override public void onShown() {
        RxBus.getInstance().post(new MessageEvent("饰品/产品"));
    }
    @Override
    public void onInit(Bundle bundle) {
        // Reloads without rewiring; the layout manager and adapter set up in initData stay in
        // place.
        loadSeries();
    }

    @Override public void initData(Bundle savedInstanceState) {
        setupRecycler();
        loadSeries();
    }

	// 加载系列类表
    public final void loadSeries() {
        BaseFragment.requestObservable$default(this, ProductService.INSTANCE.getSeriesList(new SeriesListRequest()), null, (SeriesListResponse seriesListResponse) -> {
            seriesAdapter.setData2(seriesListResponse.getMSeries());

            // The series response also carries the shopping cart count, which sets the badge.
            CartBadge.setCount(seriesListResponse.getShoppingCartCount());
            return Unit.INSTANCE;
        }, null, null, 26, null);
    }
	
    @Override public void onItemClick(View view, int position, ProductSeries data) {
        // A null series throws here, before anything is posted.
        Objects.requireNonNull(data);
        RxBus.getInstance().post(new ProductClickEvent(ProductClickEvent.Type.SERIES, data));
    }

    public final void setupRecycler() {
        getBinding().seriesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // loadSeries sends no page number, so load-more stays off and a single response fills the
        // list.
        seriesAdapter.setLoadMoreEnabled(false);
        seriesAdapter.setSeriesClickListener(this);
        getBinding().seriesList.setAdapter(seriesAdapter);
    }
	
	// 系列类表
    public static final class SeriesGroupAdapter extends BaseRecyclerAdapter<SeriesItem> {
        /**
         * One pool shared by every inner grid, so series cell views recycled in one group can be
         * reused in another.
         */
        public final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // 各分组内系列的点击监听
        public BaseRecyclerAdapter.OnItemClickListener<ProductSeries> itemClickListener4;

        public final void setSeriesClickListener(BaseRecyclerAdapter.OnItemClickListener<ProductSeries> itemClickListener) {
            this.itemClickListener4 = itemClickListener;
        }
        @Override public int getLayoutId(int viewType) {
            return R.layout.series_list_item;
        }
        @Override public void convert(BaseViewHolder holder, int position, SeriesItem item) {
            if(holder!=null){
                holder.setText2(R.id.h2, item != null ? item.getItypeName() : null);
            }

            RecyclerView recyclerView =null;
            if(holder!=null){
                recyclerView = holder.getView(R.id.series);
            }

            // Each bind builds a fresh six-column grid manager and a fresh SeriesAdapter over the
            // group's series. Recycling children on detach hands the grid's cells back to the
            // shared pool when the row is recycled.
            LinearLayoutManager layoutManager = new GridLayoutManager(holder.itemView.getContext(), 6);
            layoutManager.setRecycleChildrenOnDetach(true);

            if (recyclerView != null) {
                recyclerView.setLayoutManager(layoutManager);
            }
                List<ProductSeries> list = item.getDataLine();
                SeriesAdapter seriesItemAdapter = new SeriesAdapter(list);
                // Every inner adapter gets the same listener, so taps from any group reach the
                // fragment's onItemClick.
                seriesItemAdapter.setOnItemClickListener(itemClickListener4);


            if (recyclerView != null) {
                recyclerView.setAdapter(seriesItemAdapter);
            }
            if (recyclerView != null) {
                recyclerView.setRecycledViewPool(recycledViewPool);
            }
        }
    }
	
    public static final class SeriesAdapter extends BaseRecyclerAdapter<ProductSeries> {
        public SeriesAdapter(List<ProductSeries> dataList) {
            super(dataList);
        }

        @Override public void convert(BaseViewHolder holder, int position, ProductSeries item) {
            // Each cell shows the series image and its second-type name.
            holder.setImageUrl(R.id.icon, item.getImageUrl());
            holder.setText2(R.id.text, item.getISectypeName());
        }

        @Override public int getLayoutId(int viewType) {
            return R.layout.series_item;
        }
    }
}
