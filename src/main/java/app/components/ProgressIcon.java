package app.components;

/**
 * The icon a progress drawable shows and its tint.
 */
public final class ProgressIcon {
    public int tintColor;
    public int iconResource;

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }
}
