/*
 * Gives typed access to nineteen child views of a layout whose root is a FrameLayout: a
 * GridLayout, a GoldPriceView, four ImageViews, nine FrameLayouts, two LinearLayouts, a ScrollView
 * and a TextView. inflate creates the tree and delegates to bind. bind resolves each ID in order
 * and builds the holder only if every lookup returns a view. If one returns null, bind throws with
 * that ID's resource name and no holder is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import app.view.HasRootView;
import app.view.ViewFinder;

import com.talvonia.shop_tablet.widget.GoldPriceView;

public final class GoldPriceLayoutBinding implements HasRootView {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  /**
   * Holds the app's own price widget; bind requires it like every other field, so a layout without
   * this ID cannot be bound.
   */
  @NonNull
  public final GoldPriceView goldPriceView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout frameLayout9;

  /**
   * Nine FrameLayout parameters and four ImageView parameters are positional, so swapping two of
   * them in the call from bind compiles silently and binds the wrong views; the argument order
   * there must follow this parameter list.
   */
  public GoldPriceLayoutBinding(@NonNull FrameLayout rootView, @NonNull GridLayout gridLayout,
      @NonNull GoldPriceView goldPriceView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull FrameLayout frameLayout1, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4,
      @NonNull FrameLayout frameLayout5, @NonNull FrameLayout frameLayout6,
      @NonNull FrameLayout frameLayout7, @NonNull FrameLayout frameLayout8,
      @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout1,
      @NonNull ScrollView scrollView, @NonNull TextView textView,
      @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout9) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.goldPriceView = goldPriceView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.frameLayout7 = frameLayout7;
    this.frameLayout8 = frameLayout8;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.scrollView = scrollView;
    this.textView = textView;
    this.linearLayout2 = linearLayout2;
    this.frameLayout9 = frameLayout9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root itself, which bind needs. When
    // attaching is requested, the method adds the root to the parent by hand and needs a non-null
    // parent.
    View root = inflater.inflate(2131427444, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldPriceLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup below writes its ID into id before searching, so a break from this block carries
    // the ID of the first view that was not found to the code after it.
    missingId: {
      id = 2131231174;
      GridLayout gridLayout = ViewFinder.findChildView(rootView, 2131231174);
      if (gridLayout == null) {
        break missingId;
      }

      id = 2131231176;
      GoldPriceView goldPriceView = ViewFinder.findChildView(rootView, 2131231176);
      if (goldPriceView == null) {
        break missingId;
      }

      id = 2131231341;
      ImageView imageView1 = ViewFinder.findChildView(rootView, 2131231341);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131231342;
      ImageView imageView2 = ViewFinder.findChildView(rootView, 2131231342);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131231343;
      ImageView imageView3 = ViewFinder.findChildView(rootView, 2131231343);
      if (imageView3 == null) {
        break missingId;
      }

      // The eight FrameLayouts use consecutive literal IDs; if several are absent, only the
      // earliest one in this order is reported, because the first null result ends the search.
      id = 2131231344;
      FrameLayout frameLayout1 = ViewFinder.findChildView(rootView, 2131231344);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = 2131231345;
      FrameLayout frameLayout2 = ViewFinder.findChildView(rootView, 2131231345);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = 2131231346;
      FrameLayout frameLayout3 = ViewFinder.findChildView(rootView, 2131231346);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = 2131231347;
      FrameLayout frameLayout4 = ViewFinder.findChildView(rootView, 2131231347);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = 2131231348;
      FrameLayout frameLayout5 = ViewFinder.findChildView(rootView, 2131231348);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = 2131231349;
      FrameLayout frameLayout6 = ViewFinder.findChildView(rootView, 2131231349);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = 2131231350;
      FrameLayout frameLayout7 = ViewFinder.findChildView(rootView, 2131231350);
      if (frameLayout7 == null) {
        break missingId;
      }

      id = 2131231351;
      FrameLayout frameLayout8 = ViewFinder.findChildView(rootView, 2131231351);
      if (frameLayout8 == null) {
        break missingId;
      }

      id = 2131231352;
      ImageView imageView4 = ViewFinder.findChildView(rootView, 2131231352);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131231391;
      LinearLayout linearLayout1 = ViewFinder.findChildView(rootView, 2131231391);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131231720;
      ScrollView scrollView = ViewFinder.findChildView(rootView, 2131231720);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131231969;
      TextView textView = ViewFinder.findChildView(rootView, 2131231969);
      if (textView == null) {
        break missingId;
      }

      // The last two lookups use IDs far from the others; order matters only for which missing
      // view is reported first, not for the result.
      id = 2131232309;
      LinearLayout linearLayout2 = ViewFinder.findChildView(rootView, 2131232309);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131232310;
      FrameLayout frameLayout9 = ViewFinder.findChildView(rootView, 2131232310);
      if (frameLayout9 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast to FrameLayout throws
      // ClassCastException if the root is another view type.
      return new GoldPriceLayoutBinding((FrameLayout) rootView, gridLayout, goldPriceView,
          imageView1, imageView2, imageView3, frameLayout1, frameLayout2, frameLayout3, frameLayout4,
          frameLayout5, frameLayout6, frameLayout7, frameLayout8, imageView4, linearLayout1,
          scrollView, textView, linearLayout2, frameLayout9);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into a readable
    // resource name, and throws Resources.NotFoundException for an ID it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as NullPointerException with the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
