/*
 * Connects MemberFragment's fields and handlers to views under a root view, and undoes that in
 * unbind. The constructor looks up each required id, stores views on the target, routes the search
 * field's editor action to onInputCommit and the clicks of five views through debouncing listeners
 * to onViewClick. Views that carry a listener are also kept in this class's own fields so unbind
 * can detach them; add and filter are held only here. unbind nulls the target's view fields and
 * removes every listener, and a second call throws IllegalStateException.
 */
package com.talvonia.shop_tablet.gui.guide.member;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.widget.FilterGroup;

public final class MemberFragment_ViewBinding implements Unbinder {
  public MemberFragment target;

  public View viewSearch;

  public View viewSearchClear;

  public View viewEmpty;

  public View viewLoading;

  public View viewAdd;

  public View viewFilter;

  @UiThread
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onInputCommit'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    viewSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.onInputCommit(v, actionId);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClick'");
    target.searchClear = view;
    viewSearchClear = view;
    // DebouncingOnClickListener filters out repeated clicks delivered in quick succession before
    // calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The AsType lookups also check the view class and throw on a mismatch instead of failing
    // later in the fragment.
    target.memberRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'memberRecycler'", RecyclerView.class);
    target.filterDate = Utils.findRequiredViewAsType(source, R.id.filter_date, "field 'filterDate'", TextView.class);
    target.filterScore = Utils.findRequiredViewAsType(source, R.id.filter_scpre, "field 'filterScore'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.empty, "field 'empty' and method 'onViewClick'");
    target.empty = view;
    viewEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loading, "field 'loading' and method 'onViewClick'");
    target.loading = view;
    viewLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.filterGroup = Utils.findRequiredViewAsType(source, R.id.layout_filter_bar, "field 'filterGroup'", FilterGroup.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "method 'onViewClick'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberFragment target = this.target;
    // Clearing target first makes unbind single-use: a later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.searchClear = null;
    target.memberRecycler = null;
    target.filterDate = null;
    target.filterScore = null;
    target.count = null;
    target.empty = null;
    target.loading = null;
    target.filterGroup = null;
    target.swipe = null;

    ((TextView) viewSearch).setOnEditorActionListener(null);
    viewSearch = null;
    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
    viewEmpty.setOnClickListener(null);
    viewEmpty = null;
    viewLoading.setOnClickListener(null);
    viewLoading = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
