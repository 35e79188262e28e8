/*
 * Wraps layout activity_test_scan. inflate builds the layout, may add it to a parent, and passes
 * the root to bind. bind finds title_text and tip_text and returns them with the LinearLayout
 * root. Unlike the labelled-block lookups in the other bindings, each view is checked right after
 * its findViewById call, and a failure throws a NullPointerException naming the absent resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;

/**
 * Holds the views of layout activity_test_scan that the screen reads.
 */
public final class ScanDialogBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  public ScanDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.activity_test_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanDialogBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // findViewById searches the root and its descendants; title_text is checked first, so when
    // both views are absent the error names title_text.
    TextView titleText = rootView.findViewById(R.id.title_text);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_text)));
    }
    TextView tipText = rootView.findViewById(R.id.tip_text);
    if (tipText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tip_text)));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ScanDialogBinding((LinearLayout) rootView, titleText, tipText);
  }
}
