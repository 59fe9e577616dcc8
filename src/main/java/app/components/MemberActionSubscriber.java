package app.components;

/**
 * A member list's subscriber to changes that an action on a member made.
 */
public abstract class MemberActionSubscriber extends EventSubscriber {
}
