/*
 * Names the two targeting fetch kinds, location and radius, as enum constants.
 */
package app.components;

public enum TargetingFetchType {
    FETCH_LOCATION,
    FETCH_RADIUS
}
