package app.event;

/**
 * Title text posted by a product page for its host's header.
 */
public final class MessageEvent {

    public final String title;

    public MessageEvent(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
