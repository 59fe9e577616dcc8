/*
 * Result callback for stopping a cast application: it treats the result as a Status and reports it
 * to the owning manager's error logger under the StopApplication event when A00() is false.
 */
package app.components;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class CastStopCallback implements InC {

    public final CastApplicationManager owner;

    public CastStopCallback(CastApplicationManager owner) {
        this.owner = owner;
    }

    @Override
    public final void CAi(Result result) {
        // Every Result passed here must be a Status; any other type throws ClassCastException.
        Status status = (Status) result;

        if (!status.A00()) {
            ErrorLogger errorLogger = owner.errorLogger;
            CastLogEvent errorCode = CastLogEvent.CastApplicationManager_StopApplication;

            errorLogger.log(errorCode, status);
        }
    }
}
