package app.components;

/**
 * The channel this build is released on.
 */
public enum ReleaseChannel {
    PRIMARY,
    BETA
}
