/*
 * Configures a NamedInputMutation with the names "InstantGamePassThroughMutation" and
 * "instant_games_pass_through", the key "input", and fixed ids and flags.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PassThroughMutation extends NamedInputMutation {
    public PassThroughMutation() {
        super(GSTModelShape1S0000000.class, -967298809, 3327668487L, false, true, 96, "InstantGamePassThroughMutation", "instant_games_pass_through", "input", 3327668487L);
    }
}
