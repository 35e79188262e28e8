package loader;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.shared.util.ViewUtils;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A page for {@link FragmentLoader}: the Fragment class to show and the arguments it is created
 * with (or handed through BaseFragment.dispatchInit when an existing page is reused).
 */
public final class NavRequest {

    public final Class<? extends Fragment> clazz;
    public Bundle arguments;

    @SafeVarargs
    public NavRequest(Class<? extends Fragment> clazz, Pair<String, ? extends Object>... params) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(params, "params");
        this.clazz = clazz;
        this.arguments = ViewUtils.bundleOf(params);
    }

    /**
     * Mask bit 2 leaves params at its default, no arguments. For example, (X.class, null, 2, null)
     * gives X with an empty Bundle.
     */
    public NavRequest(Class<? extends Fragment> clazz, Pair[] params, int i8, DefaultConstructorMarker defaultConstructorMarker) {
        this(clazz, (i8 & 2) != 0 ? new Pair[0] : params);
    }

    public final Class<? extends Fragment> getClazz() {
        return this.clazz;
    }

    public final Bundle getArguments() {
        return this.arguments;
    }

    /**
     * Adds the given extras to the arguments; a null Bundle adds nothing.
     */
    public final NavRequest withArguments(Bundle bundle) {
        if (bundle != null) {
            this.arguments.putAll(bundle);
        }
        return this;
    }

    @Override
    public String toString() {
        return "NavRequest(clazz=" + this.clazz + ", arguments=" + this.arguments + ")";
    }
}
