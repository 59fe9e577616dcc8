/*
 * Mutable width and height pair; both start at zero, and no unit or range is enforced.
 */
package app.components;

public final class Dimensions {
    public int width;
    public int height;
}
