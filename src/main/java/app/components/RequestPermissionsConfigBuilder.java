package app.components;

/**
 * Settings for a RequestPermissionsConfig. requestCode is the config's mode: 1, 2 and 3 let the
 * never-ask-again dialog show, 0 does not.
 */
public class RequestPermissionsConfigBuilder {
    public int requestCode;
}
