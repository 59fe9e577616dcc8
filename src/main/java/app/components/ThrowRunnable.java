/*
 * Runnable that throws its stored RuntimeException when run, raising it on whichever thread runs
 * it; a null exception makes the throw raise NullPointerException.
 */
package app.components;

public final class ThrowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.android.webview.chromium.WebViewChromium$3";
    public final RuntimeException exception;

    public ThrowRunnable(RuntimeException runtimeException) {
        this.exception = runtimeException;
    }

    @Override
    public final void run() {
        throw this.exception;
    }
}
