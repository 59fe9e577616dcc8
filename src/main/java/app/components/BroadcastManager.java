package app.components;

/**
 * Registers receivers of broadcast actions.
 */
public interface BroadcastManager {
    ReceiverBuilder newReceiverBuilder();
}
