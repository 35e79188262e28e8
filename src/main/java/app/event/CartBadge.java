package app.event;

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

    public static void clear() {
        setCount(0);
    }
}
