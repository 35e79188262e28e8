/*
 * Drives the product tab end to end with Robolectric: a product type's series, a series' product
 * page, one item's detail and its add-to-cart toast, then the keyword search with matches and with
 * none. Each test logs in afresh through ShopSession.home, and every read of loaded data waits
 * first with settleUntil, because server answers only arrive as the main looper runs. Pages sit
 * inside nested child navigators: the tab's host fragment shows the series, series-list and item
 * pages, and the item page shows the detail page. The unqualified ProductSearchFragment (this
 * package) is the tab's host, while catalog.ProductSearchFragment is a different class, the search
 * result page.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.ShopSession;
import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.gui.product.ProductDetailFragment;
import com.talvonia.shop_tablet.pojo.entity.ProductItem;
import com.talvonia.shop_tablet.pojo.entity.ProductSeries;
import com.talvonia.shop_tablet.pojo.func.SeriesItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.navigation.BaseFragment;
import app.ui.product.ProductItemFragment;
import app.ui.product.SeriesFragment;
import app.ui.product.SeriesListFragment;
import shopserver.ShopData;

/** The product tab's catalogue, from a product type's series to an item's detail, and its keyword search. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * The page currently shown by a host's child navigator; it is applied at two depths, to the
     * tab host and then to the item or result page whose own page is the detail.
     */
    private static Fragment page(BaseFragment<?> host) {
        return host.getChildNavigator().getCurrentPage();
    }

    /**
     * getView() is null until the page's view exists, so callers wait for a view before reading
     * text.
     */
    private static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void aSeriesLeadsToItsProductsAndAProductToItsDetail() {
        HomeActivity home = ShopSession.home();
        ShopSession.click(home.findViewById(R.id.tab_home_product));
        ProductSearchFragment catalogue = (ProductSearchFragment) home.getFragmentLoader().getCurrentPage();
        SeriesFragment types = (SeriesFragment) page(catalogue);
        // The types come from the server, so the adapter is empty until the answer is delivered.
        ShopSession.settleUntil(() -> !types.getAdapter().getData2().isEmpty());
        // get() throws if no GOLD type was loaded, which fails the test at this step.
        SeriesItem gold = types.getAdapter().getData2().stream().filter(t -> t.getItypeCode().equals("GOLD")).findFirst().get();
        assertEquals("黄金", gold.getItypeName());
        ProductSeries bangles = gold.getDataLine().stream().filter(s -> s.getISectypeCode().equals("BR")).findFirst().get();
        assertEquals("手镯", bangles.getISectypeName());
        assertTrue(bangles.getOnHand() >= 1);

        // Calls the listener directly instead of tapping a row, handing it the bangle series as
        // the clicked item with a null view.
        types.onItemClick(null, 0, bangles);
        // Checking only the page type would race the product load, so the wait also needs the
        // product adapter filled.
        ShopSession.settleUntil(() -> page(catalogue) instanceof SeriesListFragment
                && !((SeriesListFragment) page(catalogue)).getProductAdapter().getData2().isEmpty());
        SeriesListFragment series = (SeriesListFragment) page(catalogue);
        ProductItem bangle = series.getProductAdapter().getData2().get(0);
        assertEquals("HY1001", bangle.getItemCode());
        // The series page also lists the sibling series, including PD, which is opened later.
        assertTrue(series.getSeriesAdapter().getData2().stream().anyMatch(s -> s.getISectypeCode().equals("PD")));

        series.onItemClick(null, 0, bangle);
        // The clauses rely on && short-circuiting: the cast to ProductItemFragment runs only after
        // the instanceof check, and the inner page is read only once the item page has a view.
        ShopSession.settleUntil(() -> page(catalogue) instanceof ProductItemFragment && page(catalogue).getView() != null
                && page((ProductItemFragment) page(catalogue)) instanceof ProductDetailFragment);
        ProductDetailFragment detail = (ProductDetailFragment) page((ProductItemFragment) page(catalogue));
        // The name is filled after the item's data loads, so waiting on the code prefix avoids
        // comparing an empty or earlier value.
        ShopSession.settleUntil(() -> text(detail, R.id.tv_product_name).startsWith("HY1001"));
        assertEquals("HY1001 古法足金手镯", text(detail, R.id.tv_product_name));
        assertTrue(text(detail, R.id.tv_product_info).contains("手镯"));

        // Clears earlier toasts so the wait below only matches one raised by this tap.
        ShadowToast.reset();
        ShopSession.click(detail.getView().findViewById(R.id.btn_add_shop_cart));
        ShopSession.settleUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());

        // after a further page of bangles, the pendants open in the same series page from their first page
        series.getProductAdapter().loadMoreListener.onLoadMore();
        // Gives the extra bangle page time to arrive before the series is switched.
        ShopSession.settle(500);
        types.onItemClick(null, 0, gold.getDataLine().stream().filter(s -> s.getISectypeCode().equals("PD")).findFirst().get());
        // The list is fetched once and then polled, so the wait depends on getData2 returning the
        // same list object the adapter refills.
        List<ProductItem> pendants = series.getProductAdapter().getData2();
        // allMatch on PD also proves the bangle rows loaded before were cleared, not appended to.
        ShopSession.settleUntil(() -> !pendants.isEmpty() && pendants.stream().allMatch(p -> p.getISectypeCode().equals("PD")));
        // settleUntil gives up silently after 10 s, so the assertion repeats the condition to make
        // a timeout fail.
        assertTrue(!pendants.isEmpty() && pendants.stream().allMatch(p -> p.getISectypeCode().equals("PD")));
    }

    @Test
    public void theKeywordSearchShowsTheMatchesOrSaysThereAreNone() {
        HomeActivity home = ShopSession.home();
        ShopSession.click(home.findViewById(R.id.tab_home_product));
        ProductSearchFragment catalogue = (ProductSearchFragment) home.getFragmentLoader().getCurrentPage();
        // Tapping the title reveals the search input.
        ShopSession.click(catalogue.getBinding().title);
        ShopSession.settleUntil(() -> catalogue.getBinding().searchInput.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, catalogue.getBinding().searchInput.getVisibility());
        catalogue.getBinding().searchInput.setText("吊坠");
        // Fires the keyboard's search action on the input, as pressing the search key would.
        catalogue.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result page is the catalog class, and it counts as found only once its adapter holds
        // matches.
        ShopSession.settleUntil(() -> page(catalogue) instanceof catalog.ProductSearchFragment
                && !((catalog.ProductSearchFragment) page(catalogue)).adapter.getData2().isEmpty());
        catalog.ProductSearchFragment found = (catalog.ProductSearchFragment) page(catalogue);
        assertTrue(found.adapter.getData2().stream().allMatch(p -> p.getItemName().contains("吊坠")));
        // The result page opens a detail page by itself, and itemCode holds the code it shows,
        // which must be the first match's.
        ShopSession.settleUntil(() -> page(found) instanceof ProductDetailFragment);
        assertEquals(found.adapter.getData2().get(0).getItemCode(), found.itemCode);

        // a second match tapped shows in the same detail page, which adds that product to the cart
        ProductDetailFragment detail = (ProductDetailFragment) page(found);
        ShopSession.settleUntil(() -> detail.getView() != null && text(detail, R.id.tv_product_name).startsWith(found.itemCode));
        // get(1) needs at least two matches for the keyword.
        String second = found.adapter.getData2().get(1).getItemCode();
        ShopData data = ShopSession.server().data();
        // Removes any cart row for the second item on the server first, so the lookup after adding
        // can only find the row this tap creates.
        data.remove("cartItems", row -> ShopData.text(row, "ItemCode").equals(second));
        // Tapping row 1 of the result list opens that match in the detail page already shown.
        ShopSession.clickRow(found.getBinding().productList, 1);
        ShopSession.settleUntil(() -> text(detail, R.id.tv_product_name).startsWith(second));
        // The name reads code, space, then name (as "HY1001 古法足金手镯"), so code plus space rules out
        // a longer code that merely begins with the second one.
        assertTrue(text(detail, R.id.tv_product_name).startsWith(second + " "));
        ShadowToast.reset();
        ShopSession.click(detail.getView().findViewById(R.id.btn_add_shop_cart));
        ShopSession.settleUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        // The row added on the server carries the store code S001.
        assertEquals("S001", ShopData.text(data.find("cartItems", "ItemCode", second), "StoreCode"));

        // The wait below accepts any toast, so the cart toast from before must be cleared or it
        // would end the wait at once.
        ShadowToast.reset();
        catalogue.getBinding().searchInput.setText("NOSUCH");
        catalogue.getBinding().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShopSession.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有找到相关产品", ShadowToast.getTextOfLatestToast());
    }
}
