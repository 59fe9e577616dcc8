package app.components;

/**
 * An action view whose button colour the title bar sets.
 */
public interface ButtonColorable {
    void setButtonColor(int color);
}
