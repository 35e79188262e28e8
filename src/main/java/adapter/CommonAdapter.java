/*
 * Backs a ListView whose rows all share one layout. getView inflates that layout only when the
 * list passes no recycled row, pins a ViewHolder to the new row as its tag, and then calls the
 * subclass's bindView with the holder, the item and its position. Recycled rows reuse the holder
 * already tagged on them. The data list is never null, and setData swaps it and asks the list to
 * redraw.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter: one layout for every row, rows bound by {@link #bindView}.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final int layoutResId;
    protected List<T> data;

    public CommonAdapter(Context context, @LayoutRes int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so getCount returns 0 rather than throwing.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract void bindView(ViewHolder holder, T item, int position);

    /** The holder of a new row. */
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot false applies the parent's layout params without adding the row to it;
            // the parent's context is used only when the adapter was given none.
            convertView = LayoutInflater.from(context != null ? context : parent.getContext())
                    .inflate(layoutResId, parent, false);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, getItem(position), position);
        return convertView;
    }
}
