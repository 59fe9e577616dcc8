package app.components;

/**
 * The boost's chosen duration changed.
 */
public class BoostDurationChangedEvent implements Event {
}
