package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Receives the result of a FaqLoader load on the main thread.
 */
public interface FaqCallback {
    void onSuccess(GSTModelShape1S0000000 result);

    void onError(Throwable throwable);
}
