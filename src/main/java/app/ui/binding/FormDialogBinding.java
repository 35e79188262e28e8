/*
 * Binds the views of a LinearLayout-rooted form: a Toolbar, three TextInputEditText fields, a hint
 * TextView and two MaterialButtons. inflate inflates the layout, optionally attaches it to a
 * parent and then delegates to bind. bind resolves the children by ID one after another. It either
 * returns an instance whose fields are all non-null or throws a NullPointerException naming the
 * first ID that could not be found. getRoot exposes the LinearLayout root for display.
 */
package app.ui.binding;

import com.talvonia.shop_tablet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class FormDialogBinding implements HasRootView {
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final MaterialButton btnResetPswOk;

    /**
     * Arguments are stored as given; the null checks happen only in bind, before this constructor
     * is reached.
     */
    public FormDialogBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton confirmButton,
            @NonNull TextInputEditText nameInput, @NonNull TextInputEditText addressInput,
            @NonNull TextInputEditText phoneInput, @NonNull Toolbar toolbar, @NonNull TextView hintText,
            @NonNull MaterialButton btnResetPswOk) {
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.phoneInput = phoneInput;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.btnResetPswOk = btnResetPswOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FormDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the inflated root is returned unattached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and adding happens separately, so parent may be null
        // only when attachToParent is false.
        View root = inflater.inflate(2131427465, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormDialogBinding bind(@NonNull View rootView) {
        // Each step stores the next ID in id before looking it up. A null result skips the rest of
        // the nesting, and the throw at the end then reports that step's ID. For example, a
        // missing phone input leaves id at the third input's value.
        int id = 2131230935;
        MaterialButton confirmButton = (MaterialButton) ViewFinder.findChildView(rootView, id);
        if (confirmButton != null) {
            id = 2131231098;
            TextInputEditText nameInput = (TextInputEditText) ViewFinder.findChildView(rootView, id);
            if (nameInput != null) {
                id = 2131231099;
                TextInputEditText addressInput = (TextInputEditText) ViewFinder.findChildView(rootView, id);
                if (addressInput != null) {
                    id = 2131231100;
                    TextInputEditText phoneInput = (TextInputEditText) ViewFinder.findChildView(rootView, id);
                    if (phoneInput != null) {
                        id = 2131231875;
                        Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
                        if (toolbar != null) {
                            id = 2131231877;
                            TextView hintText = (TextView) ViewFinder.findChildView(rootView, id);
                            if (hintText != null) {
                                // This step uses the generated R.id constant instead of a literal,
                                // but it is tracked through id like the others, so a miss is
                                // reported the same way.
                                id = R.id.btn_reset_psw_ok;
                                MaterialButton btnResetPswOk = (MaterialButton) ViewFinder.findChildView(rootView, id);
                                if (btnResetPswOk != null) {
                                    // The root is cast only after every child is found, so a root
                                    // of another type fails here with ClassCastException.
                                    LinearLayout rootLayout = (LinearLayout) rootView;
                                    return new FormDialogBinding(rootLayout, confirmButton, nameInput, addressInput, phoneInput, toolbar, hintText, btnResetPswOk);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the last ID tried, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
