package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Hears how a location upsell's GraphQL request ended: with the response model (null when the
 * server answered nothing) or with the failure.
 */
public abstract class CueTarget {
    public abstract void onResult(GSTModelShape1S0000000 model);

    public abstract void onFailure(Throwable error);
}
