package app.components;

/**
 * The selected ad account changed from one id to another.
 */
public class AdAccountChangedEvent {
    public final String previousAccountId;
    public final String accountId;

    public AdAccountChangedEvent(String previousAccountId, String accountId) {
        this.previousAccountId = previousAccountId;
        this.accountId = accountId;
    }
}
