package app.components;

/**
 * How an image view shows its images: faded in or not, and the ring drawn around them.
 */
public final class DisplayOptions {
    public boolean fadeEnabled;
    public int borderColor;
    public float borderWidth;

    public static DisplayOptions create() {
        return new DisplayOptions();
    }

    public void setBorder(int color, float width) {
        this.borderColor = color;
        this.borderWidth = width;
    }
}
