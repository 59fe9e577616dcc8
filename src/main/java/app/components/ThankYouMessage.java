/*
 * Event carrying a submit status and a server response that may be null; FormScreenDescriptor uses
 * it to show the confirmation screen.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ThankYouMessage implements Event {
	public final GSTModelShape1S0000000 response;
	public final String status;

	public ThankYouMessage( GSTModelShape1S0000000 response, String status ) {
		this.response = response;
		this.status = status;
	}
}
