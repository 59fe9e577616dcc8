/*
 * Marker event with no data. ResetHeaderSubscriber subscribes to its class.
 */
package app.components;

public final class ResetHeaderEvent implements Event {}
