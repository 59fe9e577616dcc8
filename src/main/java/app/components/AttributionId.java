package app.components;

import java.io.Serializable;

/**
 * The tracking codes of an ad: a numeric id, 0 when the ad carries none.
 */
public final class AttributionId implements Serializable {
    public final long id;

    public AttributionId(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }
}
