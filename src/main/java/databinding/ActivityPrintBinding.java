package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tencent.smtt.sdk.WebView;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout activity_print that the screen reads.
 */
public final class ActivityPrintBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final TextView tvPrintTitle;

  @NonNull
  public final Spinner tvStyleLeft;

  @NonNull
  public final Spinner tvStyleRight;

  @NonNull
  public final WebView webviewPrint;

  public ActivityPrintBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton, @NonNull Button nextButton, @NonNull TextView pageText, @NonNull Button prevButton, @NonNull TextView tvPrintTitle, @NonNull Spinner tvStyleLeft, @NonNull Spinner tvStyleRight, @NonNull WebView webviewPrint) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.pageText = pageText;
    this.prevButton = prevButton;
    this.tvPrintTitle = tvPrintTitle;
    this.tvStyleLeft = tvStyleLeft;
    this.tvStyleRight = tvStyleRight;
    this.webviewPrint = webviewPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewFinder.findChildView(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewFinder.findChildView(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.page_text;
      TextView pageText = ViewFinder.findChildView(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.prev_button;
      Button prevButton = ViewFinder.findChildView(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.tv_print_title;
      TextView tvPrintTitle = ViewFinder.findChildView(rootView, id);
      if (tvPrintTitle == null) {
        break missingId;
      }

      id = R.id.tv_style_left;
      Spinner tvStyleLeft = ViewFinder.findChildView(rootView, id);
      if (tvStyleLeft == null) {
        break missingId;
      }

      id = R.id.tv_style_right;
      Spinner tvStyleRight = ViewFinder.findChildView(rootView, id);
      if (tvStyleRight == null) {
        break missingId;
      }

      id = R.id.webview_print;
      WebView webviewPrint = ViewFinder.findChildView(rootView, id);
      if (webviewPrint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPrintBinding((LinearLayout) rootView, closeButton, nextButton, pageText, prevButton, tvPrintTitle, tvStyleLeft, tvStyleRight, webviewPrint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
