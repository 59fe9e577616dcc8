package app.components;

import com.google.android.gms.common.api.Result;

/**
 * Where the client completes a call it has queued.
 */
public interface PendingResultSink {
    void setResult(Result result);
}
