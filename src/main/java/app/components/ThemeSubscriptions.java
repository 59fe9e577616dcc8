package app.components;

import java.util.HashSet;
import java.util.Set;

/**
 * The theme rows a theme screen has attached, so they can all be detached when it closes.
 */
public final class ThemeSubscriptions {
    public final Set entries = new HashSet();
}
