package app.components;

import com.google.android.gms.common.api.Result;

/**
 * Gets the result of a cast call (what the cast files call ResultListener; the purchases part's
 * ResultListener is another thing).
 */
public interface CastResultCallback {
    void onResult(Result result);
}
