/*
 * Wraps a layout whose FrameLayout root holds one required pager. inflate creates the tree from a
 * layout resource, and bind returns a holder of the root and that pager, or throws naming the
 * pager id when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.gui.origin.image.HackyViewPager;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class ImageViewerBinding implements HasRootView {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final HackyViewPager viewPager;

    public ImageViewerBinding(@NonNull FrameLayout root, @NonNull HackyViewPager viewPager) {
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The root is exposed as FrameLayout, matching the cast in bind.
        return root;
    }

    @NonNull
    public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root parent-suited layout parameters, while bind
        // still receives the layout's own root rather than the parent.
        View root = inflater.inflate(2131427376, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageViewerBinding bind(@NonNull View view) {
        // With a single lookup, id always holds the pager's id when the throw is reached.
        int id;
        id = 2131232285;
        HackyViewPager viewPager = ViewFinder.findChildView(view, 2131232285);
        if (viewPager != null) {
            // A root that is not a FrameLayout fails here with ClassCastException instead of the
            // missing-view message.
            return new ImageViewerBinding((FrameLayout) view, viewPager);
        }
        String missingId = view.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller never gets a binding without its pager.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
