package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;

/**
 * Holds the views of layout member_guide_select that the screen reads.
 */
public final class MemberGuideSelectBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectRecycler;

  public MemberGuideSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView selectRecycler) {
    this.rootView = rootView;
    this.selectRecycler = selectRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberGuideSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberGuideSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.member_guide_select, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberGuideSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new MemberGuideSelectBinding((LinearLayout) rootView,
        (RecyclerView) rootView.findViewById(R.id.select_recycler));
  }
}
