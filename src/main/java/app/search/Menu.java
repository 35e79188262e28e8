/*
 * Immutable value for one menu entry, holding an icon resource id, a label and an id, with
 * equality and hashing over all three fields.
 */
package app.search;

import java.util.Objects;

/**
 * Menu item: icon, text and id.
 */
public final class Menu {
    /**
     * Fields are public and final, so reading them directly or through the getters gives the same
     * result.
     */
    public final int drawableId;
    public final String text;
    public final int id;

    public Menu( int drawableId,  String text, int id) {
        this.drawableId = drawableId;
        this.text = text;
        this.id = id;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Menu)) {
            return false;
        }
        Menu other = (Menu) o;
        if (drawableId != other.drawableId) {
            return false;
        }
        // Objects.equals lets two null texts compare equal, which matches hashCode giving 0 for
        // null.
        if (!Objects.equals(text, other.text)) {
            return false;
        }
        return id == other.id;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null text, matching equals. For example, (1,
        // "a", 2) gives (1*31 + 97)*31 + 2 = 3970.
        return (Integer.hashCode(drawableId) * 31 + Objects.hashCode(text)) * 31 + Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return "Menu(drawableId=" + drawableId + ", text=" + text + ", id=" + id + ")";
    }
}
