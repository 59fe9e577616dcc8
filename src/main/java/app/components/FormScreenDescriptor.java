/*
 * Handles ThankYouMessage events after a form submit. For any status other than PREVIEW, it
 * records the status in the page cache under the ad's session key. On SUCCESS it resets scrolling.
 * In every case it pushes a ConfirmationFragment whose arguments carry the parsed form bundle, the
 * status and any dynamic thank-you text.
 */
package app.components;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FormScreenDescriptor extends EventSubscriber {
	public LeadGenUserInputFormFragment controller;

	public FormScreenDescriptor() {
	}

	public FormScreenDescriptor( LeadGenUserInputFormFragment formFragment ) {
		this.controller = formFragment;
	}

	@Override
	public final Class getEventClass() {
		return ThankYouMessage.class;
	}

	@Override
	public final void onEvent( Event event ) {
		ThankYouMessage message = (ThankYouMessage ) event;
		LeadGenUserInputFormFragment formFragment = this.controller;
		GSTModelShape1S0000000 response = message.response;
		String status = message.status;
		// Preview submissions are not recorded in the form cache
		if ( (Object) status != "PREVIEW" ) {
			String sessionKey = formFragment.parsed.model.adInfo.getSessionKey();
			FormCache cache = formFragment.pageAdapter;
			// A null session key skips caching.
			if ( sessionKey != null ) {
				cache.entries.put( sessionKey, status );
			}
		}
		// Only SUCCESS triggers resetAndScroll, and only when a listener is set.
		if ( (Object) status == "SUCCESS" ) {
			FormListener listener = formFragment.listener;
			if ( listener != null ) {
				listener.resetAndScroll();
			}
		}
		Bundle bundle = LeadGenFormManager.createBundle( formFragment.parsed );
		if ( response != null ) {
			// The thank-you text is read by a numeric key and added only when it is neither null
			// nor empty.
			String thankYouText = response.getStringValue( -1882302998 );
			if ( thankYouText != null && ! thankYouText.equals( "" ) ) {
				bundle.putString( "dynamic_thank_you", thankYouText );
			}
		}
		FormListener listener = formFragment.listener;
		ConfirmationFragment confirmation = new ConfirmationFragment();
		bundle.putSerializable( "send_info_mutation_status", status );
		((Fragment) confirmation).setArguments( bundle );
		// The listener is handed over directly, not through the bundle.
		confirmation.formListener = listener;
		formFragment.presenter.pushScreen( confirmation );
		return;
	}
}
