package app.event;

/**
 * A product's new image URL, for lists that show the item with that code.
 */
public final class ImageUpdateEvent {

    public final String itemCode;
    public final String imageUrl;

    public ImageUpdateEvent(String itemCode, String imageUrl) {
        this.itemCode = itemCode;
        this.imageUrl = imageUrl;
    }

    public final String getItemCode() {
        return this.itemCode;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }
}
