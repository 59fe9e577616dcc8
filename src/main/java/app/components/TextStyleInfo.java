/*
 * Mutable text style; fontFamily starts empty, and fontSize and color start at zero.
 */
package app.components;

public final class TextStyleInfo {
    public String fontFamily;
    public int fontSize;
    public int color;

    public TextStyleInfo() {
        this.fontFamily = "";
    }
}
