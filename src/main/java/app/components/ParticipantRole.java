package app.components;

/**
 * The role the user had in a call: the i32 0, 1 or 2 of the sync record.
 */
public enum ParticipantRole {
    NONE,
    CALLER,
    CALLEE
}
