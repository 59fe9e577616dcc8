package app.components;

/**
 * The holder a context-scoped class keeps for the instance of each scope it is made in.
 */
public class ScopeHolder {
}
