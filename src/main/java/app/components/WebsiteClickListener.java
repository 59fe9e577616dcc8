package app.components;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Opens the website link on the disqualify screen and logs the click.
 */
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
		// The click is recorded against the log context only when one was given. The link opens
		// either way.
		if ( tracking != null ) {
			AttachmentEvent attachmentEvent = new AttachmentEvent( "lead_gen", "url", url, true, url, null, false );
			((ClickLogger2) ServiceLocator.get( 6, 34169, fragment.injector ) ).logClick( tracking, attachmentEvent );
		}
		final DisqualifyFragment linkFragment = this.holder;
		final APAProviderShape0S0000000 linkFactory = linkFragment.dataProvider;
		final FormModel content = linkFragment.viewModel.content;
		// The original tracking context is passed through, even when it is null.
		new LinkHandler( linkFactory, content ).open( view, url, true, this.tracking );
		DisqualifyFragment logFragment = this.holder;
		String str = this.url;
		((LeadGenLogger) ServiceLocator.get( 3, 49237, logFragment.injector ) ).logQualifyQuestion( "click_website_on_disqualify_screen", logFragment.viewModel.content );
		((LeadGenLogger) ServiceLocator.get( 3, 49237, logFragment.injector ) ).logFormEvent( "click_website_on_disqualify_screen", AnalyticsEventFactory.create( "disqualify_screen", "open_link", null, null, "button", null, str ) );
	}
}
