/*
 * Binds eleven required children of a LinearLayout-rooted layout: three MaterialButtons, a
 * ClearEditText, a plain EditText, an ImageView, a FrameLayout, a RecyclerView, two TextViews and
 * listEmpty, which is typed only as View. inflate inflates the layout and delegates to bind; bind
 * finds each child in order and constructs the binding when all are present, otherwise it throws
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.widget.ClearEditText;

import app.view.HasRootView;
import app.view.ViewFinder;
import android.widget.EditText;
import com.talvonia.shop_tablet.R;

public final class SearchBarBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Typed only as View, so any view class at list_empty satisfies the lookup; callers need a cast
   * for anything beyond View methods.
   */
  @NonNull
  public final View listEmpty;

  @NonNull
  public final EditText etNewCheckSearch;

  /**
   * button1, button2 and button3 share a type, so their order here and in bind's final call must
   * stay aligned or they bind to the wrong fields.
   */
  public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialButton button3,
      @NonNull ClearEditText clearEditText, @NonNull ImageView imageView,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull View listEmpty, @NonNull EditText etNewCheckSearch) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.clearEditText = clearEditText;
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.listEmpty = listEmpty;
    this.etNewCheckSearch = etNewCheckSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself comes back for bind; attaching, if requested,
    // follows and needs a non-null parent.
    View root = inflater.inflate(2131427385, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // For example, if the three buttons are found but the ClearEditText is not, id still holds the
    // fourth value when the break jumps to the exception.
    missingId: {
      id = 2131230902;
      // The three buttons are checked one by one, so the message identifies exactly which of them
      // is absent.
      MaterialButton button1 = ViewFinder.findChildView(rootView, 2131230902);
      if (button1 == null) {
        break missingId;
      }

      id = 2131230903;
      MaterialButton button2 = ViewFinder.findChildView(rootView, 2131230903);
      if (button2 == null) {
        break missingId;
      }

      id = 2131230904;
      MaterialButton button3 = ViewFinder.findChildView(rootView, 2131230904);
      if (button3 == null) {
        break missingId;
      }

      id = 2131231079;
      ClearEditText clearEditText = ViewFinder.findChildView(rootView, 2131231079);
      if (clearEditText == null) {
        break missingId;
      }

      id = 2131231367;
      ImageView imageView = ViewFinder.findChildView(rootView, 2131231367);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231386;
      FrameLayout frameLayout = ViewFinder.findChildView(rootView, 2131231386);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231645;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, 2131231645);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232004;
      TextView textView1 = ViewFinder.findChildView(rootView, 2131232004);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131232005;
      TextView textView2 = ViewFinder.findChildView(rootView, 2131232005);
      if (textView2 == null) {
        break missingId;
      }

      // This and the next lookup pass the R constant through id, so the searched and reported
      // values cannot drift apart.
      id = R.id.list_empty;
      View listEmpty = ViewFinder.findChildView(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.et_new_check_search;
      EditText etNewCheckSearch = ViewFinder.findChildView(rootView, id);
      if (etNewCheckSearch == null) {
        break missingId;
      }

      // Reached only once all eleven lookups are non-null.
      return new SearchBarBinding((LinearLayout) rootView, button1, button2, button3, clearEditText,
          imageView, frameLayout, recyclerView, textView1, textView2, listEmpty, etNewCheckSearch);
    }
    // getResourceName throws Resources.NotFoundException if id is not known to this view's
    // Resources, in place of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
