/*
 * Lets the user send free-text feedback. A click on the submit view, wired by
 * FeedbackFragment_ViewBinding, checks the input field and, when it holds text, sends a
 * FeedBackRequest through SettingsService. requestObservable$default runs the request with
 * callbacks: one disables confirmButton first, one shows the server's result string and closes the
 * host activity, and one re-enables the button at the end.
 */
package com.talvonia.shop_tablet.gui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.func.FeedBackRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.navigation.BaseFragment;

import app.ui.binding.ConfirmInputBinding;

import app.api.SettingsService;

import kotlin.Unit;

public final class FeedbackFragment extends BaseFragment<ConfirmInputBinding> {
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public ConfirmInputBinding createBinding() {
        return ConfirmInputBinding.inflate(getLayoutInflater());
    }

    @OnClick(R.id.submit)
    public final void onClick(View v) {
        // An empty field only shows a toast, so no request is made and the button state is left
        // untouched.
        if (TextUtils.isEmpty(getBinding().inputField.getText().toString())) {
            showToast("内容不能为空!");
        }
        else {
            // mask 8: the fourth callback keeps its default
            BaseFragment.requestObservable$default(this, SettingsService.instance.feedback2(new FeedBackRequest(getBinding().inputField.getText().toString())), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Disabled while the request runs so repeated taps can't post the same
                    // feedback again; the last callback enables it again.
                    getBinding().confirmButton.setEnabled(false);
                    return Unit.INSTANCE;
                }
            }, new Function1<BaseResponse, Unit>() {
                @Override
                public Unit invoke(BaseResponse response) {
                    showToast(response.getResultString());
                    // The activity may already be gone when the response arrives, hence the null
                    // check before finishing it.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finishAfterTransition();
                    }
                    return Unit.INSTANCE;
                }
            }, null, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    getBinding().confirmButton.setEnabled(true);
                    return Unit.INSTANCE;
                }
            }, 8, null);
        }
    }
}
