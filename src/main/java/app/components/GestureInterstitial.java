package app.components;

/**
 * The class of the tip about video gestures that GestureFeedbackSubscriber asks for. Only a
 * NuxInterstitial is offered as a tip, so this asks for none.
 */
public final class GestureInterstitial {
    private GestureInterstitial() {
    }
}
