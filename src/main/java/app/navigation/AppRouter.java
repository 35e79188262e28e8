/*
 * Builds navigation requests for the app's shared screens. Activity targets come back as
 * ActivityRoute objects that hold an Intent whose extras carry the parameters, the caller's
 * ActivityContext and the target class. Fragment targets go straight to a FragmentLoader as
 * NavRequests, each with its own launch mode. Fragments without a dedicated activity go through
 * openFragmentHost, which SettingsRouter also calls. The static $default methods fill in omitted
 * arguments, chosen by bits of an int mask, and then call the full method.
 */
package app.navigation;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.IndexFragment;
import com.talvonia.shop_tablet.gui.MineFragment;
import com.talvonia.shop_tablet.gui.guide.deposit.DepositFragment;
import com.talvonia.shop_tablet.gui.guide.member.MemberFragment;
import com.talvonia.shop_tablet.gui.origin.DialogImpActivity;
import com.talvonia.shop_tablet.gui.origin.LoginActivity;
import com.talvonia.shop_tablet.gui.origin.UserAgreementActivity;
import com.talvonia.shop_tablet.gui.scan.ScanFragment;
import com.talvonia.shop_tablet.gui.scan.ScanHistoryFragment;
import com.talvonia.shop_tablet.gui.scan.ScanPopActivity;

import loader.FragmentLoader;
import loader.NavRequest;

import app.shared.util.ViewUtils;

import kotlin.Pair;
import kotlin.TuplesKt;

import app.search.ProductSearchFragment;

import app.singleinstance.SingleInstanceFragment;

/**
 * 集合于App层面的页面路由规则
 */
public final class AppRouter {
    private AppRouter() { }

    /**
     * The private constructor leaves this field as the shared router; the class keeps no other
     * state, so its methods can be called from anywhere and in any order.
     */
    public static final AppRouter instance = new AppRouter();

    /**** ------------------ 通用模块 ------------------- */

    /**
     * 承载指定的Fragment
     * @param ctx 上下文
     * @param fragmentClass 目标Fragment
     * @param arguments 目标Fragment需要的参数
     * @return Activity路由对象
     */
    @SafeVarargs
    @NonNull
    public final ActivityRoute openFragmentHost(@NonNull ActivityContext ctx,
            @NonNull Class<? extends Fragment> fragmentClass,
            @NonNull Pair<String, ? extends Object>... arguments) {
        // The fragment's Class goes in through the Serializable overload of putExtra. The
        // arguments are packed into one Bundle, so the hosted fragment's own keys sit under
        // "frag_arguments" and not at the top level of the intent.
        Intent intent = new Intent()
                .putExtra("fragment_class", fragmentClass)
                .putExtra("frag_arguments", ViewUtils.bundleOf(arguments));
        // Every hosted fragment shares the same DialogImpActivity; only the "fragment_class" extra
        // decides which fragment appears.
        return new ActivityRoute(intent, ctx, DialogImpActivity.class, 0, 8, null);
    }

    /**
     * 用户协议-页面
     */
    @NonNull
    public final ActivityRoute openUserAgreement(@NonNull ActivityContext ctx) {
        return new ActivityRoute(new Intent(), ctx, UserAgreementActivity.class, 0, 8, null);
    }

    /**** ----------- HomeActivity ----------------- */

    /**
     * 不携带参数进入HomeActivity
     */
    @NonNull
    public final ActivityRoute openHome(@NonNull ActivityContext ctx) {
        // Unlike openUserAgreement, no Intent is built here. Throughout these routers a null
        // intent is always passed with 9, where a built intent goes with 8.
        return new ActivityRoute(null, ctx, HomeActivity.class, 0, 9, null);
    }

    /**
     * 首页IndexFragment
     */
    public final void registerIndexFragment(@NonNull FragmentLoader loader) {
        // IndexFragment and MineFragment are both loaded with SingleTask. The loader, not this
        // router, decides what that mode does to an instance that already exists.
        loader.load(new NavRequest(IndexFragment.class, null, 2, null), FragmentLoader.LaunchMode.SingleTask);
    }

    /**
     * 我的MineFragment
     */
    public final void registerMineFragment(@NonNull FragmentLoader loader) {
        loader.load(new NavRequest(MineFragment.class, null, 2, null), FragmentLoader.LaunchMode.SingleTask);
    }

    /**
     * 搜索结果ProductSearchFragment，强调SingleTask
     */
    public final void registerSearchFragment(@NonNull FragmentLoader loader,
                                             @NonNull String toSearch) {
        // Unlike the other registrations, this request carries a Pair built with TuplesKt.to, so
        // the keyword reaches the fragment under "SEARCH_KEYWORD".
        loader.load(new NavRequest(
                ProductSearchFragment.class,
                TuplesKt.to("SEARCH_KEYWORD", toSearch)), FragmentLoader.LaunchMode.SingleTask);
    }

    // 默认参数调用入口：mask第2位为1时toSearch取空串
    public static void registerSearchFragment$default(AppRouter router, FragmentLoader loader,
                                                      String toSearch, int mask, Object marker) {
        // Only bit 2 of the mask is tested: mask 2 sends "" as the keyword, while mask 0 passes
        // toSearch through unchanged.
        router.registerSearchFragment(loader, (mask & 2) != 0 ? "" : toSearch);
    }

    /**
     * 扫码枪操作 ScanFragment，需要声明为Main
     */
    public final void registerScanFragment(@NonNull FragmentLoader loader) {
        // ScanFragment is loaded as Main and ScanHistoryFragment below as SingleTop; swapping
        // these modes changes how the loader stacks the two screens.
        loader.load(new NavRequest(ScanFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }

    /**
     * 扫码枪操作 ScanHistoryFragment，声明为SingleTop
     */
    public final void registerScanHistoryFragment(@NonNull FragmentLoader loader) {
        loader.load(new NavRequest(ScanHistoryFragment.class, null, 2, null), FragmentLoader.LaunchMode.SingleTop);
    }

    // ------------------- SingleInstance -----------------------

    /**
     * 注册SingleInstance的Fragment
     */
    public final void registerSingleInstanceFragment(@NonNull FragmentLoader loader) {
        loader.load(new NavRequest(SingleInstanceFragment.class, null, 2, null), FragmentLoader.LaunchMode.SingleInstance);
    }

    // ------------------ Activity ------------------------

    /**
     * 登录
     */
    @NonNull
    public final ActivityRoute openLogin(@NonNull ActivityContext ctx, @NonNull String msg) {
        // The message goes under "extra_logout_msg", the same key openHomeAfterLogout uses, so a
        // receiver reading that key works for both routes.
        Intent intent = new Intent()
                .putExtra("extra_logout_msg", msg);
        return new ActivityRoute(intent, ctx, LoginActivity.class, 0, 8, null);
    }

    // 默认参数调用入口：mask第2位为1时msg取空串
    public static ActivityRoute openLogin$default(AppRouter router, ActivityContext ctx,
                                                  String msg, int mask, Object marker) {
        // With mask 2 the login screen gets "" as its message; with mask 0 msg is passed as given.
        return router.openLogin(ctx, (mask & 2) != 0 ? "" : msg);
    }

    /**
     * 退出登录后跳转主页面
     */
    @NonNull
    public final ActivityRoute openHomeAfterLogout(@NonNull ActivityContext ctx, @NonNull String msg) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity. The fixed value "extra_message_tologin" goes under
        // "extra_intent_message", next to the logout message.
        Intent intent = new Intent()
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("extra_logout_msg", msg)
                .putExtra("extra_intent_message", "extra_message_tologin");
        return new ActivityRoute(intent, ctx, HomeActivity.class, 0, 8, null);
    }

    // 默认参数调用入口：mask第2位为1时msg取空串
    public static ActivityRoute openHomeAfterLogout$default(AppRouter router, ActivityContext ctx,
                                                            String msg, int mask, Object marker) {
        return router.openHomeAfterLogout(ctx, (mask & 2) != 0 ? "" : msg);
    }

    /**
     * 提示框ScanPopActivity
     */
    @NonNull
    public final ActivityRoute openScanPop(@NonNull ActivityContext ctx,
                                     @NonNull String msg1, @NonNull String msg2, boolean cancel) {
        // All three extras are written on every call, so the popup always finds a title, a tip and
        // a close flag, even when the strings are empty.
        Intent intent = new Intent()
                .putExtra("EXTRA_KEY_SCAN_TITLE", msg1)
                .putExtra("EXTRA_KEY_SCAN_TIP", msg2)
                .putExtra("EXTRA_KEY_SCAN_CLOSE", cancel);
        return new ActivityRoute(intent, ctx, ScanPopActivity.class, 0, 8, null);
    }

    // 默认参数调用入口：标题、提示默认空串，cancel默认true
    public static ActivityRoute openScanPop$default(AppRouter router, ActivityContext ctx,
                                                    String msg1, String msg2, boolean cancel, int mask, Object marker) {
        // Each argument has its own bit: 2 for msg1, 4 for msg2 and 8 for cancel. For example,
        // mask 12 keeps msg1, sends "" as the tip and forces cancel to true whatever value was
        // passed.
        return router.openScanPop(ctx, (mask & 2) != 0 ? "" : msg1, (mask & 4) != 0 ? "" : msg2,
                (mask & 8) != 0 ? true : cancel);
    }

    /**
     * 充值列表Fragment
     */
    public final void registerDepositFragment(@NonNull FragmentLoader loader) {
        // The deposit and member lists are both loaded in Main mode, as the scan screen is.
        loader.load(new NavRequest(DepositFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }

    /**
     * 会员列表Fragment
     */
    public final void registerMemberFragment(@NonNull FragmentLoader loader) {
        loader.load(new NavRequest(MemberFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }
}
