/*
 * Callback that ignores success and logs any failure as an error tagged with the owning class and
 * a message formatted once when the callback is built.
 */
package app.components;

import com.facebook.common.util.StringLocaleUtil;

public final class LogFailureCallback implements ResultCallback3 {

    private final String message;
    private final Class<?> owner;

    public LogFailureCallback(Class<?> cls, String str, Object... objArr) {
        this.owner = cls;
        // Formatting happens here rather than in onFailure, so the arguments are captured as they
        // are at construction.
        this.message = StringLocaleUtil.format(str, objArr);
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger3.logError(this.owner, th, "%s: onFailure(_)", new Object[] {this.message});
    }
}
