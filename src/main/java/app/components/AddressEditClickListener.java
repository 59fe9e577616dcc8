/*
 * Posts a field action event with the bound field's key when the edit container of
 * AddressEntryView is clicked. The view's constructor installs it.
 */
package app.components;

import android.view.View;

public final class AddressEditClickListener implements View.OnClickListener {
    public final AddressEntryView view;

    public AddressEditClickListener(AddressEntryView addressEntryView) {
        this.view = addressEntryView;
    }

    @Override
    public final void onClick(View v) {
        ((EventDispatcher) ServiceLocator.getService(0, 32916, this.view.injector))
                .post(new FieldActionEvent(this.view.item.key));
    }
}
