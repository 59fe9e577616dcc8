/*
 * Turns a click into a detail event that carries the whole bound field item of the owning
 * AddressEntryView. bind attaches it to the clear view.
 */
package app.components;

import android.view.View;

public final class AddressDetailClickListener implements View.OnClickListener {
    public final AddressEntryView view;

    public AddressDetailClickListener(AddressEntryView addressEntryView) {
        this.view = addressEntryView;
    }

    @Override
    public final void onClick(View v) {
        ((EventDispatcher) ServiceLocator.getService(0, 32916, this.view.injector))
                .post(new FieldDetailEvent(this.view.item));
    }
}
