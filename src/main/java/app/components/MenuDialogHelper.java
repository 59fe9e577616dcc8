/*
 * Glue for a submenu shown as an alert dialog: it receives list clicks, key events and dismissal
 * from the dialog, and menu-close calls from its presenter. Clicking a row resolves the item
 * through the presenter's adapter and runs it on the menu; dismissing the dialog reports a close
 * of all menus to the presenter, which forwards it through its callback. The dialog and presenter
 * fields are set by MenuPresenterImpl.onSubMenuSelected before the dialog is shown, and onClick
 * and onKey rely on them.
 */
package app.components;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogHelper implements DialogInterface.OnDismissListener, DialogInterface.OnClickListener, MenuPresenterCallback, DialogInterface.OnKeyListener {
    public AlertDialogImpl dialog;
    public MenuPresenterImpl presenter;
    public MenuBuilder menu;

    public MenuDialogHelper(MenuBuilder menuBuilder) {
        menu = menuBuilder;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        // Closing some other menu alone leaves this dialog open; only a close of this menu or of
        // all menus dismisses it.
        if (!allMenusAreClosing && menuBuilder != menu) {
            return;
        }
        AlertDialogImpl alertDialog = dialog;
        if (alertDialog != null) alertDialog.dismiss();
    }

    @Override
    public final boolean onSubMenuSelected(MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MenuBuilder menuBuilder = menu;
        MenuPresenterImpl menuPresenterImpl = presenter;
        if (menuPresenterImpl.menuAdapter == null)
            menuPresenterImpl.menuAdapter = new MenuAdapter(menuPresenterImpl);
        MenuItemImpl item = (MenuItemImpl) menuPresenterImpl.menuAdapter.getItem(i);
        menuBuilder.performItemAction(item, null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        presenter.onCloseMenu(menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean handled = false;

        switch (i) {
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_BACK: {
                // A first press of Menu or Back is only tracked, not acted on, so the close
                // happens on release.
                if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            KeyEvent.DispatcherState dispState = decorView.getKeyDispatcherState();
                            if (dispState != null) {
                                dispState.startTracking(keyEvent, this);
                                handled = true;
                            }
                        }
                    }
                    if (handled) return true;
                } else if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled()) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            KeyEvent.DispatcherState dispState = decorView.getKeyDispatcherState();
                            // Release closes the menu and the dialog only when this helper tracked
                            // the matching press and the event was not canceled.
                            if (dispState != null && dispState.isTracking(keyEvent)) {
                                menu.close(true);
                                dialogInterface.dismiss();
                                return true;
                            }
                        }
                    }
                }
            }
        }
        // Other keys, and presses that could not be tracked, fall through to the menu's shortcut
        // handling.
        return menu.performShortcut(i, keyEvent, 0);
    }
}
