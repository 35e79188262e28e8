/*
 * Wraps the form_row layout: a label, hint, value input, unit and error text, plus an inner row
 * layout, under a LinearLayout root. Callers either inflate the layout, which delegates to bind,
 * or pass an already inflated root to bind directly. bind resolves every child by id in a fixed
 * order and throws NullPointerException on the first that is absent. The binding only holds the
 * references; reading or changing the views is left to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * 表单行布局。
 */
public final class FormRowBinding implements HasRootView {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText valueInput;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView errorText;

    /**
     * An inner LinearLayout found by its own id, row_layout, separate from rootView.
     */
    @NonNull
    public final LinearLayout rowLayout;

    public FormRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView labelText,
            @NonNull TextView hintText,
            @NonNull EditText valueInput,
            @NonNull TextView unitText,
            @NonNull TextView errorText,
            @NonNull LinearLayout rowLayout
    ) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.hintText = hintText;
        this.valueInput = valueInput;
        this.unitText = unitText;
        this.errorText = errorText;
        this.rowLayout = rowLayout;
    }

    @NonNull
    public static FormRowBinding bind(@NonNull View view) {
        // The lookup order decides which view is reported when several are missing: label_text is
        // checked first and row_layout last.
        int id = R.id.label_text;
        TextView labelText = ViewFinder.findChildView(view, R.id.label_text);
        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.hint_text;
        TextView hintText = ViewFinder.findChildView(view, R.id.hint_text);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.value_input;
        // The generic lookup's result is assigned to EditText, so a view with value_input that is
        // not an EditText fails with ClassCastException rather than returning null.
        EditText valueInput = ViewFinder.findChildView(view, R.id.value_input);
        if (valueInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.unit_text;
        TextView unitText = ViewFinder.findChildView(view, R.id.unit_text);
        if (unitText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.error_text;
        TextView errorText = ViewFinder.findChildView(view, R.id.error_text);
        if (errorText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.row_layout;
        LinearLayout rowLayout = ViewFinder.findChildView(view, R.id.row_layout);
        if (rowLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The view passed to bind becomes rootView, and it must be a LinearLayout or this cast
        // throws.
        return new FormRowBinding((LinearLayout) view, labelText, hintText, valueInput, unitText, errorText, rowLayout);
    }

    @NonNull
    public static FormRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller has to add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the form_row root, not parent, because attachToRoot is false here.
        View root = inflater.inflate(R.layout.form_row, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent makes this call throw.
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
