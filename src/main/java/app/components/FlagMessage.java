/*
 * Event carrying one immutable boolean flag.
 */
package app.components;

public final class FlagMessage implements Event {
	public final boolean flag;
 
	public FlagMessage( boolean z ) {
		this.flag = z;
	}
}
