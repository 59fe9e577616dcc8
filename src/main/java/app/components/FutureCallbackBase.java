package app.components;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Base of the app's future callbacks. create wraps another callback so it can be handed on.
 */
public abstract class FutureCallbackBase implements FutureCallback {
    public static FutureCallbackBase create(final FutureCallback callback) {
        return new FutureCallbackBase() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        };
    }
}
