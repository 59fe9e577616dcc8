/*
 * An immutable pair: ThemeFetchErrorHandler builds one per fetched category, and ThemeAdapter
 * shows it as a header followed by its themes.
 */
package app.components;

import com.google.common.collect.ImmutableList;

/**
 * A named group of event themes.
 */
public final class ThemeCategory {
    public final String name;
    public final ImmutableList<EventTheme> themes;

    public ThemeCategory(String name, ImmutableList<EventTheme> themes) {
        this.name = name;
        this.themes = themes;
    }
}
