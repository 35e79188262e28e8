/*
 * Static helper that searches each direct child of a view, including that child's subtree, for a
 * view with a given id.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * View 查找工具。
 */
public class ViewFinder {

    /**
     * 在父 View 的各个子 View 中查找指定 id 的 View。
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildView(View parentView, @IdRes int childViewId) {
        // A view that is not a group has no children, so the result is null; the parent itself is
        // never matched, and the first child subtree holding the id wins.
        if (!(parentView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parentViewGroup = (ViewGroup) parentView;
        for (int i = 0, childCount = parentViewGroup.getChildCount(); i < childCount; i++) {
            View childView = parentViewGroup.getChildAt(i).findViewById(childViewId);
            if (childView != null) {
                return (T) childView;
            }
        }
        return null;
    }
}
