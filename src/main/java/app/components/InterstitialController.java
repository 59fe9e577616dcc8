package app.components;

/**
 * A one-time tip that a trigger offers.
 */
public interface InterstitialController {
}
