/*
 * Settings panel with a logout button, an account-deletion button and three option buttons.
 * initData loads nothing; every action is a click handler that MineSettingFragment_ViewBinding
 * connects. Logout opens the login route, account deletion only shows an alert, and each option
 * opens a route in the same right-side dialog.
 */
package com.talvonia.shop_tablet.gui.mine;

import android.view.Gravity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.OnClick;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;

import app.navigation.ActivityLaunchKt;
import app.navigation.ActivityRoute;
import app.navigation.AppRouter;
import app.navigation.BaseFragment;
import app.navigation.SettingsRouter;
import app.ui.binding.ButtonRowBinding;

public final class MineSettingFragment extends BaseFragment<ButtonRowBinding> {

    @Override
    public ButtonRowBinding createBinding() {
        ButtonRowBinding viewBinding = ButtonRowBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.logout})
    public final void logout(View v) {
        // The login route is launched with no dialog option and no result callback.
        ActivityLaunchKt.launch$default(
                AppRouter.openLogin$default(AppRouter.instance, this, null, 2, null),
                0,
                null,
                null,
                7,
                null
        );
    }

    @OnClick({R.id.destroyAccount})
    public final void destroyAccount(View v) {
        // No deletion request is sent; the alert has a single positive button, which closes it
        // through cancelDialog2.
        new AlertDialog.Builder(requireContext()).setTitle("提示")
                .setMessage("店员无权注销账号，请联系您的店长通过后台注销账号。")
                .setPositiveButton("好的", (dialog, which) -> cancelDialog2(dialog, which)).show();
    }

    /**
     * Cancels whichever dialog invoked it; which is not used.
     */
    public static final void cancelDialog2(DialogInterface di, int which) {
        di.cancel();
    }

    @OnClick({R.id.thirdOption, R.id.secondOption, R.id.firstOption})
    public final void onClick(View view) {
        ActivityRoute route;

        // Each of the three ids maps to one route, all shown with the same DialogActivity option;
        // any other id does nothing.
        switch (view.getId()) {
            case R.id.thirdOption:
                route = SettingsRouter.instance.openResetPsw(MineSettingFragment.this);
                ActivityLaunchKt.launch$default(route, 0, new DialogActivity.Option(Gravity.RIGHT, 0.6F, 1.0f, true), null, 5, null);
                break;
            case R.id.secondOption:
                route = SettingsRouter.instance.openFeedback(MineSettingFragment.this);
                ActivityLaunchKt.launch$default(route, 0, new DialogActivity.Option(Gravity.RIGHT, 0.6F, 1.0f, true), null, 5, null);
                break;
            case R.id.firstOption:
                route = SettingsRouter.openProtocol$default(SettingsRouter.instance, MineSettingFragment.this, null, 2, null);
                ActivityLaunchKt.launch$default(route, 0, new DialogActivity.Option(Gravity.RIGHT, 0.6F, 1.0f, true), null, 5, null);
                break;
        }
    }
}
