package app.components;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Result;

/**
 * The result of launching or joining a receiver application.
 */
public interface CastSessionResult extends Result {
    ApplicationMetadata getApplicationMetadata();

    String getSessionId();
}
