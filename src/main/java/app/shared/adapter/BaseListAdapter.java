/*
 * Binds list rows through a subclass's convert, which receives each row as an ItemHolder.
 * createHolder wraps every row view in an ItemHolder, and the final bindView casts the holder back
 * before calling convert, so subclasses implement convert instead of bindView.
 */
package app.shared.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import java.util.List;

import adapter.CommonAdapter;
import adapter.ViewHolder;

/**
 * {@link CommonAdapter} whose rows are bound by {@link #convert} with an {@link ItemHolder}.
 */
public abstract class BaseListAdapter<T> extends CommonAdapter<T> {

    public BaseListAdapter(Context context, @LayoutRes int layoutResId, List<T> data) {
        super(context, layoutResId, data);
    }

    public abstract void convert(ItemHolder holder, T item, int position);

    public void updateData(List<T> data) {
        setData(data);
    }

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new ItemHolder(itemView);
    }

    @Override
    public final void bindView(ViewHolder holder, T item, int position) {
        // The cast relies on holders coming from createHolder; a subclass returning another
        // ViewHolder type there would make this throw ClassCastException.
        convert((ItemHolder) holder, item, position);
    }
}
