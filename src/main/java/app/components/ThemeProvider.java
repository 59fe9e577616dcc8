/*
 * Supplies the ThemeResources used to look up themed icons.
 */
package app.components;

public interface ThemeProvider {
    ThemeResources getThemeResources();
}
