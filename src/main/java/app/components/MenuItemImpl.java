package app.components;

/**
 * An item of a MenuBuilder: its title, whether it shows, its shortcut key, and either a submenu or
 * the action it runs.
 */
public final class MenuItemImpl {
    public final CharSequence title;
    public boolean visible = true;
    public char shortcut;
    public SubMenuBuilder subMenu;
    public Runnable action;

    public MenuItemImpl(CharSequence title) {
        this.title = title;
    }
}
