/*
 * Builds the routes for the sales-guide screens: orders, services, refunds, shopping cart,
 * members, deposits and condition filters. List fragments are registered with a FragmentLoader in
 * Main mode. Each detail or edit screen gets an ActivityRoute that wraps an Intent, the caller's
 * context and the target activity class. The Intent extra keys are the contract with each target
 * activity, so a key renamed here must also be renamed where that activity reads it. Several keys
 * are shared between routes, sometimes holding values of different types, and the $default methods
 * substitute defaults chosen by mask bits before calling the full method.
 */
package app.navigation;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvonia.shop_tablet.gui.guide.ConditionFilterActivity;
import com.talvonia.shop_tablet.gui.guide.ConditionSelectActivity;
import com.talvonia.shop_tablet.gui.guide.deposit.DepositCancelActivity;
import com.talvonia.shop_tablet.gui.guide.deposit.DepositDetailActivity;
import com.talvonia.shop_tablet.gui.guide.deposit.DepositEditActivity;
import com.talvonia.shop_tablet.gui.guide.deposit.DepositSelectActivity;
import com.talvonia.shop_tablet.gui.guide.member.MemberDetailActivity;
import com.talvonia.shop_tablet.gui.guide.member.MemberEditActivity;
import com.talvonia.shop_tablet.gui.guide.member.MemberIntegralActivity;
import com.talvonia.shop_tablet.gui.guide.order.OrderCancelActivity;
import com.talvonia.shop_tablet.gui.guide.order.OrderDetailActivity;
import com.talvonia.shop_tablet.gui.guide.refund.RefundDetailActivity;
import com.talvonia.shop_tablet.gui.guide.refund.RefundListFragment;
import com.talvonia.shop_tablet.gui.guide.refund.RefundNewActivity;
import com.talvonia.shop_tablet.gui.guide.service.ServiceAddActivity;
import com.talvonia.shop_tablet.gui.guide.service.ServiceCancelActivity;
import com.talvonia.shop_tablet.gui.guide.service.ServiceDetailActivity;
import com.talvonia.shop_tablet.gui.guide.shopping.CouponActivity;
import com.talvonia.shop_tablet.gui.guide.shopping.RelateRefundListActivity;
import com.talvonia.shop_tablet.gui.guide.shopping.RelateRefundSearchActivity;
import com.talvonia.shop_tablet.gui.guide.shopping.ShopCartConfirmActivity;
import com.talvonia.shop_tablet.gui.guide.shopping.ShopCartDetailActivity;
import com.talvonia.shop_tablet.gui.guide.shopping.ShoppingCartFragment;
import com.talvonia.shop_tablet.pojo.entity.ConditionItem;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.entity.Member;
import com.talvonia.shop_tablet.pojo.entity.MemberDetailResp;
import com.talvonia.shop_tablet.pojo.func.DepositDetailResp;
import com.talvonia.shop_tablet.pojo.func.OrderDetailResponse;
import com.talvonia.shop_tablet.pojo.func.ShopCart;

import java.util.ArrayList;

import loader.FragmentLoader;
import loader.NavRequest;

import app.orderlist.OrderListFragment;
import app.service.ServiceListFragment;

/**
 * 导购模块页面路由规则
 */
public final class GuideRouter {
    private GuideRouter() { }

    /**
     * This is the shared router instance; the class holds no other state, so its methods can be
     * called in any order.
     */
    public final static GuideRouter instance = new GuideRouter();

    /**
     * 订单列表Fragment
     */
    public void registerOrderFragment(@NonNull FragmentLoader loader) {
        // All four list fragments use the same NavRequest shape, with no arguments and the Main
        // launch mode.
        loader.load(new NavRequest(OrderListFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }

    /**
     * 服务列表Fragment
     */
    public void registerServiceFragment(@NonNull FragmentLoader loader) {
        loader.load(new NavRequest(ServiceListFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }

    /**
     * 购物车Fragment
     */
    public void registerShoppingCartFragment(@NonNull FragmentLoader loader) {
        loader.load(new NavRequest(ShoppingCartFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }

    /**
     * 退货单列表Fragment
     */
    public void registerRefundListFragment(@NonNull FragmentLoader loader) {
        loader.load(new NavRequest(RefundListFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }

    /**** -------------- 订单模块 ---------------- */

    /**
     * 会员筛选
     */
    @NonNull
    public ActivityRoute openConditionFilter(@NonNull ActivityContext ctx, ConditionSet request) {
        // A null request is replaced with a newly built ConditionSet, so the activity always
        // receives a non-null set under "extra_cond_filter_request". The filter type is fixed to
        // "Member" for every caller.
        Intent intent = new Intent()
                .putExtra("extra_cond_filter_type", "Member")
                .putExtra("extra_cond_filter_request",
                        request == null ? new ConditionSet(null, null, 3, null) : request);
        return new ActivityRoute(intent, ctx, ConditionFilterActivity.class, 0, 8, null);
    }
    /**
     * 订单详情
     */
    @NonNull
    public ActivityRoute openOrderDetail(@NonNull ActivityContext ctx,
                                         @NonNull String orderId, @NonNull String select) {
        // The select value is stored under "EXTRA_PRODUCT_ID", so the detail screen reads it by
        // that key and not by a name that matches the parameter.
        Intent intent = new Intent()
                .putExtra("EXTRA_ORDER_ID", orderId)
                .putExtra("EXTRA_PRODUCT_ID", select);
        return new ActivityRoute(intent, ctx, OrderDetailActivity.class, 0, 8, null);
    }

    // 默认参数调用入口：mask第3位为1时select取空串
    public static ActivityRoute openOrderDetail$default(GuideRouter router, ActivityContext ctx,
                                                        String orderId, String select, int mask, Object marker) {
        // Only bit 4 is tested: mask 4 sends "" as select, and orderId is always passed as given.
        // Mask 2 has no effect here.
        return router.openOrderDetail(ctx, orderId, (mask & 4) != 0 ? "" : select);
    }

    /**
     * 订单取消
     */
    @NonNull
    public ActivityRoute openOrderCancel(@NonNull ActivityContext ctx, @NonNull OrderDetailResponse response) {
        // The whole response object goes into the intent and no separate order id is sent, so the
        // cancel screen works only from what the caller already holds.
        Intent intent = new Intent()
                .putExtra("EXTRA_ORDER_DETAIL", response);
        return new ActivityRoute(intent, ctx, OrderCancelActivity.class, 0, 8, null);
    }

    /**** -------------- 服务模块 ---------------- */

    /**
     * 服务新建
     */
    @NonNull
    public ActivityRoute openServiceAdd(@NonNull ActivityContext ctx) {
        // Takes no parameters. It passes a null intent with 9, the same pairing used by
        // openRelateRefundSearch and openRelateRefundList.
        return new ActivityRoute(null, ctx, ServiceAddActivity.class, 0, 9, null);
    }

    /**
     * 服务详情
     */
    @NonNull
    public ActivityRoute openServiceDetail(@NonNull ActivityContext ctx, @NonNull String docCode) {
        Intent intent = new Intent()
                .putExtra("EXTRA_SERVICE_DOC_CODE", docCode);
        return new ActivityRoute(intent, ctx, ServiceDetailActivity.class, 0, 8, null);
    }

    /**
     * 服务取消
     */
    @NonNull
    public ActivityRoute openServiceCancel(@NonNull ActivityContext ctx, @NonNull String docNum,
        @NonNull Member member, @NonNull String status, @NonNull String type,
        @NonNull String date, @NonNull String price) {
        // The record to cancel is carried in six separate extras. The member goes in as an object,
        // and the status, type, date and price go in as plain strings that the target reads back
        // under these same keys.
        Intent intent = new Intent()
                .putExtra("EXTRA_SERVICE_DOCNUM", docNum)
                .putExtra("EXTRA_SERVICE_MEMBER", member)
                .putExtra("EXTRA_SERVICE_STATUS", status)
                .putExtra("EXTRA_SERVICE_TYPE", type)
                .putExtra("EXTRA_SERVICE_DATE", date)
                .putExtra("EXTRA_SERVICE_PRICE", price);
        return new ActivityRoute(intent, ctx, ServiceCancelActivity.class, 0, 8, null);
    }

    /**** -------------- 退货单模块 ---------------- */

    /**
     * 退货单新建
     */
    @NonNull
    public ActivityRoute openRefundNew(@NonNull ActivityContext ctx) {
        // Builds an empty Intent with 8, where openServiceAdd passes null with 9; no route in
        // these routers pairs a null intent with 8 or a built one with 9.
        return new ActivityRoute(new Intent(), ctx, RefundNewActivity.class, 0, 8, null);
    }

    /**
     * 退货单详情
     */
    @NonNull
    public ActivityRoute openRefundDetail(@NonNull ActivityContext ctx, @NonNull String refundId) {
        Intent intent = new Intent()
                .putExtra("EXTRA_REFUND_ID", refundId);
        return new ActivityRoute(intent, ctx, RefundDetailActivity.class, 0, 8, null);
    }

    /**** ---------------- 购物车模块 ---------------- */

    /**
     * 购物车确认
     */
    @NonNull
    public ActivityRoute openShopCartConfirm(@NonNull ActivityContext ctx, boolean isSn, @NonNull ArrayList<ShopCart> list) {
        // isSn goes under "EXTRA_ZERO". The ArrayList selects the Serializable overload of
        // putExtra, so every ShopCart in the list must be serializable for the intent to be
        // marshalled.
        Intent intent = new Intent()
                .putExtra("EXTRA_ZERO", isSn)
                .putExtra("EXTRA_ITEM_LIST", list);
        return new ActivityRoute(intent, ctx, ShopCartConfirmActivity.class, 0, 8, null);
    }

    /**
     * 购物车商品详情
     */
    @NonNull
    public ActivityRoute openShopCartDetail(@NonNull ActivityContext ctx, @NonNull ShopCart item) {
        // A single cart entry goes in as an object under "EXTRA_ITEM", unlike the confirm route,
        // which sends the whole list.
        Intent intent = new Intent()
                .putExtra("EXTRA_ITEM", item);
        return new ActivityRoute(intent, ctx, ShopCartDetailActivity.class, 0, 8, null);
    }

    /**
     * 购物车-优惠券列表
     */
    @NonNull
    public ActivityRoute openCoupon(@NonNull ActivityContext ctx, double totalPrice) {
        // The total is stored as a double, so the coupon screen must read it with getDoubleExtra;
        // reading it as another numeric type returns the default value instead.
        Intent intent = new Intent()
                .putExtra("extra_coupon_total", totalPrice);
        return new ActivityRoute(intent, ctx, CouponActivity.class, 0, 8, null);
    }

    /**
     * 关联退货单搜索
     */
    @NonNull
    public ActivityRoute openRelateRefundSearch(@NonNull ActivityContext ctx) {
        return new ActivityRoute(null, ctx, RelateRefundSearchActivity.class, 0, 9, null);
    }

    /**
     * 关联退货单列表
     */
    @NonNull
    public ActivityRoute openRelateRefundList(@NonNull ActivityContext ctx) {
        return new ActivityRoute(null, ctx, RelateRefundListActivity.class, 0, 9, null);
    }

    /**** -------------- 获取会员模块 ---------------- */

    /**
     * 会员编辑
     */
    @NonNull
    public ActivityRoute openMemberEdit(@NonNull ActivityContext ctx, @NonNull String orderId, MemberDetailResp data) {
        // The edit type is derived from data: null data gives 0 and any data gives 1. The data
        // extra is written even when it is null, so the key is present in both cases.
        Intent intent = new Intent()
                .putExtra("extra_member_edit_type", data == null ? 0 : 1)
                .putExtra("extra_member_edit_order_id", orderId)
                .putExtra("extra_member_edit_data", data);
        return new ActivityRoute(intent, ctx, MemberEditActivity.class, 0, 8, null);
    }

    // 默认参数调用入口：mask第2位为1时orderId取空串
    public static ActivityRoute openMemberEdit$default(GuideRouter router, ActivityContext ctx,
                                                       String orderId, MemberDetailResp data, int mask, Object marker) {
        // Only orderId has a default: mask 2 turns it into "". Data is never defaulted and is
        // forwarded exactly as passed, so it alone decides the edit type.
        return router.openMemberEdit(ctx, (mask & 2) != 0 ? "" : orderId, data);
    }

    /**
     * 会员详情
     */
    @NonNull
    public ActivityRoute openMemberDetail(@NonNull ActivityContext ctx, @NonNull String detailId) {
        // The id goes under "extra_member_detail_id", a key that openMemberIntegral and
        // openDepositSelect also use.
        Intent intent = new Intent()
                .putExtra("extra_member_detail_id", detailId);
        return new ActivityRoute(intent, ctx, MemberDetailActivity.class, 0, 8, null);
    }

    /**
     * 会员积分查询管理
     */
    @NonNull
    public ActivityRoute openMemberIntegral(@NonNull ActivityContext ctx, @NonNull String memberId, @NonNull String integral) {
        // Uses the same id key as openMemberDetail; the score is passed as a string under its own
        // key.
        Intent intent = new Intent()
                .putExtra("extra_member_detail_id", memberId)
                .putExtra("extra_member_detail_score", integral);
        return new ActivityRoute(intent, ctx, MemberIntegralActivity.class, 0, 8, null);
    }

    /**** -------------- 获取充值模块 ---------------- */

    /**
     * 充值编辑
     */
    @NonNull
    public ActivityRoute openDepositEdit(@NonNull ActivityContext ctx, Member member) {
        // Mirrors openMemberEdit. The member shares the "extra_member_edit_data" key with that
        // route, and "extra_deposit_create_type" is 0 when member is null and 1 otherwise.
        Intent intent = new Intent()
                .putExtra("extra_member_edit_data", member)
                .putExtra("extra_deposit_create_type", member == null ? 0 : 1);
        return new ActivityRoute(intent, ctx, DepositEditActivity.class, 0, 8, null);
    }

    // 默认参数调用入口：mask第2位为1时member取null
    public static ActivityRoute openDepositEdit$default(GuideRouter router, ActivityContext ctx,
                                                        Member member, int mask, Object marker) {
        // Mask 2 replaces member with null, so the screen receives create type 0. Mask 0 keeps the
        // passed member, and the type follows whether it is null.
        return router.openDepositEdit(ctx, (mask & 2) != 0 ? null : member);
    }

    /**
     * 充值详情
     */
    @NonNull
    public ActivityRoute openDepositDetail(@NonNull ActivityContext ctx, @NonNull String detailId) {
        // The id goes under "extra_deposit_detail_id", which openDepositSelect reuses for a
        // different value.
        Intent intent = new Intent()
                .putExtra("extra_deposit_detail_id", detailId);
        return new ActivityRoute(intent, ctx, DepositDetailActivity.class, 0, 8, null);
    }

    /**
     * 充值列表选择
     */
    @NonNull
    public ActivityRoute openDepositSelect(@NonNull ActivityContext ctx, @NonNull Member member, @NonNull String tip) {
        // Here the two shared keys carry other types. The Member object sits under
        // "extra_member_detail_id" and the tip string under "extra_deposit_detail_id", so
        // DepositSelectActivity must read the first key as an object, not as the string id that
        // openMemberDetail stores there.
        Intent intent = new Intent()
                .putExtra("extra_member_detail_id", member)
                .putExtra("extra_deposit_detail_id", tip);
        return new ActivityRoute(intent, ctx, DepositSelectActivity.class, 0, 8, null);
    }

    /**
     * 充值取消
     */
    @NonNull
    public ActivityRoute openDepositCancel(@NonNull ActivityContext ctx, @Nullable DepositDetailResp data) {
        // Data may be null and is stored as it is, so the cancel screen must handle a missing
        // detail object.
        Intent intent = new Intent()
                .putExtra("extra_deposit_detail_data", data);
        return new ActivityRoute(intent, ctx, DepositCancelActivity.class, 0, 8, null);
    }

    /**** ---------------- 筛选模块 ---------------- */

    /**
     * 筛选条件选择
     */
    @NonNull
    public ActivityRoute openConditionSelect(@NonNull ActivityContext ctx, @NonNull ConditionItem cond) {
        // The chosen item is passed whole under "extra_cond_filter_item"; its "extra_cond_filter_"
        // prefix matches the keys written by openConditionFilter.
        Intent intent = new Intent()
                .putExtra("extra_cond_filter_item", cond);
        return new ActivityRoute(intent, ctx, ConditionSelectActivity.class, 0, 8, null);
    }
}
