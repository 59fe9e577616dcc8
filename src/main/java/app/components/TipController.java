package app.components;

/**
 * A one-time tip that a trigger offers (the bookings calendar's; the crowdsourcing InterstitialController
 * holds the place questions' offers).
 */
public interface TipController {
}
