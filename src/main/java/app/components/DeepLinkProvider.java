package app.components;

/**
 * A screen that was opened by a deep link and can tell it.
 */
public interface DeepLinkProvider {
    String getDeepLink();
}
