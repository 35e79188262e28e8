/*
 * Builds the navigation targets for the stock, delivery and old-gold screens. The register methods
 * ask a FragmentLoader to load a fixed fragment class in its Main mode. The create methods pack
 * their arguments into Intent extras and return an ActivityRoute aimed at a fixed activity class
 * with transition value 0; nothing starts until that route is launched. The static Defaults
 * helpers substitute defaults for any parameter whose mask bit is set, then delegate to the
 * matching create method.
 */
package app.navigation;

import android.content.Intent;

import com.talvonia.shop_tablet.gui.guide.ConditionFilterActivity;
import com.talvonia.shop_tablet.gui.stock.Arrival4ScanActivity;
import com.talvonia.shop_tablet.gui.stock.ArrivalDetailActivity;
import com.talvonia.shop_tablet.gui.stock.ArrivalEnsureActivity;
import com.talvonia.shop_tablet.gui.stock.Check4ScanActivity;
import com.talvonia.shop_tablet.gui.stock.CheckInCancelActivity;
import com.talvonia.shop_tablet.gui.stock.CheckInDetailActivity;
import com.talvonia.shop_tablet.gui.stock.CheckInFragment;
import com.talvonia.shop_tablet.gui.stock.DeliverAddActivity;
import com.talvonia.shop_tablet.gui.stock.DeliverDetailActivity;
import com.talvonia.shop_tablet.gui.stock.DeliverFragment;
import com.talvonia.shop_tablet.gui.stock.NewCheckActivity;
import com.talvonia.shop_tablet.gui.stock.PDUpBatchActivity;
import com.talvonia.shop_tablet.gui.stock.PDUpBatchSelectActivity;
import com.talvonia.shop_tablet.gui.stock.ProductDisplayDetailActivity;
import com.talvonia.shop_tablet.gui.stock.ProductDisplayFragment;
import com.talvonia.shop_tablet.gui.stock.ProductDisplayUpDownActivity;
import com.talvonia.shop_tablet.gui.stock.og.NewOGActivity;
import com.talvonia.shop_tablet.gui.stock.og.NewOGDetailActivity;
import com.talvonia.shop_tablet.gui.stock.og.NewOGDetailCActivity;
import com.talvonia.shop_tablet.gui.stock.og.OldGoldBatchActivity;
import com.talvonia.shop_tablet.gui.stock.og.OldGoldCancelActivity;
import com.talvonia.shop_tablet.gui.stock.og.OldGoldDetailActivity;
import com.talvonia.shop_tablet.gui.stock.og.OldGoldFragment;
import com.talvonia.shop_tablet.pojo.entity.ConditionSet;
import com.talvonia.shop_tablet.pojo.entity.Member;

import app.delivery.StoreItemListFragment;
import app.delivery.DeliverListFragment;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import loader.NavRequest;
import loader.FragmentLoader;

public final class Navigator {

    /**
     * Shared instance. The class has no other field, so every call depends only on its arguments.
     */
    public final static Navigator instance = new Navigator();


    /**
     * As in every register method, a null loader fails the parameter check before anything is
     * loaded.
     */
    public void registerGoodsFragment(FragmentLoader loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        loader.load(new NavRequest(StoreItemListFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }


    /**
     * A null request is replaced by a newly built ConditionSet, so the filter screen's Intent
     * always carries a request extra next to the fixed filter type string.
     */
    public ActivityRoute createConditionFilter(ActivityContext ctx, ConditionSet request) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intent intent = new Intent().putExtra("extra_cond_filter_type", "ProductOH").putExtra("extra_cond_filter_request", request == null ? new ConditionSet(null, null, 3, null) : request);
        // Chained putExtra calls return the Intent they were called on, and this check then
        // requires it to be non-null. The same pattern follows every chain below.
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        // Mask 8 makes the route constructor use anim 0, which matches the value passed here; the
        // given intent is kept.
        return new ActivityRoute(intent, ctx, ConditionFilterActivity.class, 0, 8, null);
    }


    /**
     * Same pattern as registerGoodsFragment, with the delivery fragment.
     */
    public void registerDeliverFragment(FragmentLoader loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        loader.load(new NavRequest(DeliverFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }


    /**
     * The code travels under KEY_DELIVER_ITEM_CODE, the key that the product display, batch select
     * and arrival routes also use.
     */
    public ActivityRoute createDeliverDetail(ActivityContext ctx, String code) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(code, "code");
        Intent intent = new Intent().putExtra("KEY_DELIVER_ITEM_CODE", code);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, DeliverDetailActivity.class, 0, 8, null);
    }


    /**
     * Mask bit 2 marks the list argument as omitted and replaces it with a new empty list. The
     * trailing Object is not read.
     */
    public static ActivityRoute createDeliverAddDefaults(Navigator navigator, ActivityContext activityContext, ArrayList arrayList, int i, Object obj) {
        if ((i & 2) != 0) {
            arrayList = new ArrayList();
        }
        return navigator.createDeliverAdd(activityContext, arrayList);
    }

    /**
     * The list goes in as a Serializable extra, so even an empty list produces the extra.
     */
    public ActivityRoute createDeliverAdd(ActivityContext ctx, ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(list, "list");
        Intent intent = new Intent().putExtra("KEY_ITEM_LIST", list);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, DeliverAddActivity.class, 0, 8, null);
    }


    public void registerProductDisplayFragment(FragmentLoader loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        loader.load(new NavRequest(ProductDisplayFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }


    /**
     * Shares the delivery item code key with createDeliverDetail and differs only in the target
     * activity.
     */
    public ActivityRoute createProductDisplayDetail(ActivityContext ctx, String code) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(code, "code");
        Intent intent = new Intent().putExtra("KEY_DELIVER_ITEM_CODE", code);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, ProductDisplayDetailActivity.class, 0, 8, null);
    }


    /**
     * Apart from the null check, the type string is passed on unchanged.
     */
    public ActivityRoute createProductDisplayUpDown(ActivityContext ctx, String type) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(type, "type");
        Intent intent = new Intent().putExtra("KEY_TYPE_PRODUCT_UP_DOWN", type);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, ProductDisplayUpDownActivity.class, 0, 8, null);
    }


    /**
     * Passes a null intent with mask 9, so the route constructor creates an empty Intent and uses
     * anim 0.
     */
    public ActivityRoute createPDUpBatch(ActivityContext ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return new ActivityRoute(null, ctx, PDUpBatchActivity.class, 0, 9, null);
    }


    public ActivityRoute createPDUpBatchSelect(ActivityContext ctx, String code) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(code, "code");
        Intent intent = new Intent().putExtra("KEY_DELIVER_ITEM_CODE", code);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, PDUpBatchSelectActivity.class, 0, 8, null);
    }


    public void registerCheckInFragment(FragmentLoader loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        loader.load(new NavRequest(CheckInFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }


    /**
     * Uses the same list extra key as createDeliverAdd and createArrival4Scan. There is no
     * defaults helper, so callers must pass a list.
     */
    public ActivityRoute createCheck4Scan(ActivityContext ctx, ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(list, "list");
        Intent intent = new Intent().putExtra("KEY_ITEM_LIST", list);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, Check4ScanActivity.class, 0, 8, null);
    }


    /**
     * Check-in routes key the document number with KEY_CHECK_DOC_NUM rather than the delivery code
     * key.
     */
    public ActivityRoute createCheckInDetail(ActivityContext ctx, String code) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(code, "code");
        Intent intent = new Intent().putExtra("KEY_CHECK_DOC_NUM", code);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, CheckInDetailActivity.class, 0, 8, null);
    }


    /**
     * All three strings are required and stored unchanged; the date stays text and is not parsed.
     */
    public ActivityRoute createCheckInCancel(ActivityContext ctx, String code, String status, String date) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(date, "date");
        Intent intent = new Intent().putExtra("KEY_CHECK_DOC_NUM", code).putExtra("KEY_CHECK_STATUS", status).putExtra("KEY_CHECK_DOC_DATE", date);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, CheckInCancelActivity.class, 0, 8, null);
    }


    /**
     * Loads the delivery list fragment in the same Main launch mode as the other register methods.
     */
    public void registerDeliverListFragment(FragmentLoader loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        loader.load(new NavRequest(DeliverListFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }


    public ActivityRoute createArrivalDetail(ActivityContext ctx, String code) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(code, "code");
        Intent intent = new Intent().putExtra("KEY_DELIVER_ITEM_CODE", code);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, ArrivalDetailActivity.class, 0, 8, null);
    }


    /**
     * The detail and ensure screens receive identical extras; only the activity class tells them
     * apart.
     */
    public ActivityRoute createArrivalEnsure(ActivityContext ctx, String code) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(code, "code");
        Intent intent = new Intent().putExtra("KEY_DELIVER_ITEM_CODE", code);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, ArrivalEnsureActivity.class, 0, 8, null);
    }


    public ActivityRoute createArrival4Scan(ActivityContext ctx, ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(list, "list");
        Intent intent = new Intent().putExtra("KEY_ITEM_LIST", list);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, Arrival4ScanActivity.class, 0, 8, null);
    }


    /**
     * Like createPDUpBatch, leaves building the empty Intent to the route constructor.
     */
    public ActivityRoute createNewCheck(ActivityContext ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return new ActivityRoute(null, ctx, NewCheckActivity.class, 0, 9, null);
    }


    public void registerOldGoldFragment(FragmentLoader loader) {
        Intrinsics.checkNotNullParameter(loader, "loader");
        loader.load(new NavRequest(OldGoldFragment.class, null, 2, null), FragmentLoader.LaunchMode.Main);
    }


    /**
     * Builds the empty Intent here and passes mask 8. The result is the same as the null-intent,
     * mask 9 form above.
     */
    public ActivityRoute createNewOG(ActivityContext ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return new ActivityRoute(new Intent(), ctx, NewOGActivity.class, 0, 8, null);
    }


    public ActivityRoute createOldGoldBatch(ActivityContext ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return new ActivityRoute(new Intent(), ctx, OldGoldBatchActivity.class, 0, 8, null);
    }


    /**
     * Every argument except the price is null-checked. The primitive price is stored as a double
     * extra, and the member object goes under its own key.
     */
    public ActivityRoute createOldGoldCancel(ActivityContext ctx, String code, String status, String date, double price, Member member) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(member, "member");
        Intent intent = new Intent().putExtra("KEY_OLD_GOLD_ITEM_CODE", code).putExtra("KEY_OLD_GOLD_ITEM_STATUS", status).putExtra("KEY_OLD_GOLD_ITEM_DATE", date).putExtra("KEY_OLD_GOLD_ITEM_PRICE", price).putExtra("KEY_OLD_GOLD_MEMBER", member);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, OldGoldCancelActivity.class, 0, 8, null);
    }


    /**
     * Mask bit 4 marks the third argument, fromSubmit, as omitted and sets it to false. For
     * example, mask 4 with true passed still yields false.
     */
    public static ActivityRoute createOldGoldDetailDefaults(Navigator navigator, ActivityContext activityContext, String str, boolean z, int i, Object obj) {
        if ((i & 4) != 0) {
            z = false;
        }
        return navigator.createOldGoldDetail(activityContext, str, z);
    }

    /**
     * fromSubmit is always written, so the Intent carries the flag even when it is false.
     */
    public ActivityRoute createOldGoldDetail(ActivityContext ctx, String code, boolean fromSubmit) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(code, "code");
        Intent intent = new Intent().putExtra("KEY_OLD_GOLD_ITEM_CODE", code).putExtra("KEY_OLD_GOLD_SUBMIT", fromSubmit);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, OldGoldDetailActivity.class, 0, 8, null);
    }


    /**
     * Here bit 2 is the flag's mask, because the flag is the second argument after the context.
     */
    public static ActivityRoute createNewOGDetailDefaults(Navigator navigator, ActivityContext activityContext, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return navigator.createNewOGDetail(activityContext, z);
    }

    /**
     * Writes the flag under OG_KEY_FROM_SHOP, the same key that createNewOGDetailC uses.
     */
    public ActivityRoute createNewOGDetail(ActivityContext ctx, boolean isFromShop) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intent intent = new Intent().putExtra("OG_KEY_FROM_SHOP", isFromShop);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, NewOGDetailActivity.class, 0, 8, null);
    }


    /**
     * Same default rule as createNewOGDetailDefaults, but delegates to the C variant.
     */
    public static ActivityRoute createNewOGDetailCDefaults(Navigator navigator, ActivityContext activityContext, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return navigator.createNewOGDetailC(activityContext, z);
    }

    /**
     * Sets the same extras as createNewOGDetail; only the activity class differs.
     */
    public ActivityRoute createNewOGDetailC(ActivityContext ctx, boolean isFromShop) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intent intent = new Intent().putExtra("OG_KEY_FROM_SHOP", isFromShop);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return new ActivityRoute(intent, ctx, NewOGDetailCActivity.class, 0, 8, null);
    }
}
