package app.event;

import app.api.ShopService;
import app.network.RxBus;

/**
 * Shopping-cart badge state. The count is kept statically; each change posts a new state on the
 * bus so badge views refresh from {@link #count}.
 */
public final class CartBadge {

    public static int count;

    public static void setCount(int cartCount) {
        count = cartCount;
        RxBus.getInstance().postState(new CartBadge());
    }

    /** After the cart changed on the server: the badge takes the cart's row count from there. */
    public static void clear() {
        ShopService.getInstance().getShoppingCartList()
                .subscribe(cart -> setCount(cart.getDataLine().size()), error -> { });
    }
}
