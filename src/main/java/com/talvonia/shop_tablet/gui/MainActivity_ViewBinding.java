/*
 * Fills MainActivity.img from the given view tree, throwing if the img id is missing or is not an
 * ImageView, and clears it again on unbind.
 */
package com.talvonia.shop_tablet.gui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class MainActivity_ViewBinding implements Unbinder {
  public MainActivity activity;

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity, View source) {
    this.activity = activity;

    activity.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity activity = this.activity;
    // A second unbind throws, because the first one cleared the activity reference.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.img = null;
  }
}
