/*
 * Marker event with no data; DisqualifyObserver subscribes to this type.
 */
package app.components;

public final class DisqualifyEvent implements Event {
}
