/*
 * Binds the dcount_filter layout to a confirm button, a reset button and a list. inflate builds
 * the tree from that layout and hands its root to bind. bind resolves btn_confirm, btn_reset and
 * recycler_view in that order and returns the binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout dcount_filter that the screen reads.
 */
public final class FilterBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Both buttons are typed as Button, so each id must resolve to a Button or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * List area; this class neither sets its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public FilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout file is dcount_filter even though the class is named FilterBinding.
    View root = inflater.inflate(R.layout.dcount_filter, parent, false);
    // Attaching needs a non-null parent; the inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run in field order. If only recycler_view is absent, both buttons are found first and
    // the error names recycler_view.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewFinder.findChildView(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewFinder.findChildView(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast requires a LinearLayout.
      return new FilterBinding((LinearLayout) rootView, btnConfirm, btnReset, recyclerView);
    }
    // getResourceName converts the stored id into the package:type/entry name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
