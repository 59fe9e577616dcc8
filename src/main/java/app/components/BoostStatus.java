package app.components;

/**
 * Where a boost stands, as the boost rows read it from the data model.
 */
public enum BoostStatus {
    NEVER_BOOSTED,
    CREATING,
    ACTIVE,
    PENDING,
    PAUSED,
    INACTIVE,
    REJECTED,
    FINISHED,
    EXTENDABLE,
    ERROR
}
