package app.components;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * A call on one API of a connection, queued by ApiClient.execute; its result completes it.
 */
public abstract class ApiCall extends PendingCall implements PendingResultSink {
    public final ApiDescriptor api;
    public final ApiClient connection;

    public ApiCall(ApiDescriptor api, ApiClient connection) {
        this.api = api;
        this.connection = connection;
    }

    public final void deliverResult(Result result) {
        setResult(result);
    }

    /**
     * A launch fails with a launch result that has no metadata or session; other calls with the
     * status itself.
     */
    public final Result createFailedResult(Status status) {
        if (this instanceof CastCommand) {
            return new CastStatusResult(status, null, null);
        }
        return status;
    }
}
