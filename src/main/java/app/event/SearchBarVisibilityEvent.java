package app.event;

/**
 * Shows or hides the product search bar; a non-null keyword is put in the shown bar.
 */
public final class SearchBarVisibilityEvent {

    public final boolean show;
    public final String keyword;

    public SearchBarVisibilityEvent(boolean show, String keyword) {
        this.show = show;
        this.keyword = keyword;
    }

    public final boolean isShow() {
        return this.show;
    }

    public final String getKeyword() {
        return this.keyword;
    }
}
