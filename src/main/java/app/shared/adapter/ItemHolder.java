package app.shared.adapter;

import android.view.View;

import androidx.annotation.IdRes;

import adapter.ViewHolder;

/**
 * The row holder of {@link BaseListAdapter}: an {@link ViewHolder} whose views are looked up by
 * findView.
 */
public class ItemHolder extends ViewHolder {

    public ItemHolder(View itemView) {
        super(itemView);
    }

    public <T extends View> T findView(@IdRes int viewId) {
        return getView(viewId);
    }
}
