package app.components;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands the create-form mutation's answer to the screen that sent it.
 */
public final class CreateFormCallback extends FutureCallbackBase {
    public final FutureCallback callback;

    public CreateFormCallback(FutureCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        this.callback.onSuccess(result);
    }

    @Override
    public void onFailure(Throwable t) {
        this.callback.onFailure(t);
    }
}
