package app.components;

/**
 * Base of the ad interfaces events that carry one piece of state to their subscribers.
 */
public abstract class HolderBase extends BaseEvent {
}
