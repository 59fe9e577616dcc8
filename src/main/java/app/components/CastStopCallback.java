package app.components;

import com.google.android.gms.common.api.Status;

public final class CastStopCallback implements InC {

    public final CastApplicationManager owner;

    public CastStopCallback(CastApplicationManager owner) {
        this.owner = owner;
    }

    /**
     * Logs the status under CastApplicationManager_StopApplication whenever A00() returns false.
     * Otherwise nothing happens.
     */
    @Override
    public final void CAi(EpD result) {
        Status status = (Status) result;

        if (!status.A00()) {
            ErrorLogger errorLogger = owner.errorLogger;
            ErrorCode errorCode = ErrorCode.CastApplicationManager_StopApplication;

            errorLogger.log(errorCode, status);
        }
    }
}
