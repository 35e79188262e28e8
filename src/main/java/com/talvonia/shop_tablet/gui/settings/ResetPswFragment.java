/*
 * Changes the user's password. onOkClick, wired to confirmButton by ResetPswFragment_ViewBinding,
 * checks three inputs in turn and stops at the first failure with a toast. By its toasts,
 * addressInput holds the old password, phoneInput the new one and nameInput the repeat. Only when
 * the repeat matches and the new password differs from the old one does it send MD5 hashes of the
 * old and new values through SettingsService.resetPassword. During that request btnResetPswOk
 * stays disabled and shows loading.
 */
package com.talvonia.shop_tablet.gui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.pojo.BaseResponse;
import com.talvonia.shop_tablet.pojo.func.UpdatePassWordRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.BaseFragment;

import app.ui.binding.FormDialogBinding;

import app.api.SettingsService;

import kotlin.text.StringsKt;
import app.shared.util.HashUtils;
import app.shared.util.TextViewExtensionsKt;

import kotlin.Unit;

public final class ResetPswFragment extends BaseFragment<FormDialogBinding> {
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public FormDialogBinding createBinding() {
        return FormDialogBinding.inflate(getLayoutInflater());
    }

    @OnClick(R.id.confirmButton)
    public final void onOkClick(View v) {
        // isBlank also rejects whitespace-only input such as "   ", which a plain emptiness check
        // would let through.
        if (getBinding().addressInput.getText() == null || StringsKt.isBlank(getBinding().addressInput.getText())) {
            showToast("旧密码不能为空");
        }
        else if (getBinding().phoneInput.getText() == null || StringsKt.isBlank(getBinding().phoneInput.getText())) {
            showToast("新密码不能为空");
        }
        else if (getBinding().nameInput.getText() == null || StringsKt.isBlank(getBinding().nameInput.getText())) {
            showToast("请重复输入新密码");
        }
        else if (!Intrinsics.areEqual(String.valueOf(getBinding().nameInput.getText()), String.valueOf(getBinding().phoneInput.getText()))) {
            showToast("两次密码不相同！");
        }
        else {
            // Reusing the old password raises an alert dialog rather than a toast, and nothing is
            // sent.
            if (Intrinsics.areEqual(String.valueOf(getBinding().phoneInput.getText()), String.valueOf(getBinding().addressInput.getText()))) {
                BaseFragment.showAlert$default(this, "新密码不能和旧密码相同!", 0, null, 6, null);
            }
            else {
                // mask 8: the fourth callback keeps its default
                BaseFragment.requestObservable$default(this, SettingsService.instance.resetPassword(new UpdatePassWordRequest(HashUtils.md5(String.valueOf(getBinding().addressInput.getText())), HashUtils.md5(String.valueOf(getBinding().phoneInput.getText())))), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getBinding().btnResetPswOk.setEnabled(false);
                        TextViewExtensionsKt.showLoading(getBinding().btnResetPswOk);
                        return Unit.INSTANCE;
                    }
                }, new Function1<BaseResponse, Unit>() {
                    @Override
                    public Unit invoke(BaseResponse it) {
                        showToast(it.getResultString());
                        // Only a result code of 0 closes the screen. Any other code leaves the
                        // form open after the toast, so the user can try again.
                        if (it.getResultInt() == 0) {
                            Activity act = getActivity();
                            if(act != null)
                                act.finishAfterTransition();
                        }
                        return Unit.INSTANCE;
                    }
                }, null, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Runs when the request ends and undoes the disable and loading state set
                        // before it.
                        getBinding().btnResetPswOk.setEnabled(true);
                        TextViewExtensionsKt.hideLoading(getBinding().btnResetPswOk);
                        return Unit.INSTANCE;
                    }
                }, 8, null);
            }
        }
    }


}
