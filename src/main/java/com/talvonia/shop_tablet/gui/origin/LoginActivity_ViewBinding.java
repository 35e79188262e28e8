/*
 * Binds LoginActivity's edit fields, their clear buttons and several plain views to the activity's
 * fields. Clicks on seven views go through debouncing listeners to the single onViewClick, which
 * tells the views apart by the view passed in. The password field's editor action goes to
 * onInputCommit instead. Each view with a handler is also kept in a view* field of this binding,
 * and unbind clears the listeners through those references.
 */
package com.talvonia.shop_tablet.gui.origin;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

/**
 * Wires LoginActivity's annotated fields and handlers, in the form ButterKnife generates for its
 * other screens. unbind undoes every step.
 */
public final class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Held as a plain View, so it is cast to TextView both when the editor listener is set and when
   * it is cleared.
   */
  public View viewShopPwd;

  /**
   * root_view and remember_layout have no field in the activity; these references are the only
   * handles for clearing their listeners.
   */
  public View viewRootView;

  public View viewShopCodeClear;

  public View viewShopAccountClear;

  public View viewShopPwdClear;

  public View viewShopPwdVisible;

  public View viewRememberLayout;

  public View viewEnter;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.shopCode = Utils.findRequiredViewAsType(source, R.id.shop_code, "field 'shopCode'", EditText.class);
    // The same view object goes into the activity's field and into this binding's reference.
    view = Utils.findRequiredView(source, R.id.shop_code_clear, "field 'shopCodeClear' and method 'onViewClick'");
    target.shopCodeClear = view;
    viewShopCodeClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.shopAccount = Utils.findRequiredViewAsType(source, R.id.shop_account, "field 'shopAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shop_account_clear, "field 'shopAccountClear' and method 'onViewClick'");
    target.shopAccountClear = view;
    viewShopAccountClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The description names onInputCommit, so a missing view reports which handler needed it.
    view = Utils.findRequiredView(source, R.id.shop_pwd, "field 'shopPwd' and method 'onInputCommit'");
    target.shopPwd = Utils.castView(view, R.id.shop_pwd, "field 'shopPwd'", EditText.class);
    viewShopPwd = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the view and the action id reach onInputCommit, and the KeyEvent is dropped. Its
        // boolean result is returned to the framework, where true means the action was consumed.
        return target.onInputCommit(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_pwd_clear, "field 'shopPwdClear' and method 'onViewClick'");
    target.shopPwdClear = view;
    viewShopPwdClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_pwd_visible, "field 'shopPwdVisible' and method 'onViewClick'");
    // castView throws if the shop_pwd_visible view is not an ImageView.
    target.shopPwdVisible = Utils.castView(view, R.id.shop_pwd_visible, "field 'shopPwdVisible'", ImageView.class);
    viewShopPwdVisible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // remember is only a field with no handler; taps in that area arrive through remember_layout
    // below.
    target.remember = Utils.findRequiredViewAsType(source, R.id.remember, "field 'remember'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.enter, "field 'enter' and method 'onViewClick'");
    target.enter = view;
    viewEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three are bound as plain View with no cast, so any view type in the layout is
    // accepted.
    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    target.waitingView = Utils.findRequiredView(source, R.id.waiting_view, "field 'waitingView'");
    target.enterRect = Utils.findRequiredView(source, R.id.enter_rect, "field 'enterRect'");
    // Looked up only for its click handler, which is why the description names a method but no
    // field.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClick'");
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remember_layout, "method 'onViewClick'");
    viewRememberLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((TextView) viewShopPwd).setOnEditorActionListener(null);
    viewShopPwd = null;
    // Each click listener is detached through the reference kept for it, and the reference is then
    // nulled.
    viewRootView.setOnClickListener(null);
    viewRootView = null;
    viewShopCodeClear.setOnClickListener(null);
    viewShopCodeClear = null;
    viewShopAccountClear.setOnClickListener(null);
    viewShopAccountClear = null;
    viewShopPwdClear.setOnClickListener(null);
    viewShopPwdClear = null;
    viewShopPwdVisible.setOnClickListener(null);
    viewShopPwdVisible = null;
    viewRememberLayout.setOnClickListener(null);
    viewRememberLayout = null;
    viewEnter.setOnClickListener(null);
    viewEnter = null;
  }
}
