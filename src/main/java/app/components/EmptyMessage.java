/*
 * Event with no payload; ReviewScreenDescriptor listens for it to open the review dialog.
 */
package app.components;

public final class EmptyMessage implements Event {}
