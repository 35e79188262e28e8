/*
 * Base RecyclerView adapter that puts optional header views before a list of items and optional
 * footer views after it. Each header and footer gets its own view type, so it keeps its view,
 * while subclasses create and bind the item rows. An adapter position becomes an item index by
 * subtracting the header count. Headers and footers are never bound or made clickable. Each bound
 * item row stores its item index as a view tag, and the shared click and long-click handlers read
 * that tag back to call the listeners with the matching item.
 */
package app.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    public final Context context;
    public final LayoutInflater layoutInflater;
    /**
     * Holds the constructor's list itself, or a new list when null is given; setItems refills this
     * same list in place, so a list passed to the constructor changes with it.
     */
    public List<T> items;
    public OnItemClickListener<T> itemClickListener;
    public OnItemLongClickListener<T> itemLongClickListener;

    // used both as the item view id and as the key of its position tag
    public int tagKey;
    /**
     * Null by default, meaning no headers; getItemCount, getItemViewType, onBindViewHolder and
     * onCreateViewHolder each check for null before using it, as they do for footerViews.
     */
    public List<View> headerViews;

    public List<View> footerViews;

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.items = items == null ? new ArrayList<T>() : items;
        this.tagKey = -1737075662;
    }

    /**
     * each item's view type. respect all items in {@link #items}
     */
    public int getViewTypeForItem(int index, T item) {
        // Every item gets type 0 unless a subclass overrides this; item types must stay outside
        // the header and footer ranges, because onCreateViewHolder checks those ranges first.
        return 0;
    }

    public void setItems(List<T> items) {
        if (items == null) {
            throw new IllegalArgumentException("The seriesAdapter data can not be null");
        }
        // Copying first keeps this working when the argument is this.items itself: clearing before
        // copying would empty the source and leave no items.
        List<T> copy = new ArrayList<T>(items);
        this.items.clear();
        this.items.addAll(copy);
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener<T> l) {
        this.itemClickListener = l;
    }

    public T getItem(int index) {
        return index >= items.size() ? null : items.get(index);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (headerViews != null) {
            count += headerViews.size();
        }
        if (footerViews != null) {
            count += footerViews.size();
        }
        count += items.size();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = getItemCount();

        // Footers are tested before headers. Footer i has type 65534 - i and header i has type
        // 65535 + i, so onCreateViewHolder knows which view each holder takes. Example: with 1
        // header, 3 items and 1 footer, position 0 is the header, 1–3 are items 0–2, and 4 is the
        // footer.
        if (footerViews != null) {
            if (position >= itemCount - footerViews.size()) {
                return 65534 - (position - (itemCount - footerViews.size()));
            }
        }

        if (headerViews != null) {
            if (position <= headerViews.size() - 1) {
                return 65535 + position;
            } else {
                // Positions past the headers move down by the header count, so with 2 headers
                // position 2 is item 0.
                return getViewTypeForItem(position - headerViews.size()
                        , items.get(position - headerViews.size()));
            }
        }
        return getViewTypeForItem(position, items.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Set before the early returns; the position tag below is keyed by this id.
        holder.itemView.setId(tagKey);

        // compute the item's real position if header is exist.
        int itemPosition = headerViews != null && position >= headerViews.size() ?
                position - headerViews.size() : position;

        // Header and footer rows get only the id, with no position tag or listeners, so the click
        // handlers ignore them.
        if (headerViews != null && position < headerViews.size()) {
            return;
        }

        if (footerViews != null) {
            // Example: 5 rows with 1 footer make position 4 the footer, since 4 > 5 - 1 - 1.
            if (position > getItemCount() - 1 - footerViews.size()) {
                return;
            }
        }

        holder.itemView.setTag(holder.itemView.getId(), itemPosition);
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
        bindItem(holder, itemPosition, items.get(itemPosition));
    }

    @Override
    public void onClick(View v) {
        // The tag is already an item index, so it indexes items with no header offset.
        if (itemClickListener != null && v.getTag(tagKey) instanceof Integer) {
            int position = (int) v.getTag(tagKey);
            this.itemClickListener.onItemClick(v, position, items.get(position));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (!(v.getTag(tagKey) instanceof Integer)) {
            return false;
        }

        int position = (int) v.getTag(tagKey);
        // With no long-click listener the event counts as handled; otherwise the listener's answer
        // is returned.
        return itemLongClickListener == null
                || itemLongClickListener.onItemLongClick(v, position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type names the header or footer, so a recreated holder gets the same view.
        if (headerViews != null && viewType >= 65535 && viewType < 65535 + headerViews.size()) {
            // Type 65536 maps back to header 1, and footer type 65533 maps back to footer 1
            // through 65534 - viewType.
            return new SimpleViewHolder(headerViews.get(viewType - 65535));
        } else if (footerViews != null && viewType <= 65534 && viewType > 65534 - footerViews.size()) {
            return new SimpleViewHolder(footerViews.get(65534 - viewType));
        } else {
            return createViewHolder(layoutInflater, parent, viewType);
        }
    }

    public abstract RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType);

    /**
     * Receives the item index with headers already subtracted, together with the item at that
     * index.
     */
    public abstract void bindItem(RecyclerView.ViewHolder holder, int position, T item);

    public interface OnItemClickListener<E> {
        void onItemClick(View view, int position, E item);
    }

    public interface OnItemLongClickListener<E> {
        boolean onItemLongClick(View view, int position, E item);
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        public SimpleViewHolder(View itemView) {
            super(itemView);
        }

    }
}
