/*
 * On a submit click, posts a field action event for the field's key and then runs submitAddress.
 * That either shows the idle hint when no address is set or starts a suggestion load.
 */
package app.components;

import android.view.View;

public final class AddressSubmitClickListener implements View.OnClickListener {
    public final AddressEntryView view;

    public AddressSubmitClickListener(AddressEntryView addressEntryView) {
        this.view = addressEntryView;
    }

    @Override
    public final void onClick(View v) {
        ((EventDispatcher) ServiceLocator.getService(0, 32916, this.view.injector))
                .post(new FieldActionEvent(this.view.item.key));
        AddressEntryView.submitAddress(this.view);
    }
}
