/*
 * Fixed input to IconComponentFactory.buildIcon holding a title, an icon name and a subtitle, each
 * set once by the constructor with no null checks.
 */
package app.components;

public final class IconSpec2 {
    public final String title;
    public final String iconName;
    public IconSpec2(String title, String iconName, String subtitle) {
        this.title = title;
        this.iconName = iconName;
        this.subtitle = subtitle;
    }

    public final String subtitle;
}
