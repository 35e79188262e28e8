/*
 * Holds typed references to the views of one filter-panel layout, so callers read fields instead
 * of searching the view tree again. There are two ways to get a binding. inflate builds the layout
 * and passes its root to bind. bind can also be called directly on a view tree that already
 * exists. Both paths end in the constructor, which only stores references. bind checks every
 * required child before building anything, so a returned binding never holds a null field. A gap
 * in the layout shows up at once as an exception that names the missing ID.
 */
package app.ui.binding;

import com.talvonia.shop_tablet.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * getRoot overrides the method from HasRootView. Code that only needs the outermost view can
 * therefore use it without knowing which binding it holds.
 */
public final class FilterPanelBinding implements HasRootView {
  /**
   * Every field is public and final. Callers read views directly, and the set of referenced views
   * cannot change after the constructor returns.
   */
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final RadioButton sortNameRadio;

  @NonNull
  public final RadioButton sortDateRadio;

  @NonNull
  public final RadioButton sortPriceRadio;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout overlayFrame;

  /**
   * listEmpty and wrapRefundNewMember are typed as plain View. Only the View API is available on
   * them without a cast.
   */
  @NonNull
  public final View listEmpty;

  @NonNull
  public final View wrapRefundNewMember;

  public FilterPanelBinding(@NonNull LinearLayout root,
      @NonNull MaterialButton confirmButton, @NonNull EditText searchInput,
      @NonNull ImageView clearIcon, @NonNull ImageView searchIcon,
      @NonNull FrameLayout filterContainer, @NonNull RadioButton sortNameRadio,
      @NonNull RadioButton sortDateRadio, @NonNull RadioButton sortPriceRadio,
      @NonNull RecyclerView itemList, @NonNull RadioGroup sortGroup, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView emptyText, @NonNull TextView countText,
      @NonNull TextView hintText, @NonNull TextView summaryText,
      @NonNull FrameLayout bottomContainer, @NonNull LinearLayout footerLayout,
      @NonNull FrameLayout overlayFrame, @NonNull View listEmpty,
      @NonNull View wrapRefundNewMember) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.filterContainer = filterContainer;
    this.sortNameRadio = sortNameRadio;
    this.sortDateRadio = sortDateRadio;
    this.sortPriceRadio = sortPriceRadio;
    this.itemList = itemList;
    this.sortGroup = sortGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.countText = countText;
    this.hintText = hintText;
    this.summaryText = summaryText;
    this.bottomContainer = bottomContainer;
    this.footerLayout = footerLayout;
    this.overlayFrame = overlayFrame;
    this.listEmpty = listEmpty;
    this.wrapRefundNewMember = wrapRefundNewMember;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers get layout-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, LayoutInflater drops the root's own layout parameters from the layout file. A
   * caller that adds the view later must supply parameters itself.
   */
  @NonNull
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attach is always false. The inflater then uses parent only to
    // build matching layout params for the root. Attaching is done by hand below, so root is the
    // inflated view itself and not the parent, which attach=true would return.
    View root = inflater.inflate(2131427403, parent, false);
    // attachToParent true requires a non-null parent. Otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated and pre-existing views are validated the same
    // way.
    return bind(root);
  }

  @NonNull
  public static FilterPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // This is a labeled block. Each failed lookup breaks out to the error path after it. The
    // return inside runs only when all 21 lookups succeed, so the throw below is reached only by a
    // break.
    missingId: {
      // id is assigned before each lookup so that it still holds the failed ID after a break. For
      // example, if this lookup yields null, control skips the other 20 lookups and the exception
      // names this ID.
      id = 2131230933;
      MaterialButton confirmButton = ViewFinder.findChildView(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131231096;
      EditText searchInput = ViewFinder.findChildView(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131231366;
      ImageView clearIcon = ViewFinder.findChildView(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131231367;
      ImageView searchIcon = ViewFinder.findChildView(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131231386;
      FrameLayout filterContainer = ViewFinder.findChildView(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = 2131231621;
      // The three sort radios are found one by one, and their group is found afterwards. Lookup
      // order decides which ID the exception names when several views are missing.
      RadioButton sortNameRadio = ViewFinder.findChildView(rootView, id);
      if (sortNameRadio == null) {
        break missingId;
      }

      id = 2131231622;
      RadioButton sortDateRadio = ViewFinder.findChildView(rootView, id);
      if (sortDateRadio == null) {
        break missingId;
      }

      id = 2131231623;
      RadioButton sortPriceRadio = ViewFinder.findChildView(rootView, id);
      if (sortPriceRadio == null) {
        break missingId;
      }

      id = 2131231670;
      RecyclerView itemList = ViewFinder.findChildView(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131231699;
      // sortGroup is checked only after every radio has been found. A layout missing both the
      // group and a radio reports the radio.
      RadioGroup sortGroup = ViewFinder.findChildView(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      id = 2131232168;
      TextView titleText = ViewFinder.findChildView(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232179;
      TextView subtitleText = ViewFinder.findChildView(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131232180;
      TextView emptyText = ViewFinder.findChildView(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131232181;
      TextView countText = ViewFinder.findChildView(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131232182;
      TextView hintText = ViewFinder.findChildView(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131232183;
      TextView summaryText = ViewFinder.findChildView(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131232363;
      FrameLayout bottomContainer = ViewFinder.findChildView(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = 2131232364;
      LinearLayout footerLayout = ViewFinder.findChildView(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131232365;
      FrameLayout overlayFrame = ViewFinder.findChildView(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // The last two lookups use named constants from the app's R class instead of numeric IDs.
      // Their views are accepted at the View type, so any view class passes.
      id = com.talvonia.shop_tablet.R.id.list_empty;
      View listEmpty = ViewFinder.findChildView(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = com.talvonia.shop_tablet.R.id.wrap_refund_new_member;
      View wrapRefundNewMember = ViewFinder.findChildView(rootView, id);
      if (wrapRefundNewMember == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found. A root of another type
      // throws ClassCastException here, not the missing-view exception. Arguments follow the
      // constructor's order, with the root first.
      return new FilterPanelBinding((LinearLayout) rootView, confirmButton, searchInput, clearIcon,
          searchIcon, filterContainer, sortNameRadio, sortDateRadio, sortPriceRadio, itemList,
          sortGroup, titleText, subtitleText, emptyText, countText, hintText, summaryText,
          bottomContainer, footerLayout, overlayFrame, listEmpty, wrapRefundNewMember);
    }
    // getResourceName turns the failed ID into its full package:type/entry name. It throws
    // Resources.NotFoundException if the root's resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so no caller can receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
