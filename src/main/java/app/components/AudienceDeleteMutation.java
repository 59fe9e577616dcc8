/*
 * Sets up NamedInputMutation with a fixed result shape class, repeated numeric identifiers, a flag
 * and name strings; it takes no arguments.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AudienceDeleteMutation extends NamedInputMutation {

    public AudienceDeleteMutation() {
        super(GSTModelShape1S0000000.class, 982484267, 982484267L, false, 96, "FBAdInterfacesAudienceDeleteMutation", "saved_audience_delete", "input", 982484267L);
    }
}
