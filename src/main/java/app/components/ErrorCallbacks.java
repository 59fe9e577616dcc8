/*
 * Callback pair: an error with an int code and message, or completion.
 */
package app.components;

public interface ErrorCallbacks {
    void onError(int i, String str);

    void onComplete();
}
