/*
 * Event wrapping one immutable int value.
 */
package app.components;

public final class IntMessage implements Event {
	public final int value;
 
	public IntMessage( int i ) {
		this.value = i;
	}
}
