/*
 * Hosts a child navigator of product pages under a header holding a search input, a back icon, a
 * title, a subtitle and a cart badge. initData subscribes to RxBus streams and binds listeners,
 * then navigates to the root list and, when the bundle carries a non-empty keyword, on to search
 * results; onInit repeats the keyword branch for its own bundle. Click events push series or item
 * detail pages, message events set the subtitle, badge state sets the cart count, and visibility
 * events show or hide the input. Navigations here are followed by updateFilterVisibility, and the
 * icon's click handler is swapped depending on which path ran.
 */
package app.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.talvonia.shop_tablet.gui.HomeActivity;
import com.talvonia.shop_tablet.pojo.entity.ProductItem;
import com.talvonia.shop_tablet.pojo.entity.ProductSeries;

import app.event.CartBadge;
import app.event.MessageEvent;
import app.event.ProductClickEvent;
import app.event.SearchBarVisibilityEvent;
import app.navigation.BaseFragment;
import app.navigation.ProductRoutes;
import app.network.RxBus;
import app.shared.util.ViewUtils;
import app.ui.binding.ImageTextBinding;
import app.ui.product.SeriesFragment;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Product search fragment: search bar, back button, header title and cart badge.
 */
public final class ProductSearchFragment extends BaseFragment<ImageTextBinding> {

    @Override
    public ImageTextBinding createBinding() {
        return ImageTextBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        subscribeToStreams();
        bindListeners();
        // Always start from the root list; a saved keyword switches to search mode below.
        ProductRoutes routes = ProductRoutes.instance;
        // bindListeners has already set the icon to go back; the branches below replace that
        // handler, but only when a bundle is present.
        routes.navigateRootDetail(getChildNavigator());
        // If initialized with a non-empty keyword, show that search state immediately.
        if (bundle != null) {
            // A missing key yields the empty default, so keyword is never null here.
            String keyword = bundle.getString("SEARCH_KEYWORD", "");
            if (keyword.length() > 0) {
                getBinding().searchInput.setText(keyword);
                routes.navigateProductSearch(getChildNavigator(), keyword);
                updateFilterVisibility();
                // In search mode the icon no longer goes back; it hands control to HomeActivity's
                // tab selection instead.
                getBinding().icon.setOnClickListener(this::onSearchTabSelected);
            } else {
            getBinding().icon.setOnClickListener(this::onClearSearchTabClick);

            }
        }
    }

    @Override
    public void onInit(@NonNull Bundle bundle) {
        // Unlike initData, this neither subscribes nor binds listeners, and the bundle must be
        // non-null; both branches end by recomputing the back icon's visibility.
        String keyword = bundle.getString("SEARCH_KEYWORD", "");
        if (keyword.length() > 0) {
            getBinding().searchInput.setText(keyword);
            ProductRoutes.instance.navigateProductSearch(getChildNavigator(), keyword);
            updateFilterVisibility();
            getBinding().icon.setOnClickListener(this::onSearchTabSelectedRestored);
        } else {
            // No keyword: show the root list.
            ProductRoutes.instance.navigateRootDetail(getChildNavigator());
            updateFilterVisibility();
            getBinding().icon.setOnClickListener(this::onClearSearchTabRestored);
        }
    }
    
    /**
     * Click handlers.
     */
    private void onOpenHomeMenu(View v) {
        FragmentActivity a = getActivity();
        // A detached fragment gives a null activity and a different host fails the instanceof
        // check; either way the click does nothing.
        HomeActivity host = (a instanceof HomeActivity) ? (HomeActivity) a : null;
        if (host != null) {
            host.onSubMenuSelect(2);
        }
    }

    private void onClearSearchClick(View v) {
        // Pops the current child page first, so the visibility check below sees the reduced page
        // count.
        getChildNavigator().handleBackPressed();
        updateFilterVisibility();
        ViewUtils.hideKeyboard(getBinding().searchInput);
    }

    private void onScanClick(View v) {
        // Opens the search page with no keyword, leaving the keyword argument to the default in
        // ProductRoutes.
        ProductRoutes.navigateProductSearch$default(ProductRoutes.instance, getChildNavigator(), null, 2, null);
        updateFilterVisibility();
    }
    
    private void onSearchTabSelected(View v) {
        FragmentActivity a = getActivity();
        HomeActivity h = (a instanceof HomeActivity) ? (HomeActivity) a : null;
        // The keyboard is hidden only when the host is a HomeActivity; otherwise the tap has no
        // effect.
        if (h != null) {
            h.realTabEvent(2131231806);
            ViewUtils.hideKeyboard(getBinding().searchInput);
        }
    }
    
    // 清除搜索
    private void onClearSearchTabClick(View v) {
        // Same steps in the same order as onClearSearchClick: go back, recompute visibility, hide
        // the keyboard.
        getChildNavigator().handleBackPressed();
        updateFilterVisibility();
        ViewUtils.hideKeyboard(getBinding().searchInput);
    }

    // Click handler set in onInit()
    private void onClearSearchTabRestored(View v) {
        getChildNavigator().handleBackPressed();
        updateFilterVisibility();
        ViewUtils.hideKeyboard(getBinding().searchInput);
    }

    // Click handler set in onInit()
    private void onSearchTabSelectedRestored(View v) {
        FragmentActivity a = getActivity();
        HomeActivity h = (a instanceof HomeActivity) ? (HomeActivity) a : null;
        if (h != null) {
            h.realTabEvent(2131231806);
            ViewUtils.hideKeyboard(getBinding().searchInput);
        }
    }
    
    private void bindListeners() {
        // Icon: go back one page.
        getBinding().icon.setOnClickListener(this::onClearSearchClick);
        // Tapping the title opens an empty search page.
        getBinding().title.setOnClickListener(this::onScanClick);

        // Runs before initData navigates to the root, so it reflects the navigator as it stands at
        // bind time.
        updateFilterVisibility();

        // Keyword search: navigate to the results and hide the keyboard.
        ViewUtils.setOnSearchListener(
                this.getBinding().searchInput,
                keyword -> {
                    // Navigate + dismiss keyboard
                    ProductRoutes.instance.navigateProductSearch(getChildNavigator(), keyword);
                    updateFilterVisibility();
                    ViewUtils.hideKeyboard(getBinding().searchInput);
                    // The Kotlin function type requires a Unit return.
                    return Unit.INSTANCE;
                });

        // Home menu
        getBinding().included.container
                .setOnClickListener(this::onOpenHomeMenu);
    }

    /**
     * Example: the root list plus a search page gives a count of 2 with a non-series page, so the
     * icon shows; the root alone gives 1 and hides it. The check compares the exact class, so a
     * subclass of SeriesFragment still counts as non-series.
     */
    private void updateFilterVisibility() {
        // Show the back button when the navigator holds more than one page
        // and the current page is not a SeriesFragment.
        getBinding().icon.setVisibility(
                getChildNavigator().getPageCount() > 1 && getChildNavigator().getCurrentPage().getClass() != SeriesFragment.class ? View.VISIBLE : View.GONE);
    }
    /**
     * Apply header title.
     */
    private void setHeaderTitle(@NonNull String title) {
        getBinding().subtitle.setText(title);
    }

    
    /**
     * RxBus streams. Listeners centralised in one place.
     */
    private void subscribeToStreams() {
        // 1) Product / Series click
        Flowable<ProductClickEvent> pick = RxBus.getInstance().observe(ProductClickEvent.class);
        Function1<ProductClickEvent, Unit> onPick = new Function1<ProductClickEvent, Unit>() {
            @Override
            public Unit invoke(ProductClickEvent event) {
                // A null type skips navigation but still falls through to the visibility update
                // below the switch.
                ProductClickEvent.Type type = event.getType();
                if (type != null) {
                    switch (type) {
                        case SERIES:
                            Object bs = event.getData();
                            // Data that is not a ProductSeries is ignored; the same holds for
                            // ProductItem in the next case.
                            ProductSeries s = (bs instanceof ProductSeries) ? (ProductSeries) bs : null;
                            if (s != null) {
                                // Passes getISectypeName, getItypeCode, getISectypeCode and
                                // getItypeName in that order, which navigateNamedDetail's
                                // parameters must match.
                                ProductRoutes.instance.navigateNamedDetail(getChildNavigator(),
                                        s.getISectypeName(), s.getItypeCode(), s.getISectypeCode(), s.getItypeName());
                            }
                            break;
                        case PRODUCT:
                            Object bp = event.getData();
                            ProductItem p = (bp instanceof ProductItem) ? (ProductItem) bp : null;
                            if (p != null) {
                                ProductRoutes.instance.navigateItemDetail(getChildNavigator(),
                                        p.getItypeCode(), p.getISectypeCode(), p.getItemCode());
                            }
                            break;
                    }
                }
                updateFilterVisibility();
                return Unit.INSTANCE;
            }
        };

        // Each subscription is handed to addDisposable so the fragment keeps hold of it.
        Disposable dp = pick.subscribe(e -> onPick.invoke(e));
        addDisposable(dp);

        // 2) Cart badge state
        BehaviorSubject<CartBadge> stateSub = RxBus.getInstance().getStateSubject();
        Function1<CartBadge, Unit> onState = new Function1<CartBadge, Unit>() {
            @Override
            public Unit invoke(CartBadge state) {
                // The emitted state object is not read; the count comes from the static
                // CartBadge.count. A count of 0 makes the badge INVISIBLE, so it keeps its space
                // in the layout.
                getBinding().included.textView.setText(String.valueOf(CartBadge.count));
                getBinding().included.textView.setVisibility(CartBadge.count > 0 ? View.VISIBLE : View.INVISIBLE);
                return Unit.INSTANCE;
            }
        };
        // Registered through BaseFragment's requestObservable with only onState supplied. Because
        // stateSub is a BehaviorSubject, its latest value is replayed on subscription, so the
        // badge is filled in at once if a state was already emitted.
        BaseFragment.requestObservable$default(this, stateSub, null, onState, null, null, 26, null);

        // 3) Title updates → header title
        Flowable<MessageEvent> titleStream = RxBus.getInstance().observe(MessageEvent.class);
        Function1<MessageEvent, Unit> onTitle = new Function1<MessageEvent, Unit>() {
            @Override
            public Unit invoke(MessageEvent e) {
                setHeaderTitle(e.getTitle());
                return Unit.INSTANCE;
            }
        };

        Disposable dt = titleStream.subscribe(e -> onTitle.invoke(e));
        addDisposable(dt);

        // 4) Search bar visibility; ignored while this fragment is not visible.
        Flowable<SearchBarVisibilityEvent> vis = RxBus.getInstance().observe(SearchBarVisibilityEvent.class);
        Function1<SearchBarVisibilityEvent, Unit> onVis = new Function1<SearchBarVisibilityEvent, Unit>() {
            @Override
            public Unit invoke(SearchBarVisibilityEvent e) {
                // Events arriving while the fragment is hidden are dropped, not queued for later.
                if (!getVisible()) return Unit.INSTANCE;
                if (e.isShow()) {
                    getBinding().searchInput.setVisibility(View.VISIBLE);
                    getBinding().searchInput.setEnabled(true);
                    // A supplied keyword fills the field and hides the keyboard; a null one leaves
                    // the field as it is and opens the keyboard for typing.
                    if (e.getKeyword() != null) {
                        getBinding().searchInput.setText(e.getKeyword());
                        ViewUtils.hideKeyboard(getBinding().searchInput);
                    } else {
                        ViewUtils.showKeyboard(getBinding().searchInput);
                    }
                } else {
                    getBinding().searchInput.setVisibility(View.GONE);
                    getBinding().searchInput.setEnabled(false);
                    // Hiding also clears the text, so a later show without a keyword starts from
                    // an empty field.
                    getBinding().searchInput.setText("");
                }
                // The divider copies the input's visibility, for example GONE when the input is
                // hidden, so the two stay in step.
                getBinding().divider.setVisibility(getBinding().searchInput.getVisibility());
                return Unit.INSTANCE;
            }
        };
        Disposable dv = vis.subscribe(e -> onVis.invoke(e));
        addDisposable(dv);
    }
}
