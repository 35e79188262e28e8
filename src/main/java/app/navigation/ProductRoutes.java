/*
 * Opens product screens in two ways: some methods return an ActivityRoute for the caller to
 * launch, and the others load a fragment straight away through the given FragmentLoader. Each
 * fragment request is a NavRequest that names the fragment class and carries key/value pairs as
 * arguments. The launch mode is chosen per screen.
 */
package app.navigation;

import android.content.Intent;

import com.talvonia.shop_tablet.gui.product.ProductDetailFragment;
import com.talvonia.shop_tablet.gui.product.ProductSearchActivity;
import com.talvonia.shop_tablet.gui.stock.PDUpDown4ScanActivity;

import app.ui.product.ProductItemFragment;
import catalog.ProductSearchFragment;
import app.ui.product.SeriesFragment;
import app.ui.product.SeriesListFragment;

import java.util.ArrayList;

import kotlin.TuplesKt;

import loader.FragmentLoader;
import loader.NavRequest;

public final class ProductRoutes {
    public static final ProductRoutes instance = new ProductRoutes();

    // Uses an empty keyword when bit 2 of the mask is set.
    public static void navigateProductSearch$default(ProductRoutes productRoutes, FragmentLoader fl, String keyword, int mask, Object marker) {
        // For example, mask 2 searches with "" whatever keyword was passed, and mask 0 keeps the
        // caller's keyword.
        if ((mask & 2) != 0) {
            keyword = "";
        }
        productRoutes.navigateProductSearch(fl, keyword);
    }

    public final ActivityRoute productDetailRoute(ActivityContext context, String itemCode) {
        // Goes through AppRouter's fragment host rather than the FragmentLoader, and always sends
        // the toolbar-gone flag as false.
        return AppRouter.instance.openFragmentHost(context, ProductDetailFragment.class, TuplesKt.to("TYPE_ITEM_CODE", itemCode), TuplesKt.to("TYPE_DETAIL_TOOLBAR_GONE", Boolean.FALSE));
    }

    public final void navigateProductDetail(FragmentLoader fl, String itemCode) {
        // The only fragment navigation here that uses SingleTop; all the others load with
        // SingleInstance.
        fl.load(new NavRequest(ProductDetailFragment.class, TuplesKt.to("TYPE_ITEM_CODE", itemCode)), FragmentLoader.LaunchMode.SingleTop);
    }

    public final void navigateItemDetail(FragmentLoader fl, String lineCode, String seriesCode, String jewelryCode) {
        // The three codes travel under three separate keys; the last shares "TYPE_ITEM_CODE" with
        // the product detail screen.
        fl.load(new NavRequest(ProductItemFragment.class, TuplesKt.to("TYPE_CODE", lineCode), TuplesKt.to("TYPE_SECOND_CODE", seriesCode), TuplesKt.to("TYPE_ITEM_CODE", jewelryCode)), FragmentLoader.LaunchMode.SingleInstance);
    }

    public final void navigateNamedDetail(FragmentLoader fl, String name, String code, String secCode, String secTypeName) {
        fl.load(new NavRequest(SeriesListFragment.class, TuplesKt.to("TYPE_NAME", name), TuplesKt.to("TYPE_SEC_NAME", secTypeName), TuplesKt.to("TYPE_CODE", code), TuplesKt.to("TYPE_SECOND_CODE", secCode)), FragmentLoader.LaunchMode.SingleInstance);
    }

    public final void navigateProductSearch(FragmentLoader fl, String keyword) {
        fl.load(new NavRequest(ProductSearchFragment.class, TuplesKt.to("SEARCH_KEYWORD", keyword)), FragmentLoader.LaunchMode.SingleInstance);
    }

    public final ActivityRoute productSearchRoute(ActivityContext context, String keyword) {
        // The activity gets the keyword under "TYPE_NAME", while the fragment search uses
        // "SEARCH_KEYWORD", so the two receivers read different keys.
        Intent intent = new Intent().putExtra("TYPE_NAME", keyword);
        return new ActivityRoute(intent, context, ProductSearchActivity.class, 0, 8, null);
    }

    public final ActivityRoute upDownScanRoute(ActivityContext context, ArrayList<String> itemNoList) {
        // An ArrayList given to putExtra takes the Serializable overload, so the receiver must
        // read this extra as a Serializable, not as a string-array-list extra.
        Intent intent = new Intent().putExtra("KEY_ITEM_LIST", itemNoList);
        return new ActivityRoute(intent, context, PDUpDown4ScanActivity.class, 0, 8, null);
    }

    public final void navigateRootDetail(FragmentLoader fl) {
        // Passes no argument pairs, so the series fragment opens with no arguments.
        fl.load(new NavRequest(SeriesFragment.class, null, 2, null), FragmentLoader.LaunchMode.SingleInstance);
    }
}
