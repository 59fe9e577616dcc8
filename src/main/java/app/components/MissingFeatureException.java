/*
 * Unchecked exception that carries the missing Feature and builds its message only when getMessage
 * is called.
 */
package app.components;

import com.google.android.gms.common.Feature;

/**
 * Thrown when a required {@link Feature} is missing.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
    private final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        // String.valueOf turns a null feature into "null", so the message becomes "Missing null"
        // instead of throwing.
        String featureStr = String.valueOf(this.feature);
        StringBuilder builder = new StringBuilder(featureStr.length() + 8);
        builder.append("Missing ");
        builder.append(featureStr);
        return builder.toString();
    }
}
