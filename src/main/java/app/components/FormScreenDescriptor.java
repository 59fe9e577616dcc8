package app.components;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Handles ThankYouMessage results: caches the status and pushes the confirmation screen.
 */
public final class FormScreenDescriptor extends BaseSubscriber {
	public LeadGenUserInputFormFragment controller;

	public FormScreenDescriptor() {
	}

	public FormScreenDescriptor( LeadGenUserInputFormFragment formFragment ) {
		this.controller = formFragment;
	}

	@Override
	public final Class getFragmentClass() {
		return ThankYouMessage.class;
	}

	@Override
	public final void handleResult( Event event ) {
		ThankYouMessage message = (ThankYouMessage ) event;
		LeadGenUserInputFormFragment formFragment = this.controller;
		GraphQLModel response = message.response;
		String status = message.status;
		// Preview submissions are not recorded in the form cache
		if ( (Object) status != "PREVIEW" ) {
			String sessionKey = formFragment.formState.content.adInfo.getSessionKey();
			FormCache cache = formFragment.formCache;
			// Without a session key, the status is not cached.
			if ( sessionKey != null ) {
				cache.entries.put( sessionKey, status );
			}
		}
		// On SUCCESS, the listener is reset and scrolled before the confirmation screen is pushed.
		if ( (Object) status == "SUCCESS" ) {
			FormListener listener = formFragment.listenerHolder;
			if ( listener != null ) {
				listener.resetAndScroll();
			}
		}
		Bundle bundle = LeadGenFormManager.createBundle( formFragment.formState );
		if ( response != null ) {
			String thankYouText = response.getString( -1882302998 );
			// A null or empty thank-you text leaves dynamic_thank_you out of the bundle.
			if ( thankYouText != null && ! thankYouText.equals( "" ) ) {
				bundle.putString( "dynamic_thank_you", thankYouText );
			}
		}
		FormListener listener = formFragment.listenerHolder;
		ConfirmationFragment confirmation = new ConfirmationFragment();
		bundle.putSerializable( "send_info_mutation_status", status );
		((Fragment) confirmation).A1M( bundle );
		confirmation.formListener = listener;
		formFragment.formParams.pushScreen( confirmation );
		return;
	}
}
