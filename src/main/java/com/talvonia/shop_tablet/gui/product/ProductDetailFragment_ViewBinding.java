/*
 * Connects the add-to-cart button in a product detail fragment's view to that fragment's
 * addShopCart method through a debouncing click listener, and detaches it again on unbind. The
 * constructor must run first, and unbind works only once: a second call throws because the target
 * has already been set to null.
 */
package com.talvonia.shop_tablet.gui.product;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class ProductDetailFragment_ViewBinding implements Unbinder {
  public ProductDetailFragment target;

  public View view2131230929;

  @UiThread
  public ProductDetailFragment_ViewBinding(ProductDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_shop_cart, "method 'addShopCart'");
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShopCart();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230929.setOnClickListener(null);
    view2131230929 = null;
  }
}
