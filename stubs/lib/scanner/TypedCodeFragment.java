package scanner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the camera scanner (the camera is outside this machine): in place of the camera
 * preview it shows a text field and a confirm button. A code typed there and confirmed counts as
 * one decoded scan and is handed to {@link #onCode}, which delivers it through the same callback
 * the decoder would call.
 */
abstract class TypedCodeFragment extends Fragment {

    abstract void onCode(String code);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        EditText input = new EditText(inflater.getContext());
        input.setHint("输入条码");
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        Button confirm = new Button(inflater.getContext());
        confirm.setText("确定");
        layout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        layout.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        confirm.setOnClickListener(v -> deliver(input));
        input.setOnEditorActionListener((v, actionId, event) -> {
            deliver(input);
            return true;
        });
        return layout;
    }

    private void deliver(EditText input) {
        String code = input.getText().toString();
        // Like a decoder, an empty frame yields no result.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        input.setText("");
        onCode(code);
    }
}
