/*
 * Wires MineFragment to its inflated views: the constructor looks up each required view, casts and
 * stores it in the fragment's public fields, and attaches listeners that forward avatar clicks to
 * onAvatarClick and checked changes of the six radio items to onItemClick. It keeps its own
 * reference to every view it gave a listener, so unbind can detach those listeners and clear the
 * fragment's fields. unbind may run only once per binding.
 */
package com.talvonia.shop_tablet.gui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class MineFragment_ViewBinding implements Unbinder {
  public MineFragment target;

  public View viewAvatar;

  public View viewItem4;

  public View viewItem2;

  public View viewItem3;

  public View viewItem1;

  public View viewItem5;

  public View viewItem6;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails here if the layout lacks the id; the description text is what its
    // error message names.
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onAvatarClick'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    viewAvatar = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap calls onAvatarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.itemRoot = Utils.findRequiredViewAsType(source, R.id.itemRoot, "field 'itemRoot'", RadioGroup.class);
    // All six items share onItemClick; the button passed in lets it tell them apart by id.
    view = Utils.findRequiredView(source, R.id.item4, "method 'onItemClick'");
    viewItem4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onItemClick(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.item2, "method 'onItemClick'");
    viewItem2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onItemClick(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.item3, "method 'onItemClick'");
    viewItem3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onItemClick(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.item1, "method 'onItemClick'");
    viewItem1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onItemClick(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.item5, "method 'onItemClick'");
    viewItem5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onItemClick(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.item6, "method 'onItemClick'");
    viewItem6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onItemClick(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment fields to null drops its hold on the view tree once the views are gone.
    target.avatar = null;
    target.userName = null;
    target.storeName = null;
    target.itemRoot = null;

    // Removing the listeners stops late events from reaching a fragment whose fields are now null.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    ((CompoundButton) viewItem4).setOnCheckedChangeListener(null);
    viewItem4 = null;
    ((CompoundButton) viewItem2).setOnCheckedChangeListener(null);
    viewItem2 = null;
    ((CompoundButton) viewItem3).setOnCheckedChangeListener(null);
    viewItem3 = null;
    ((CompoundButton) viewItem1).setOnCheckedChangeListener(null);
    viewItem1 = null;
    ((CompoundButton) viewItem5).setOnCheckedChangeListener(null);
    viewItem5 = null;
    ((CompoundButton) viewItem6).setOnCheckedChangeListener(null);
    viewItem6 = null;
  }
}
