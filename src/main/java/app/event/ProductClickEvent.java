package app.event;

/**
 * A click on a series or a product in the catalogue; data is the clicked ProductSeries or
 * ProductItem.
 */
public final class ProductClickEvent {

    public enum Type {
        SERIES,
        PRODUCT
    }

    public final Type type;
    public final Object data;

    public ProductClickEvent(Type type, Object data) {
        this.type = type;
        this.data = data;
    }

    public final Type getType() {
        return this.type;
    }

    public final Object getData() {
        return this.data;
    }
}
