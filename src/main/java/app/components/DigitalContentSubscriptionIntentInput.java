/*
 * GraphQL mutation descriptor whose constructor passes a fixed model class, numeric identifiers,
 * two flags and the mutation, call and input names to its superclass.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DigitalContentSubscriptionIntentInput extends GraphQlMutation {
    public DigitalContentSubscriptionIntentInput()
    {
        super(GSTModelShape1S0000000.class, 2140548930, 2140548930L, false, true, 96, "DigitalContentSubscriptionIntent", "create_digital_content_subscription_intent", "input", 2140548930L);
        return;
    }
}
