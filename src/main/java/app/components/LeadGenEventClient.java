/*
 * Analytics logger subclass; LeadGenLogger creates its static instance on first use.
 */
package app.components;

public final class LeadGenEventClient extends AnalyticsLogger {
	public static LeadGenEventClient instance;

	public LeadGenEventClient( AnalyticsLoggerProvider provider) {
		super( provider );
	}
}
