/*
 * Binds the activity_check4_scan layout to a submit button and a guide-name text. inflate builds
 * the tree and bind resolves btn_checkin_submit, then tv_guide_name. It constructs the object only
 * when both exist and the root is a LinearLayout. A missing view ends binding with a
 * NullPointerException naming its id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout activity_check4_scan that the screen reads.
 */
public final class Check4ScanBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved as a plain Button; if the layout declared something that is not a Button under this
   * id, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final Button btnCheckinSubmit;

  @NonNull
  public final TextView tvGuideName;

  public Check4ScanBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckinSubmit, @NonNull TextView tvGuideName) {
    this.rootView = rootView;
    this.btnCheckinSubmit = btnCheckinSubmit;
    this.tvGuideName = tvGuideName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Check4ScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Check4ScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached below rather than by the inflater, so bind receives it directly.
    View root = inflater.inflate(R.layout.activity_check4_scan, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Check4ScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The submit button is checked first, so it is the one named when both views are absent.
    missingId: {
      id = R.id.btn_checkin_submit;
      Button btnCheckinSubmit = ViewFinder.findChildView(rootView, id);
      if (btnCheckinSubmit == null) {
        break missingId;
      }

      id = R.id.tv_guide_name;
      TextView tvGuideName = ViewFinder.findChildView(rootView, id);
      if (tvGuideName == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout for this cast.
      return new Check4ScanBinding((LinearLayout) rootView, btnCheckinSubmit, tvGuideName);
    }
    // id still holds the value set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
