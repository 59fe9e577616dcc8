package app.components;

/**
 * What handles the rows of a boost objective; an objective may have none.
 */
public interface BoostRowHandler {
}
