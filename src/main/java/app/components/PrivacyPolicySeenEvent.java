package app.components;

/**
 * Posted on the form's event bus once a privacy page's policy has been seen whole.
 */
public final class PrivacyPolicySeenEvent implements Event {
    public final boolean seen;

    public PrivacyPolicySeenEvent(boolean seen) {
        this.seen = seen;
    }
}
