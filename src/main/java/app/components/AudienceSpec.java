package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The audience chosen on the audience row, as the row hands it to the screen.
 */
public final class AudienceSpec {
    public final GSTModelShape1S0000000 audience;

    public AudienceSpec(GSTModelShape1S0000000 audience) {
        this.audience = audience;
    }
}
