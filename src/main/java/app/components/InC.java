package app.components;

import com.google.android.gms.common.api.Result;

/**
 * Gets the result of a Play services call; CAi is its short name for onResult.
 */
public interface InC {
    void CAi(Result result);
}
