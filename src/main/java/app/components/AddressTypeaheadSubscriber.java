/*
 * Handles location selection events for AddressEntryView. It puts the event label in the clear
 * view, hides both error views and stores the new address. When an address is present it logs
 * which typeahead exit path was taken, then clears the picked suggestion and submits again.
 */
package app.components;

import android.location.Address;
import android.view.View;

import com.google.common.base.Strings;

public final class AddressTypeaheadSubscriber extends EventSubscriber {
    public AddressEntryView view;

    @Override
    public final Class getEventClass() {
        // Tells the dispatcher which event type this subscriber takes, and onEvent casts to that
        // type.
        return LocationSelectedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        LocationSelectedEvent locationEvent = (LocationSelectedEvent) event;
        this.view.clearView.setText(locationEvent.label);
        this.view.emptyView.setVisibility(View.GONE);
        this.view.detailView.setVisibility(View.GONE);
        this.view.address = locationEvent.address;
        
        Address address = locationEvent.address;
        // A null address is still stored, so submitAddress then shows the idle hint and no step is
        // logged. An address with no locality logs the text-as-location step.
        if (address != null) {
            ((LeadGenLogger) ServiceLocator.getService(1, 49237, this.view.injector))
                    .logStep(Strings.isNullOrEmpty(address.getLocality()) ?
                            "exit_from_typehead_with_text_as_location" :
                            "exit_from_typeahead_with_suggested_location");
        }
        
        // Clearing the key here means no old key stays selected against the suggestions for the
        // new location.
        this.view.selectedKey = null;
        AddressEntryView.submitAddress(this.view);
    }

    /**
     * This constructor leaves view null, and onEvent reads view without a check.
     */
    public AddressTypeaheadSubscriber() {}

    public AddressTypeaheadSubscriber(AddressEntryView view) {
        this();
        this.view = view;
    }
}
