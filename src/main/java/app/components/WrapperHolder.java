/*
 * Wraps one WebViewWrapper in a final field set by the constructor.
 */
package app.components;

public final class WrapperHolder {
    public final WebViewWrapper wrapped;

    public WrapperHolder(WebViewWrapper webViewWrapper) {
        this.wrapped = webViewWrapper;
    }
}
