/*
 * A LinearLayout that makes its FilterView children behave as one exclusive group. Each FilterView
 * child gets this group as its state callback, both in addView and through the hierarchy listener.
 * When any child reports a change, every other FilterView is reset to NORMAL and the change is
 * then forwarded to the outer filterCallback. A pending pair of id and state lets a caller preset
 * one filter: the pair is applied to matching children present now and again to any matching
 * FilterView added later.
 */
package com.talvonia.shop_tablet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class FilterGroup extends LinearLayout implements ViewGroup.OnHierarchyChangeListener, FilterView.FilterCallback {

    public FilterView.FilterCallback filterCallback;

    /**
     * Holds the target view id and the state to apply. It stays stored after setPendingFilter, so
     * a FilterView added later with that id also receives the state.
     */
    public Pair<Integer, ? extends FilterView.FilterState> pendingFilter;

    public FilterGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerHierarchyListener();
    }

    public FilterGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerHierarchyListener();
    }

    public final void setPendingFilter(int targetId, FilterView.FilterState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        pendingFilter = new Pair<>(targetId, state);
        // 尝试立即应用
        int count = getChildCount() - 1;
        // count is the last child index; an empty group gives -1 and skips the loop, leaving the
        // pair stored for later children.
        if (0 <= count) {
            int i = 0;

            while (true) {
                View child = getChildAt(i);
                if (child instanceof FilterView) {
                    applyPendingFilter((FilterView) child);
                }

                if (i == count) {
                    break;
                }

                ++i;
            }
        }
    }

    public final FilterView.FilterCallback getFilterCallback() {
        return this.filterCallback;
    }

    public final void setFilterCallback(FilterView.FilterCallback filterCallback) {
        this.filterCallback = filterCallback;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof FilterView) {
            FilterView filterView = (FilterView) child;
            // Wiring happens here before super.addView and again in onChildViewAdded, so a child
            // that matches the pending id may receive setState twice.
            filterView.setStateChangeCallBack(this);
            applyPendingFilter(filterView);
        }
        super.addView(child, index, params);
    }

    public final void registerHierarchyListener() {
        setOnHierarchyChangeListener(this);
    }

    public final void applyPendingFilter(FilterView filterView) {
        if (pendingFilter == null) return; // null 警卫

        Integer first = pendingFilter.getFirst();
        FilterView.FilterState second = pendingFilter.getSecond();

        // The boxed id is unboxed for this comparison, so values are compared rather than Integer
        // identity.
        if (first == filterView.getId()) {
            filterView.setState(second);
        }
    }

    @Override
    public void onFilterChanged(String sortName, int id, String YorN, String AD) {
        Intrinsics.checkNotNullParameter(sortName, "sortName");
        Intrinsics.checkNotNullParameter(YorN, "YorN");
        Intrinsics.checkNotNullParameter(AD, "AD");
        // 如果当前筛选激活，其他全部置为NORMAL状态
        int count = getChildCount() - 1;
        if (0 <= count) {
            int i = 0;

            while (true) {
                View childAt = getChildAt(i);
                if (childAt instanceof FilterView) {
                    FilterView filterView = (FilterView) childAt;
                    // A child keeps its state only when both its id and its sortName match the
                    // reporter. Example: for children 1 (sort name price) and 2 (sales), a change
                    // reported as (price, 1) sets child 2 to NORMAL and leaves child 1 alone.
                    if (id != filterView.getId() || !Intrinsics.areEqual(sortName, filterView.getSortName())) {
                        filterView.setState(FilterView.FilterState.NORMAL);
                    }
                }
                if (i == count) {
                    break;
                }
                ++i;
            }
        }

        // The outer callback is told only after the other children have been reset.
        if (filterCallback != null) {
            filterCallback.onFilterChanged(sortName, id, YorN, AD);
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof FilterView) {
            FilterView filterView = (FilterView) child;
            filterView.setStateChangeCallBack(this);
            applyPendingFilter(filterView);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // A detached child stops reporting to this group, so its later changes reset nothing here.
        if (child instanceof FilterView) {
            ((FilterView) child).setStateChangeCallBack((FilterView.FilterCallback) null);
        }
    }
}
