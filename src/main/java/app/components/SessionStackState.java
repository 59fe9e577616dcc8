package app.components;

/**
 * States of a session stack or app-type setting. ACTIVE is the same state as ENABLED: stacks that
 * are on record activities (ENABLED) and drop destroyed fragments (ACTIVE) alike.
 */
public enum SessionStackState {
    ENABLED,
    TABS,
    CREATE_ENABLED;

    public static final SessionStackState ACTIVE = ENABLED;
}
