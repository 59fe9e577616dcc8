/*
 * Fixed-field text lookup with the same behavior as AudienceNameExtractorA; it keeps no state
 * between calls.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

// Extracts string field 321 from a graph model
public final class AudienceNameExtractorB implements TextExtractor {

    public AudienceNameExtractorB() {
    }

    @Override
    public final String extract(Object audience) {
        // Any other object type fails here with ClassCastException; null passes the cast but then
        // fails at the AA9 call.
        GSTModelShape1S0000000 audienceShape = (GSTModelShape1S0000000) audience;
        return audienceShape.AA9(321);
    }
}
