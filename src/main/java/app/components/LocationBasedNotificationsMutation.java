/*
 * GraphQL mutation definition whose request variables go under the name input; OptInButtonBinder
 * sets that variable before sending the mutation.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LocationBasedNotificationsMutation extends NamedInputMutation {
    public LocationBasedNotificationsMutation() {
        super(GSTModelShape1S0000000.class, -1859529028, 2435438268L, false, 96, "LocationBasedNotificationsMutation", "crowdsourcing_location_based_notifications", "input", 2435438268L);
    }
}
