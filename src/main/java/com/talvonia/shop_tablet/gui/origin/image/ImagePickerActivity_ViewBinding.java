/*
 * Connects ImagePickerActivity's view fields and click handler to a layout. The constructor finds
 * each required view by id, casts it to the field's type and assigns it to the target, failing
 * with an exception if a view is missing or has the wrong type. Four views, the count label, the
 * mask, confirm and back, get debounced click listeners that all forward to target.onClick. They
 * are also kept in fields so that unbind can detach the listeners. unbind clears the target
 * reference, nulls every bound field and removes the listeners; a second call throws
 * IllegalStateException.
 */
package com.talvonia.shop_tablet.gui.origin.image;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public class ImagePickerActivity_ViewBinding implements Unbinder {
  public ImagePickerActivity target;

  public View viewSelectedImagesCount;

  public View viewMaskLayer;

  public View viewConfirmLayout;

  public View viewBackLayout;

  @UiThread
  public ImagePickerActivity_ViewBinding(final ImagePickerActivity target, View source) {
    this.target = target;

    View view;
    // The description strings only appear in the error message when a lookup or cast fails.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mSelectedImagesCountView, "field 'mSelectedImagesCountView' and method 'onClick'");
    target.mSelectedImagesCountView = Utils.castView(view, R.id.mSelectedImagesCountView, "field 'mSelectedImagesCountView'", TextView.class);
    viewSelectedImagesCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.mBottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mAlbumsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mAlbumsRecyclerView, "field 'mAlbumsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mMaskLayerView, "field 'mMaskLayerView' and method 'onClick'");
    target.mMaskLayerView = view;
    viewMaskLayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAlbumView = Utils.findRequiredViewAsType(source, R.id.mAlbumView, "field 'mAlbumView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mConfirmLayout, "method 'onClick'");
    viewConfirmLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBackLayout, "method 'onClick'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSelectedImagesCountView = null;
    target.mBottomLayout = null;
    target.mAlbumsRecyclerView = null;
    target.mMaskLayerView = null;
    target.mAlbumView = null;

    // Each listener is an inner object that refers to the target, so removing it stops the views
    // from keeping the activity reachable.
    viewSelectedImagesCount.setOnClickListener(null);
    viewSelectedImagesCount = null;
    viewMaskLayer.setOnClickListener(null);
    viewMaskLayer = null;
    viewConfirmLayout.setOnClickListener(null);
    viewConfirmLayout = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
  }
}
