/*
 * Shows the user agreement screen. initViews makes the wrapper visible and fills the content text
 * with two links to policy pages. Agreeing stores the first-run flag as false, opens the login
 * screen and closes this one. Disagreeing raises a dialog that either shows the agreement again or
 * ends the app.
 */
package com.talvonia.shop_tablet.gui.origin;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talvonia.shop_tablet.BaseActivity;
import com.talvonia.shop_tablet.R;

import databinding.UserAgreementBinding;

import app.navigation.ActivityLaunchKt;
import app.navigation.AppRouter;

import prefs.SpUtils;

import app.shared.util.LinkTextBuilder;
import app.shared.util.UrlClickableSpan;

/**
 * 用户协议页面
 */
public final class UserAgreementActivity extends BaseActivity<UserAgreementBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.user_agremment;
    }

    @Override
    public void initViews() {
        setupAgreementText();
    }

    public final void setupAgreementText() {
        View wrap = findViewById(R.id.wrap);
        TextView content = findViewById(R.id.content);
        TextView agree = findViewById(R.id.agree);
        TextView disagree = findViewById(R.id.disagree);
        wrap.setVisibility(View.VISIBLE);

        // Text and clickable spans are appended in order, so each link sits between its own
        // bracket pair, and applyTo puts the whole text into content.
        new LinkTextBuilder()
                .append("感谢您信任并使用珠宝管家门店管理系统APP，\n\n我们深知个人隐私的重要性，为了您更好的使用本APP，请您阅读相关协议：\n\n有关个人隐私信息收集等内容请详阅")
                .append("《").appendLink(new UrlClickableSpan("https://vendor.example/zbgj_web/html/protocol/secret.html", "珠宝管家隐私权政策", this)).append("》")
                .append("，有关平台服务详阅").append("《").appendLink(new UrlClickableSpan("https://www.vendor.example/userprotocol/newest", "珠宝管家APP平台服务协议", this)).append("》")
                .applyTo(content);
        agree.setOnClickListener(v -> {
                    SpUtils.put("cache_first_time", false);
                    // In Kotlin $default helpers the int before the trailing null is a mask of the
                    // parameters to default. Here 2 (binary 10) defaults openLogin's second
                    // argument, and 7 (binary 111) defaults all three arguments of launch.
                    ActivityLaunchKt.launch$default(AppRouter.openLogin$default(AppRouter.instance, this, null, 2, null), 0, null, null, 7, null);
                    finish();
                }
        );
        disagree.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("温馨提示")
                .setMessage("您需要同意相关协议才能继续使用珠宝管家门店管理系统APP \n 若您不同意相关协议，很遗憾我们将无法为您提供服务。")
                .setPositiveButton("查看协议", (dialog, which) -> {
                    wrap.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                })
                .setNegativeButton("仍不同意", (dialog, which) -> {
                    finish();
                    // finish alone would only close this activity; System.exit(0) then stops the
                    // whole process.
                    System.exit(0);
                })
                .show());
    }

    @Override
    public UserAgreementBinding generateBinding() {
        UserAgreementBinding c = UserAgreementBinding.inflate(getLayoutInflater());
        return c;
    }
}
