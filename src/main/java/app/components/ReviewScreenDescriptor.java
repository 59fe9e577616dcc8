/*
 * On an EmptyMessage, opens the review screen as a dialog. It snapshots the pending answers, adds
 * them and the current page index to the parsed form bundle, and shows the dialog via the
 * controller's dialog manager under the reviewFragment tag. It then logs review_screen_shown.
 */
package app.components;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

public final class ReviewScreenDescriptor extends EventSubscriber {
	public LeadGenUserInputFormFragment controller;

	public ReviewScreenDescriptor() {
	}

	public ReviewScreenDescriptor( LeadGenUserInputFormFragment formFragment ) {
		this.controller = formFragment;
	}

	@Override
	public final Class getEventClass() {
		return EmptyMessage.class;
	}

	@Override
	public final void onEvent( Event event ) {
		// copyOf takes a snapshot, so later edits to the pending answers don't change what the
		// review shows.
		ImmutableMap map = ImmutableMap.copyOf( this.controller.pendingFormManager.answers );
		LeadGenUserInputFormFragment formFragment = this.controller;
		int i = formFragment.pendingFormManager.currentIndex;
		Bundle bundle = LeadGenFormManager.createBundle( formFragment.parsed );
		LeadGenReviewFragment reviewFragment = new LeadGenReviewFragment();
		bundle.putSerializable( "review_question_data", map );
		bundle.putInt( "review_page_index", i );
		((Fragment) reviewFragment).setArguments( bundle );
		( (DialogFragmentHost) reviewFragment).setDialogStyle( 1, 2132542227 );
		( (DialogFragmentHost) reviewFragment ).show( ((LifecycleFragment) this.controller).getDialogManager(), "reviewFragment" );
		this.controller.analyticsLogger.logFormEvent( "review_screen_shown", AnalyticsEventFactory.create( "review_screen", "navigate_form", "focus_check", "review_screen", null, null, null ) );
	}
}
