/*
 * Wires the printHtml view in a PrintActivity layout to the activity's printHTML method through a
 * debouncing click listener, and keeps the view so unbind can detach it.
 */
package com.talvonia.shop_tablet.gui.stock.print;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class PrintActivity_ViewBinding implements Unbinder {
  public PrintActivity target;

  public View printHtmlView;

  @UiThread
  public PrintActivity_ViewBinding(final PrintActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.printHtml, "method 'printHTML'");
    printHtmlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.printHTML();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call throw. The listener is then removed, so
    // clicks no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    printHtmlView.setOnClickListener(null);
    printHtmlView = null;
  }
}
