/*
 * Binds a list screen layout into final, required fields: a button, two search fields, a
 * container, a RecyclerView and two empty-state texts. inflate inflates the layout without
 * attaching it, adds it to the parent on request, then calls bind. bind resolves seven ids in
 * order and stops at the first missing one with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.view.HasRootView;
import app.view.ViewFinder;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.widget.ClearEditText;

public final class RecyclerSearchBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Typed as ClearEditText, while etShopRefundSearch is a plain EditText; the two come from
   * different ids.
   */
  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * emptyText and listEmpty are both TextViews under different ids, and bind requires both to
   * exist.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText etShopRefundSearch;

  @NonNull
  public final TextView listEmpty;

  /**
   * The positional arguments include two TextViews, so swapping emptyText and listEmpty still
   * compiles; keep this order and the call in bind in step.
   */
  public RecyclerSearchBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull ClearEditText searchInput, @NonNull FrameLayout container,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText,
      @NonNull EditText etShopRefundSearch, @NonNull TextView listEmpty) {
    this.rootView = rootView;
    this.button = button;
    this.searchInput = searchInput;
    this.container = container;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.etShopRefundSearch = etShopRefundSearch;
    this.listEmpty = listEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root as the inflated layout and leaves attaching to the addView
    // below.
    View root = inflater.inflate(2131427411, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = 2131230950;
      MaterialButton button = ViewFinder.findChildView(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131231121;
      ClearEditText searchInput = ViewFinder.findChildView(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131231386;
      FrameLayout container = ViewFinder.findChildView(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231679;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232251;
      TextView emptyText = ViewFinder.findChildView(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // From here on ids come from the app R class by name; the lookup and break behave as they do
      // for the numeric ids above.
      id = R.id.et_shop_refund_search;
      EditText etShopRefundSearch = ViewFinder.findChildView(rootView, id);
      if (etShopRefundSearch == null) {
        break missingId;
      }

      id = R.id.list_empty;
      TextView listEmpty = ViewFinder.findChildView(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      // Runs only once all seven lookups have succeeded, and the root must be a LinearLayout for
      // the cast.
      return new RecyclerSearchBinding((LinearLayout) rootView, button, searchInput, container,
          recyclerView, emptyText, etShopRefundSearch, listEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
