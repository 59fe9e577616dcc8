/*
 * Presents a menu as a list: an adapter over the menu's items, item clicks routed to
 * performItemAction, and submenus opened as alert dialogs. When a submenu with visible items is
 * selected, it builds a MenuDialogHelper with its own presenter and adapter, fills a
 * SubMenuDialogParams, creates and shows the dialog, then notifies its callback. Close events come
 * back from the helper's dialog dismissal through this presenter's callback. Action-view
 * expansion, collapse and action-item flagging are not handled and report false.
 */
package app.components;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuPresenterImpl implements MenuPresenter, AdapterView.OnItemClickListener {
    public MenuBuilder menu;
    public ExpandedMenuView expandedMenuView;
    public MenuAdapter menuAdapter;
    private MenuPresenterCallback callback;
    public int itemLayoutRes;
    public int themeRes;
    public Context context;
    public LayoutInflater inflater;

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        // A nonzero theme wraps the given context and gets a fresh inflater; otherwise the context
        // is replaced only when one was already set, and an existing inflater is kept.
        if (this.themeRes != 0) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeRes);
            this.context = contextThemeWrapper;
            inflater = LayoutInflater.from(contextThemeWrapper);
        } else if (this.context != null) {
            this.context = context;
            if (inflater == null) {
                inflater = LayoutInflater.from(this.context);
            }
        }
        this.menu = menuBuilder;
        // An existing adapter is refreshed so it recomputes the hidden expanded position for the
        // new menu.
        if (menuAdapter != null) menuAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        if (callback != null) callback.onCloseMenu(menuBuilder, allMenusAreClosing);
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        boolean hasVisibleItems = ((MenuBuilder) subMenuBuilder).hasVisibleItems();
        // A submenu with nothing visible opens no dialog and returns false.
        if (!hasVisibleItems) return false;
        MenuDialogHelper menuDialogHelper = new MenuDialogHelper(subMenuBuilder);
        Context context = menuDialogHelper.menu.context;
        // i becomes the dialog's own theme; resolving again from i gives the theme for the
        // builder's context.
        int i = AlertDialogImpl.resolveTheme(context, 0);
        int paddedI = AlertDialogImpl.resolveTheme(context, i);
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, paddedI);
        SubMenuDialogParams alertDialogBuilder = new SubMenuDialogParams(contextThemeWrapper);
        MenuPresenterImpl menuPresenterImpl = menuDialogHelper.presenter =
                new MenuPresenterImpl(alertDialogBuilder.context, 2132344842);
        // The submenu gets its own presenter, and the helper becomes its callback so dismissal and
        // close events reach the helper.
        menuDialogHelper.presenter.setCallback(menuDialogHelper);
        MenuBuilder menuBuilder = menuDialogHelper.menu;
        menuBuilder.addMenuPresenter(menuPresenterImpl, menuBuilder.context);
        MenuPresenterImpl menuPresenterImpl2 = menuDialogHelper.presenter;
        // The adapter must exist before it is handed to the dialog builder, so it is created here
        // when missing.
        if (menuPresenterImpl2.menuAdapter == null)
            menuPresenterImpl2.menuAdapter = new MenuAdapter(menuPresenterImpl2);
        alertDialogBuilder.adapter = menuPresenterImpl2.menuAdapter;
        alertDialogBuilder.onClickListener = menuDialogHelper;
        MenuBuilder menuBuilder2 = menuDialogHelper.menu;
        View view = menuBuilder2.headerView;
        if (view != null) {
            // A header view replaces the title entirely; icon and title text are used only when
            // there is no header view.
            alertDialogBuilder.customTitleView = view;
        } else {
            alertDialogBuilder.icon = menuBuilder2.headerIcon;
            alertDialogBuilder.title = menuBuilder2.headerTitle;
        }
        alertDialogBuilder.onKeyListener = menuDialogHelper;
        AlertDialogImpl alertDialog = new AlertDialogImpl(alertDialogBuilder.context, i);
        alertDialogBuilder.apply(alertDialog.controller);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        // Cancel and dismiss listeners start cleared; the dismiss listener is set to the helper
        // once the helper holds the dialog.
        alertDialog.setOnCancelListener(null);
        alertDialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = alertDialogBuilder.onKeyListener;
        if (onKeyListener != null) alertDialog.setOnKeyListener(onKeyListener);
        menuDialogHelper.dialog = alertDialog;
        alertDialog.setOnDismissListener(menuDialogHelper);
        WindowManager.LayoutParams layoutParams = menuDialogHelper.dialog.getWindow().getAttributes();
        // Attached application dialog that does not take input-method focus
        layoutParams.type = 1003;
        layoutParams.flags = layoutParams.flags | 0x20000;
        menuDialogHelper.dialog.show();
        // The callback hears of the submenu only after the dialog is shown, and only when a dialog
        // was opened.
        if (callback != null) callback.onSubMenuSelected(subMenuBuilder);
        return true;
    }

    @Override
    public final void setCallback(final MenuPresenterCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        if (menuAdapter != null) menuAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        // Clicks go through the adapter so list positions skip the hidden expanded item.
        menu.performItemAction(menuAdapter.getItem(i), this, 0);
    }

    /**
     * With the public constructor the theme is 0, so initForMenu does not wrap the context unless
     * themeRes is changed later.
     */
    private MenuPresenterImpl(int menuLayoutId, int themeRes) {
        itemLayoutRes = menuLayoutId;
        this.themeRes = themeRes;
    }

    public MenuPresenterImpl(Context context, int menuLayoutId) {
        this(menuLayoutId, 0);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }
}
