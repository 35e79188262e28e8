/*
 * Wraps layout member_integral. inflate builds the layout, may add it to a parent, and passes the
 * root to bind. bind looks up recycler_view and score_text and returns them with the LinearLayout
 * root in one holder of final fields. If a required view is absent, bind throws a
 * NullPointerException that names its resource, so a layout change fails when the layout is bound,
 * not when a view is first used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout member_integral that the screen reads.
 */
public final class MemberIntegralBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scoreText;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure none is
   * null.
   */
  public MemberIntegralBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the inflated view rather than the parent, and
    // the parent only supplies layout params; the view is added by hand below.
    View root = inflater.inflate(R.layout.member_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberIntegralBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the failing view's id: if
    // score_text is absent, the message names score_text.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewFinder.findChildView(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new MemberIntegralBinding((LinearLayout) rootView, recyclerView, scoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
