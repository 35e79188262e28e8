/*
 * Wraps one item view for BaseRecyclerAdapter, keeping its view type and context and caching child
 * lookups by id so repeated binds avoid findViewById. Each setter fetches a child through getView,
 * changes one property and returns the holder, so calls can be chained inside convert.
 */
package ui.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import image.ImageLoaderManager;
import image.ImageOptions;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * ViewHolder View的集合
     */
    public final SparseArray<View> views;
    /**
     * ViewHolder View 绘制时需要的Context对象
     */
    public final Context context;
    /**
     * ViewHolder 对应的 viewType
     */
    public int viewType;


    /**
     * Context comes from the item view, so header and footer holders use the context their views
     * were created with.
     */
    public BaseViewHolder(View itemView, int viewType) {
        super(itemView);
        views = new SparseArray<>();
        this.viewType = viewType;
        context = itemView.getContext();
    }

    /**
     * The first call for an id searches the item view and stores the result; the cast is
     * unchecked, so asking for the wrong view class fails with ClassCastException at the caller's
     * assignment.
     */
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public int getViewType() {
        return viewType;
    }

    public BaseViewHolder setChecked2(@IdRes int viewId, boolean checked) {
        CompoundButton view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public BaseViewHolder setViewEnabled(@IdRes int viewId, boolean enable) {
        View v = getView(viewId);
        v.setEnabled(enable);
        return this;
    }

    public BaseViewHolder setImageResource2(@IdRes int viewId, @DrawableRes int drawableRes) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(drawableRes);
        return this;
    }

    /**
     * Loads the URL with default options through the shared ImageLoaderManager, whose requests the
     * adapter's load-more scroll listener pauses during scrolls.
     */
    public BaseViewHolder setImageUrl(@IdRes int viewId, String url) {
        ImageView imageView = getView(viewId);
        ImageOptions options = ImageOptions.defaultOptions();
        ImageLoaderManager.getInstance().displayImage(imageView, url, options);
        return this;
    }

    public BaseViewHolder setViewLayoutParams(@IdRes int viewId, ViewGroup.LayoutParams params) {
        getView(viewId).setLayoutParams(params);
        return this;
    }

    public BaseViewHolder setViewSelected(@IdRes int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public BaseViewHolder setText2(@IdRes int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * The argument is a colour resource id, resolved through the item view's context, not a colour
     * value.
     */
    public BaseViewHolder setTextColor2(@IdRes int viewId, @ColorRes int color) {
        TextView view = getView(viewId);
        view.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public BaseViewHolder setViewVisibility(@IdRes int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }


}
