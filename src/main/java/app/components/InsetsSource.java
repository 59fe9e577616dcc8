package app.components;

/**
 * Heights the system bars cover at the top and bottom of the window.
 */
public interface InsetsSource {
    int getTopInset();

    int getBottomInset();
}
