/*
 * Event carrying a URL string, which DisqualifyScreenDescriptor uses to open the disqualify
 * screen.
 */
package app.components;

public final class DisqualifyMessage implements Event {
	public String url;
 
	public DisqualifyMessage( String s ) {
		this.url = s;
	}
}
