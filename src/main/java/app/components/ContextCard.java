package app.components;

import java.io.Serializable;

/**
 * The intro card a lead form may open with: its title and its custom photo (null when none).
 */
public final class ContextCard implements Serializable {
    public final String title;
    public final String photoUri;

    public ContextCard(String title, String photoUri) {
        this.title = title;
        this.photoUri = photoUri;
    }
}
