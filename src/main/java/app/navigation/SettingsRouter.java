/*
 * Routes for the settings and staff-management screens. Most methods delegate to
 * AppRouter.instance.openFragmentHost, so their fragments open inside the shared host activity,
 * with any key-value pairs packed into the host's argument bundle. The remaining routes build
 * their own Intent for a dedicated activity. The shared instance is the only state.
 */
package app.navigation;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.talvonia.shop_tablet.gui.mine.ManagerEditActivity;
import com.talvonia.shop_tablet.gui.mine.MineManagerFragment;
import com.talvonia.shop_tablet.gui.mine.StaffDetailActivity;
import com.talvonia.shop_tablet.gui.settings.FeedbackFragment;
import com.talvonia.shop_tablet.gui.settings.ProtocolActivity;
import com.talvonia.shop_tablet.gui.settings.ResetPswFragment;

import app.calendar.CalendarFragment;
import app.calendar.CalendarPickerFragment;
import app.calendar.OptionPickerFragment;
import app.calendar.ReportFragment;

import kotlin.Pair;

/**
 * 设置模块页面路由规则
 */
public final class SettingsRouter {
    private SettingsRouter() { }

    /**
     * This is the shared router instance; the class itself holds no fields beyond it.
     */
    public final static SettingsRouter instance = new SettingsRouter();

    /**
     * 承载CalendarFragment
     */
    @SafeVarargs
    @NonNull
    public final ActivityRoute openEmployeeFragment(@NonNull ActivityContext ctx,
                                            @NonNull Pair<String, ? extends Object>... arguments) {
        // The arguments array is forwarded untouched, so its keys must be the ones
        // CalendarFragment reads from its argument bundle.
        return AppRouter.instance.openFragmentHost(ctx, CalendarFragment.class, arguments);
    }

    /**
     * 承载CalendarPickerFragment
     */
    @SafeVarargs
    @NonNull
    public final ActivityRoute openFragmentB(@NonNull ActivityContext ctx,
                                             @NonNull Pair<String, ? extends Object>... arguments) {
        // openFragmentB and openFragmentD host the same CalendarPickerFragment class; only the
        // arguments the caller passes tell the two apart.
        return AppRouter.instance.openFragmentHost(ctx, CalendarPickerFragment.class, arguments);
    }

    /**
     * 承载ReportFragment
     */
    @SafeVarargs
    @NonNull
    public final ActivityRoute openFragmentC(@NonNull ActivityContext ctx,
                                             @NonNull Pair<String, ? extends Object>... arguments) {
        return AppRouter.instance.openFragmentHost(ctx, ReportFragment.class, arguments);
    }

    /**
     * 承载OptionPickerFragment（报表选项单选）
     */
    @SafeVarargs
    @NonNull
    public final ActivityRoute openOptionPicker(@NonNull ActivityContext ctx,
                                                @NonNull Pair<String, ? extends Object>... arguments) {
        // The single-choice options must come from the pairs passed here, because this route adds
        // nothing of its own.
        return AppRouter.instance.openFragmentHost(ctx, OptionPickerFragment.class, arguments);
    }

    /**
     * 承载CalendarPickerFragment（按月选择）
     */
    @SafeVarargs
    @NonNull
    public final ActivityRoute openFragmentD(@NonNull ActivityContext ctx,
                                             @NonNull Pair<String, ? extends Object>... arguments) {
        // The body is identical to openFragmentB, so any month-only behaviour must come from the
        // arguments the caller supplies.
        return AppRouter.instance.openFragmentHost(ctx, CalendarPickerFragment.class, arguments);
    }

    /**
     * 承载MineManagerFragment（店长列表）
     */
    @NonNull
    public final ActivityRoute openFragmentE(@NonNull ActivityContext ctx) {
        // Passes no pairs, so openFragmentHost receives an empty arguments array; openFeedback and
        // openResetPsw below do the same.
        return AppRouter.instance.openFragmentHost(ctx, MineManagerFragment.class);
    }

    /**
     * 反馈
     */
    @NonNull
    public final ActivityRoute openFeedback(@NonNull ActivityContext ctx) {
        return AppRouter.instance.openFragmentHost(ctx, FeedbackFragment.class);
    }

    /**
     * 管理员-新增/编辑
     */
    @NonNull
    public final ActivityRoute openManagerEdit(@NonNull ActivityContext ctx, int type) {
        // "extra_staff_type" is shared with openStaffDetail, so both screens read the int type
        // under one key.
        Intent intent = new Intent()
                .putExtra("extra_staff_type", type);
        return new ActivityRoute(intent, ctx, ManagerEditActivity.class, 0, 8, null);
    }

    /**
     * 产品协议
     */
    @NonNull
    public final ActivityRoute openProtocol(@NonNull ActivityContext ctx, @NonNull String url) {
        Intent intent = new Intent()
                .putExtra("url", url);
        // The address goes under the plain key "url", with no prefix, unlike the other extras in
        // these routers.
        return new ActivityRoute(intent, ctx, ProtocolActivity.class, 0, 8, null);
    }

    // 默认参数调用入口：mask第2位为1时url取空串
    public static ActivityRoute openProtocol$default(SettingsRouter router, ActivityContext ctx,
                                                     String url, int mask, Object marker) {
        // Mask 2 sends "" as the url; mask 0 passes url through unchanged.
        return router.openProtocol(ctx, (mask & 2) != 0 ? "" : url);
    }

    /**
     * 重置密码
    */
    @NonNull
    public final ActivityRoute openResetPsw(@NonNull ActivityContext ctx) {
        return AppRouter.instance.openFragmentHost(ctx, ResetPswFragment.class);
    }

    /**
     * 员工详情
     */
    @NonNull
    public final ActivityRoute openStaffDetail(@NonNull ActivityContext ctx, int type, @NonNull String code) {
        // The type uses the same key as openManagerEdit, and the staff code goes under
        // "extra_guide_code".
        Intent intent = new Intent()
                .putExtra("extra_staff_type", type)
                .putExtra("extra_guide_code", code);
        return new ActivityRoute(intent, ctx, StaffDetailActivity.class, 0, 8, null);
    }
}
