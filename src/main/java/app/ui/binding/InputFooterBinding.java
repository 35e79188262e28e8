/*
 * Binds the input_footer layout, which pairs an EditText with hint and error texts and a
 * MaterialButton for confirming. bind looks up those four views by id under the given LinearLayout
 * root. It throws NullPointerException naming the first missing id. Both inflate overloads create
 * the layout and send its root through bind. The fields are final, so one instance stays tied to
 * one view tree.
 */
package app.ui.binding;

import com.talvonia.shop_tablet.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.view.HasRootView;
import app.view.ViewFinder;

import com.google.android.material.button.MaterialButton;

/**
 * 输入说明和底部确认栏。
 */
public final class InputFooterBinding implements HasRootView {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final EditText inputField;

    /**
     * Looked up by footer_hint_text, not hint_text, so this binding and FormRowBinding resolve
     * different ids for their hint texts.
     */
    @NonNull
    public final TextView hintText;

    /**
     * Bound by footer_error_text, likewise distinct from the error_text id used by FormRowBinding.
     */
    @NonNull
    public final TextView errorText;

    public InputFooterBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton confirmButton,
            @NonNull EditText inputField,
            @NonNull TextView hintText,
            @NonNull TextView errorText
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    @NonNull
    public static InputFooterBinding bind(@NonNull View view) {
        // confirm_button is checked first, so a layout missing several views reports the button
        // before the input field and texts.
        int id = R.id.confirm_button;
        MaterialButton confirmButton = ViewFinder.findChildView(view, R.id.confirm_button);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.input_field;
        EditText inputField = ViewFinder.findChildView(view, R.id.input_field);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.footer_hint_text;
        TextView hintText = ViewFinder.findChildView(view, R.id.footer_hint_text);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.footer_error_text;
        TextView errorText = ViewFinder.findChildView(view, R.id.footer_error_text);
        if (errorText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root cast happens last; a root that is not a LinearLayout throws ClassCastException
        // only after all four lookups pass.
        return new InputFooterBinding((LinearLayout) view, confirmButton, inputField, hintText, errorText);
    }

    @NonNull
    public static InputFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is returned unattached and its XML layout_
        // attributes go unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then attached by hand below, so root always refers to the
        // input_footer root view.
        View root = inflater.inflate(R.layout.input_footer, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
