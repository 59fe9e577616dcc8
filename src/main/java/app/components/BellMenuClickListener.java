/*
 * Handles clicks on the bell toggle view. When live is off, the click turns it on directly.
 * Otherwise it opens a three-item menu, and each item gets its own listener bound to the same
 * toggle view.
 */
package app.components;

import android.view.View;

public final class BellMenuClickListener implements View.OnClickListener {
    public final BellToggleView toggleView;

    public BellMenuClickListener(BellToggleView bellToggleView) {
        this.toggleView = bellToggleView;
    }

    @Override
    public final void onClick(View view) {
        BellToggleView bellToggleView = this.toggleView;
        // Set before either branch, so a refresh is flagged whether the click enables live or
        // opens the menu.
        bellToggleView.refreshPending = true;
        // When live is off, the click only enables it: the toggle view is switched on, the state
        // is updated, and no menu appears.
        if (!bellToggleView.bellState.liveBell.liveEnabled) {
            BellToggleView.updateState(bellToggleView, true);
            BellState bellState = bellToggleView.bellState;
            if (bellState != null) {
                bellState.setEnabled(true);
            }
            return;
        }
        // Each item takes a title, subtitle and icon from resources; the first two items share an
        // icon.
        MenuDialogBuilder createBuilder = bellToggleView.menuFactory.createBuilder(bellToggleView.hostContext);
        MenuItemBuilder addItem = createBuilder.addItem(bellToggleView.hostContext.getString(2131890838));
        addItem.setSubtitle(bellToggleView.hostContext.getString(2131890837));
        addItem.setIcon(2132214837);
        addItem.setOnMenuItemClickListener(new FirstMenuItemListener(bellToggleView));
        MenuItemBuilder addItem2 = createBuilder.addItem(bellToggleView.hostContext.getString(2131890836));
        addItem2.setSubtitle(bellToggleView.hostContext.getString(2131890835));
        addItem2.setIcon(2132214837);
        addItem2.setOnMenuItemClickListener(new SecondMenuItemListener(bellToggleView));
        MenuItemBuilder addItem3 = createBuilder.addItem(bellToggleView.hostContext.getString(2131890840));
        addItem3.setSubtitle(bellToggleView.hostContext.getString(2131890839));
        addItem3.setIcon(2132215447);
        addItem3.setOnMenuItemClickListener(new ThirdMenuItemListener(bellToggleView));
        // The dialog is built from the finished builder and shown at once.
        new MenuDialogFactory(bellToggleView.hostContext, createBuilder).show();
    }
}
