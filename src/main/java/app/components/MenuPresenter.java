/*
 * Declares what a menu presenter answers to: binding to a context and MenuBuilder, redrawing the
 * menu view, closing, opening submenus, expanding or collapsing an item's action view, and
 * flagging action items.
 */
package app.components;

import android.content.Context;

/**
 * Shows a MenuBuilder's items and hears what happens to the menu.
 */
public interface MenuPresenter {
    void initForMenu(Context context, MenuBuilder menu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    void setCallback(MenuPresenterCallback callback);

    void updateMenuView(boolean cleared);

    boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item);

    boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item);

    boolean flagActionItems();
}
