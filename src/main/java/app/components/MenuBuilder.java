package app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu: its items, the visible ones among them (refreshItems), the item whose action view is
 * expanded, the header a dialog shows it under, and the presenters that show it.
 */
public class MenuBuilder {
    public final Context context;
    public final List<MenuItemImpl> items = new ArrayList<>();
    public final ArrayList visibleItems = new ArrayList();
    private final List<MenuPresenter> presenters = new ArrayList<>();
    public MenuItemImpl expandedItem;
    public View headerView;
    public Drawable headerIcon;
    public CharSequence headerTitle;

    public MenuBuilder(Context context) {
        this.context = context;
    }

    public MenuItemImpl add(CharSequence title) {
        MenuItemImpl item = new MenuItemImpl(title);
        this.items.add(item);
        return item;
    }

    public void refreshItems() {
        this.visibleItems.clear();
        for (MenuItemImpl item : this.items) {
            if (item.visible) {
                this.visibleItems.add(item);
            }
        }
    }

    public boolean hasVisibleItems() {
        refreshItems();
        return !this.visibleItems.isEmpty();
    }

    public void addMenuPresenter(MenuPresenter presenter, Context context) {
        this.presenters.add(presenter);
        presenter.initForMenu(context, this);
    }

    /**
     * Opens the item's submenu through the presenter, or runs its action and closes the menu.
     */
    public boolean performItemAction(MenuItemImpl item, MenuPresenter presenter, int flags) {
        if (item == null) {
            return false;
        }
        if (item.subMenu != null) {
            return presenter != null && presenter.onSubMenuSelected(item.subMenu);
        }
        if (item.action != null) {
            item.action.run();
        }
        close(true);
        return true;
    }

    public void close(boolean allMenusAreClosing) {
        for (MenuPresenter presenter : new ArrayList<>(this.presenters)) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
    }

    /**
     * Runs the visible item whose shortcut is the key's character.
     */
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        refreshItems();
        for (Object item : this.visibleItems) {
            if (((MenuItemImpl) item).shortcut != 0 && ((MenuItemImpl) item).shortcut == event.getUnicodeChar()) {
                return performItemAction((MenuItemImpl) item, null, flags);
            }
        }
        return false;
    }
}
