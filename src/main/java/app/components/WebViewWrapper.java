package app.components;

/**
 * Wraps the browser's web view.
 */
public class WebViewWrapper {
}
