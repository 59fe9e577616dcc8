/*
 * Handles a tap on an action of the confirmation screen: logs the click, ends the logging session,
 * then opens the stored URL. When a log context exists and the CTA state isn't HIDDEN, the click
 * is logged as a lead_gen URL attachment. A switch on the state adds a per-kind CTA log.
 * reloadForm ends the funnel session before LinkHandler opens the link.
 */
package app.components;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
	public final ConfirmationFragment fragment;
	public final String url;
	public final LogContext tracking;

	public ActionClickListener( ConfirmationFragment confirmation, LogContext logContext, String url ) {
		this.fragment = confirmation;
		this.tracking = logContext;
		this.url = url;
	}

	@Override
	public final void onClick( View view ) {
		final ConfirmationFragment confirmation = this.fragment;
		final LogContext tracking = this.tracking;
		final String url = this.url;
		// A null state is treated as not hidden, so the tracking branch still runs when no CTA
		// type is set.
		final Integer cta_type = confirmation.linkInfo.state;
		if ( tracking != null && ( cta_type == null || cta_type != ComponentType.HIDDEN ) ) {
			AttachmentEvent attachmentEvent = new AttachmentEvent( "lead_gen", "url", url, true, url, null, false );
			// Call CTAs and URLs starting with the fbrpc prefix also get an interaction log before
			// the click itself is logged.
			if ( ( cta_type != null && cta_type == ComponentType.CALL ) || ( url != null && url.startsWith( "fbrpc" ) ) ) {
				ClickLogger2.logInteraction( tracking );
			}
			confirmation.mutationHelper.logClick( tracking, attachmentEvent );
		}
		final boolean logCtaClick;
		// Only state 0 sets logCtaClick; it also fires cta_lead_gen_visit_offsite_click, which
		// buildEvent pairs with the logger's offsite URL.
		switch ( this.fragment.linkInfo.state ) {
			case 0:
				this.fragment.leadGenLogger.logClientEvent( "cta_lead_gen_visit_offsite_click" );
				ConfirmationFragment.logCtaClick( this.fragment, this.url, "website_link" );
				logCtaClick = true;
				break;
			case 1:
				ConfirmationFragment.logCtaClick( this.fragment, this.url, "messenger_link" );
				logCtaClick = false;
				break;
			case 2:
				ConfirmationFragment.logCtaClick( this.fragment, this.url, "phone_link" );
				logCtaClick = false;
				break;
			default:
				logCtaClick = false;
				break;
		}

		fragment.leadGenLogger.reloadForm();

		// The flag passed here is false only for the state-0 website case and true for every other
		// state.
		new LinkHandler( this.fragment.assistedProvider, this.fragment.viewModel.model ).openLink( view, this.url, ! logCtaClick, null);
	}
}
