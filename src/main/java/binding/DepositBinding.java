/*
 * Binds the deposit layout by its root only: bind checks for null and casts to LinearLayout. With
 * no children looked up, a missing id can never be the cause of failure.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;

/**
 * Holds the views of layout deposit that the screen reads.
 */
public final class DepositBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  public DepositBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; the next lines handle attaching.
    View root = inflater.inflate(R.layout.deposit, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositBinding bind(@NonNull View rootView) {
    // Without this check, the cast would let a null through into a @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException unless the layout's top element is a LinearLayout.
    return new DepositBinding((LinearLayout) rootView);
  }
}
