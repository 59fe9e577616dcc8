/*
 * Handles a website tap on the disqualify screen. It logs the link click when a log context
 * exists, then opens the URL through a LinkHandler built from the fragment's provider and form
 * model. Last, it records the click as a qualify-question event and as an open_link funnel event
 * for disqualify_screen.
 */
package app.components;

import android.view.View;

import com.facebook.inject.AssistedProvider;

public final class WebsiteClickListener implements View.OnClickListener {
	public final DisqualifyFragment holder;
	public final String url;
	public final LogContext tracking;

	public WebsiteClickListener( DisqualifyFragment fragment, LogContext logContext, String s ) {
		this.holder = fragment;
		this.tracking = logContext;
		this.url = s;
	}

	@Override
	public final void onClick( View view ) {
		final DisqualifyFragment fragment = this.holder;
		final LogContext tracking = this.tracking;
		final String url = this.url;
		if ( tracking != null ) {
			AttachmentEvent attachmentEvent = new AttachmentEvent( "lead_gen", "url", url, true, url, null, false );
			((ClickLogger2) ServiceLocator.get( 6, 34169, fragment.injectionContainer ) ).logClick( tracking, attachmentEvent );
		}
		final DisqualifyFragment linkFragment = this.holder;
		final AssistedProvider linkFactory = linkFragment.logContextProvider;
		final FormModel content = linkFragment.viewModel.model;
		// Opens with the flag set to true and passes the log context on; both log calls below run
		// only after this returns.
		new LinkHandler( linkFactory, content ).openLink( view, url, true, this.tracking );
		DisqualifyFragment logFragment = this.holder;
		String str = this.url;
		((LeadGenLogger) ServiceLocator.get( 3, 49237, logFragment.injectionContainer ) ).logQualifyQuestion( "click_website_on_disqualify_screen", logFragment.viewModel.model );
		((LeadGenLogger) ServiceLocator.get( 3, 49237, logFragment.injectionContainer ) ).logFormEvent( "click_website_on_disqualify_screen", AnalyticsEventFactory.create( "disqualify_screen", "open_link", null, null, "button", null, str ) );
	}
}
