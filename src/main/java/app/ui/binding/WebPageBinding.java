/*
 * Binds a LinearLayout-rooted page of an image, a toolbar, a title text and a web view. inflate
 * creates the tree from a layout resource and passes the root to bind. bind resolves the four ids
 * in order and returns an immutable holder, or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.tencent.smtt.sdk.WebView;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class WebPageBinding implements HasRootView {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    /**
     * This WebView comes from an SDK package imported above rather than android.webkit, so its
     * methods follow that SDK.
     */
    @NonNull
    public final WebView webView;

    public WebPageBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
            @NonNull Toolbar toolbar, @NonNull TextView titleView, @NonNull WebView webView) {
        this.root = root;
        this.icon = icon;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false builds fitting layout parameters without attaching, so
        // bind gets the layout's own root rather than the parent.
        View root = inflater.inflate(2131427401, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebPageBinding bind(@NonNull View view) {
        // Holds the id of the view looked up last, for the error message.
        int id;
        // Example: if the icon and toolbar are found but the title is not, two lookups succeed,
        // the web view is never searched, and the message names the title's id.
        id = 2131230870;
        ImageView icon = ViewFinder.findChildView(view, 2131230870);
        if (icon != null) {
            id = 2131231875;
            Toolbar toolbar = ViewFinder.findChildView(view, 2131231875);
            if (toolbar != null) {
                id = 2131231877;
                TextView titleView = ViewFinder.findChildView(view, 2131231877);
                if (titleView != null) {
                    id = 2131232288;
                    WebView webView = ViewFinder.findChildView(view, 2131232288);
                    if (webView != null) {
                        // Reached only when all four lookups returned non-null. A root that is not
                        // a LinearLayout fails here with ClassCastException.
                        return new WebPageBinding((LinearLayout) view, icon, toolbar, titleView, webView);
                    }
                }
            }
        }
        // id holds the id of the lookup that failed, which getResourceName turns into a readable
        // name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
