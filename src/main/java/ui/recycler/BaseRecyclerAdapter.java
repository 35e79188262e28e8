/*
 * Feeds a RecyclerView from a list of T, with optional header views before the data rows and
 * footer views after them. Adapter positions become data positions by subtracting the header
 * count. getItemViewType gives headers and footers reserved types above 60000, so
 * onCreateViewHolder can wrap the stored views and onBindViewHolder binds only data rows through
 * getLayoutId and convert. When loadMoreEnabled is set before attaching, onAttachedToRecyclerView
 * adds a load-more footer and a scroll listener. A triggered load sets loadingMore until addData
 * or setData2 clears it, and loadState decides which footer child shows.
 */
package ui.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;

import image.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 基本的ListData Adapter
 *
 * @param <T> 数据List的模型
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * 注意：
     * 使用此Adapter,ViewType请在60000以内，因为此Adapter预留60000以后的值做为Header,Footer和加载更多使用
     */
    protected static final int LOADING_VIEW_TYPE = 65505;
    protected static final int NO_DATA_VIEW_TYPE = 65514;
    protected static final int LOAD_FAILED_VIEW_TYPE = 65513;
    /**
     * Header types count up from 65525 by header index and footer types from 65515 by footer
     * index; for example the second header gets 65526.
     */
    protected static final int HEADER_VIEW_TYPE = 65525;
    protected static final int FOOTER_VIEW_TYPE = 65515;
    protected static final int VIEW_TYPE_MAX_VALUE = 60000;

    /**
     * Load states read by the three update methods: LOADING and RETRY_LOADING show the loading
     * view, LOAD_FAILED the failed view and NO_DATA the no-data view, while NO_MORE_DATA matches
     * none of them, so all three end up hidden.
     */
    private static final int LOAD_STATE_LOADING = 1;
    private static final int LOAD_STATE_NO_DATA = 2;
    private static final int LOAD_STATE_LOAD_FAILED = 3;
    private static final int LOAD_STATE_RETRY_LOADING = 4;
    private static final int LOAD_STATE_NO_MORE_DATA = 5;
    /**
     * Created lazily by addHeaderView and addFooterView, and a null list counts as zero through
     * sizeOf; each view's index in its list becomes its offset in the header or footer type range.
     */
    public List<View> headerViews;
    public List<View> footerViews;

    public OnItemClickListener<T> onItemClickListener;

    public OnItemLongClickListener<T> onItemLongClickListener;
    public List<T> data;
    public boolean needReload;
    public RecyclerView recyclerView;
    public Context context;
    public LayoutInflater inflater;
    /**
     * 是否允许加载更多
     */
    public boolean loadMoreEnabled;
    /**
     * 加载更多的操作提示布局
     */
    public View loadingView;
    public View noDataView;
    public View loadFailedView;
    /**
     * 加载更多提示布局的背景色
     */
    public int loadMoreOffset;

    /**
     * Set when the scroll listener starts a load and cleared by addData or setData2; while it is
     * true, further scroll triggers are ignored.
     */
    public boolean loadingMore;
    /**
     * 是否还有更多的数据
     */
    public boolean hasMore;
    /**
     * 加载状态，默认为 LOAD_STATE_LOADING
     */
    public int loadState = LOAD_STATE_LOADING;
    /**
     * 条目点击事件，分发给OnItemClickListener
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the data position stored by onBindViewHolder, not the adapter
            // position; getItem gives null outside the data, and dispatchItemClick then does
            // nothing.
            int position = (Integer) v.getTag();
            BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(v);
            dispatchItemClick(v, holder, position, getItem(position));
        }


    };
    public View.OnLongClickListener itemLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Same tag lookup as for clicks; the returned boolean tells the view whether the long
            // press was consumed.
            int position = (int) v.getTag();

            BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(v);
            return dispatchItemLongClick(v, holder, position, getItem(position));
        }
    };
    /**
     * 滑动加载更多的监听器
     */
    public LoadMoreListener loadMoreListener;
    /**
     * Load-more footer and scroll listener added by the latest attach.
     */
    private View loadMoreFooter;
    private RecyclerView.OnScrollListener loadMoreScrollListener;

    public BaseRecyclerAdapter() {
        this(null);
    }

    /**
     * @param data ListView的数据
     */
    public BaseRecyclerAdapter(List<T> data) {
        // A null list is replaced by an empty ArrayList, so insertItem and removeItem start from a
        // usable list.
        this.data = (data == null) ? new ArrayList<T>() : data;
        needReload = false;
    }

    /**
     * Replaces the list by reference and resets the load flags so scrolling can trigger onLoadMore
     * again; a null list is accepted and counts as zero items.
     */
    public void setData2(List<T> data) {
        this.data = data;
        this.needReload = false;
        this.hasMore = true;
        this.loadingMore = false;
        this.loadState = LOAD_STATE_LOADING;
        notifyDataSetChanged();
    }

    /**
     * With hasMore false the state becomes NO_MORE_DATA, which hides all three load-more children
     * at once.
     */
    public void setHasMore2(boolean hasMore) {
        this.hasMore = hasMore;
        this.loadState = (hasMore) ? LOAD_STATE_LOADING : LOAD_STATE_NO_MORE_DATA;
        updateLoadMoreView();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public final int sizeOf(List list) {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemCount() {
        return getDataCount() + sizeOf(headerViews) + sizeOf(footerViews);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Example with 2 headers, 3 items and 1 footer: positions 0 and 1 get 65525 and 65526,
        // positions 2 to 4 map to data positions 0 to 2, and position 5 gets 65515 + 5 - 5 =
        // 65515.
        if (sizeOf(headerViews) > 0 && position <= headerViews.size() - 1) {
            viewType = HEADER_VIEW_TYPE + position;
        } else if (position >= (getDataCount() + sizeOf(headerViews))) {
            viewType = FOOTER_VIEW_TYPE + position - (getDataCount() + sizeOf(headerViews));
        } else {
            position = position - sizeOf(headerViews);
            viewType = getDataViewType(position, data.get(position));
            // Types above 60000 are rejected because they would fall into the header, footer and
            // load-more ranges; 60000 itself, the default, is allowed.
            if (viewType > VIEW_TYPE_MAX_VALUE) {
                throw new IllegalArgumentException("viewType 的值不能与原有的ViewType的值相同");
            }
        }
        return viewType;
    }

    /**
     * 此方法默认不会触发OnLoadMore()事件
     *
     * @param datas 数据列表
     */
    public void addData(List<? extends T> datas) {
        // Cleared on every call, even for an empty page, so the next scroll can start another
        // load.
        loadingMore = false;
        if (sizeOf(datas) > 0) {
            if (data == null) {
                data = new ArrayList<>();
            }
            data.addAll(datas);
            loadState = LOAD_STATE_LOADING;
            notifyDataSetChanged();
        } else {
            // An empty or null page shows the no-data view and clears hasMore, which stops further
            // scroll-triggered loads; no refresh is posted because the list did not change.
            loadState = LOAD_STATE_NO_DATA;
            updateLoadMoreView();
            hasMore = false;
        }
    }

    public void insertItem(int position, T t) {
        data.add(position, t);
        // Rows from the insertion point to the end of the data are rebound because each row's tag
        // holds its data position. With 1 header and 4 items after inserting at 1, pos is 2 and
        // end is 5, so adapter positions 2 to 4 are refreshed.
        int pos = toAdapterPosition(position);
        notifyItemInserted(pos);
        int end = toAdapterPosition(data.size());
        if (pos != end) {
            notifyItemRangeChanged(pos, (end - pos));
        }
    }

    public T removeItem(int position) {
        int pos = toAdapterPosition(position);
        int footerSize = sizeOf(footerViews);

        T t = data.remove(position);

        notifyItemRemoved(pos);

        // The footer count taken before removal keeps footers out of the rebind range. Example: 1
        // header, 4 items and 1 footer, removing data position 1: pos is 2, the count drops to 5,
        // and remain is 5 - 2 - 1 = 2, so positions 2 and 3 get new tags.
        int remain = getItemCount() - pos - footerSize;
        if (remain > 0) {
            notifyItemRangeChanged(pos, remain);
        }
        return t;
    }

    /**
     * 添加脚布局
     *
     * @param view 脚布局
     */
    public void addFooterView(View view) {
        if (null == footerViews) {
            this.footerViews = new ArrayList<>();
        }
        footerViews.add(view);
    }

    /**
     * 添加头布局
     *
     * @param view 头布局
     */
    public void addHeaderView(View view) {
        if (null == headerViews) {
            this.headerViews = new ArrayList<>();
        }
        headerViews.add(view);
    }

    public int getDataCount() {
        return sizeOf(data);
    }

    /**
     * 返回的viewType不能大于VIEW_TYPE_MAX_VALUE，否则会与Header、Footer和加载更多的ViewType冲突
     */
    public int getDataViewType(int position, T t) {
        // The default puts every data row in one type, 60000, which getItemViewType accepts and
        // onBindViewHolder binds.
        return VIEW_TYPE_MAX_VALUE;
    }

    @LayoutRes
    public abstract int getLayoutId(int viewType);

    public abstract void convert(BaseViewHolder holder, int position, T item);

    public T getItem(int position) {
        if (position >= 0 && position < getDataCount()) {
            return data.get(position);
        }
        return null;
    }

    public int toAdapterPosition(int position) {
        return position + sizeOf(headerViews);
    }

    public int getDataPosition(int position) {
        return position - sizeOf(headerViews);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A load-more footer and scroll listener from an earlier attach are dropped before new ones
        // are added.
        if (loadMoreScrollListener != null && this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(loadMoreScrollListener);
        }
        loadMoreScrollListener = null;
        if (loadMoreFooter != null && footerViews != null) {
            footerViews.remove(loadMoreFooter);
        }
        loadMoreFooter = null;
        this.recyclerView = recyclerView;
        // context and inflater come from the first RecyclerView only; later attaches keep them.
        if (context == null) {
            context = recyclerView.getContext();
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        if (loadMoreEnabled) {
            View loadMoreView;
            // The inflated layout must contain the loadingView, noDataView and loadFailedView ids;
            // tapping the failed view retries the load.
            loadMoreView = inflater.inflate(2131427434, this.recyclerView, false);
            loadingView = loadMoreView.findViewById(R.id.loadingView);
            noDataView = loadMoreView.findViewById(R.id.noDataView);
            loadFailedView = loadMoreView.findViewById(R.id.loadFailedView);
            loadFailedView.setOnClickListener(v -> retryLoadMore());
            loadMoreFooter = loadMoreView;
            // Placed after any footers added before this attach; footers added later appear below
            // it.
            addFooterView(loadMoreView);
            this.recyclerView.addOnScrollListener(loadMoreScrollListener = new LoadMoreScrollListener() {
                @Override
                public void onLoadMore() {
                    // Ignores triggers while a load is pending or after hasMore was cleared.
                    if (!loadingMore && hasMore) {
                        loadingMore = true;
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // super runs first, so the load-more check happens before image requests are
                    // paused during scrolling or resumed on idle.
                    super.onScrollStateChanged(recyclerView, newState);

                    ImageLoaderManager manager = ImageLoaderManager.getInstance();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        manager.resumeRequests(context);
                    } else {
                        manager.pauseRequests(context);
                    }
                }
            });
        }
    }

    /**
     * Unlike a scroll trigger, this calls the listener without checking loadingMore or hasMore.
     */
    private void retryLoadMore() {
        loadState = LOAD_STATE_RETRY_LOADING;
        updateLoadMoreView();
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    public void dispatchItemClick(View v, BaseViewHolder holder, int position, T item) {
        if (onItemClickListener != null && item != null) {
            onItemClickListener.onItemClick(v, position, item);
        }
    }

    public boolean dispatchItemLongClick(View v, BaseViewHolder holder, int position, T item) {

        return (onItemLongClickListener == null) || onItemLongClickListener.onItemLongClick(v, position, item);
    }

    public List<T> getData2() {
        return data;
    }

    public void updateLoadMoreView() {
        // The offset, used as a background colour, is read once here, but the posted runnables
        // read loadState only when they run, so the state at the end of the 2000 ms delay decides
        // what the loading and failed views show.
        final int loadMoreOffset = getLoadMoreOffset();
        if (loadingView != null) {
            loadingView.postDelayed(() -> updateLoadingView(loadMoreOffset), 2000);
        }
        if (loadFailedView != null) {
            loadFailedView.postDelayed(() -> updateLoadFailedView(loadMoreOffset), 2000);
        }
        if (noDataView != null) {
            noDataView.post(() -> updateNoDataView(loadMoreOffset));
        }
        // NO_MORE_DATA hides all three at once; the delayed updates later also resolve to GONE for
        // this state.
        if (this.loadState == LOAD_STATE_NO_MORE_DATA) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (noDataView != null) {
                noDataView.setVisibility(View.GONE);
            }
            if (loadFailedView != null) {
                loadFailedView.setVisibility(View.GONE);
            }
        }
    }

    public int getLoadMoreOffset() {
        return loadMoreOffset;
    }

    private void updateLoadingView(int loadMoreOffset) {
        loadingView.setVisibility(
                (LOAD_STATE_LOADING == loadState) || (LOAD_STATE_RETRY_LOADING == loadState)
                        ? View.VISIBLE : View.GONE);
        loadingView.setBackgroundColor(loadMoreOffset);
    }

    private void updateLoadFailedView(int loadMoreOffset) {
        loadFailedView.setVisibility(LOAD_STATE_LOAD_FAILED == loadState ? View.VISIBLE : View.GONE);
        loadFailedView.setBackgroundColor(loadMoreOffset);
    }

    private void updateNoDataView(int loadMoreOffset) {
        noDataView.setVisibility(LOAD_STATE_NO_DATA == loadState ? View.VISIBLE : View.GONE);
        noDataView.setBackgroundColor(loadMoreOffset);
    }

    public void onViewHolderCreated(BaseViewHolder holder) {
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // Exact load-more types are matched before the range checks, and header types are tested
        // before footer types because the header range starts higher.
        if (LOADING_VIEW_TYPE == viewType) {
            View view = inflater.inflate(2131427533, parent, false);
            holder = new BaseViewHolder(view, viewType);
        } else if (NO_DATA_VIEW_TYPE == viewType) {
            holder = new BaseViewHolder(inflater.inflate(2131427531, parent, false), viewType);
        } else if (LOAD_FAILED_VIEW_TYPE == viewType) {
            holder = new BaseViewHolder(inflater.inflate(2131427532, parent, false), viewType);
        } else if (viewType >= HEADER_VIEW_TYPE) {
            // Header and footer holders wrap the stored View objects themselves rather than
            // inflating new ones.
            holder = new BaseViewHolder(headerViews.get(viewType - HEADER_VIEW_TYPE), viewType);
        } else if (viewType >= FOOTER_VIEW_TYPE) {
            holder = new BaseViewHolder(footerViews.get(viewType - FOOTER_VIEW_TYPE), viewType);
        } else {
            View view = inflater.inflate(getLayoutId(viewType), parent, false);
            holder = new BaseViewHolder(view, viewType);
            onViewHolderCreated(holder);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Header, footer and load-more rows carry types above 60000, so they are never bound or
        // given click listeners.
        if (holder.getViewType() > VIEW_TYPE_MAX_VALUE) {
            return;
        }
        position = getDataPosition(position);
        // The data position is stored as the tag so the shared click listeners can find the item
        // from the view alone.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(itemClickListener);
        holder.itemView.setOnLongClickListener(itemLongClickListener);
        convert(holder, position, getItem(position));
    }

    /**
     * 加载更多的通知接口
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position, T t);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(View v, int position, T t);
    }

}
