package dialog;

import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talvonia.shop_tablet.R;

/**
 * Gives AlertDialog buttons the app's colours. Call after show(): getButton returns null before,
 * and a dialog without a negative button passes null for it.
 */
public final class DialogButtonStyler {

    private DialogButtonStyler() {
    }

    public static void style(@Nullable Button positive, @Nullable Button negative) {
        if (positive != null) {
            positive.setTextColor(ContextCompat.getColor(positive.getContext(), R.color.colorPrimary));
        }
        if (negative != null) {
            negative.setTextColor(ContextCompat.getColor(negative.getContext(), R.color.black_66));
        }
    }
}
