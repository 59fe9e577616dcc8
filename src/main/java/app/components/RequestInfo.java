package app.components;

/**
 * A request as its reporter names it.
 */
public interface RequestInfo {
    String getName();
}
