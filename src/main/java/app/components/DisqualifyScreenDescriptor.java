/*
 * Listens for DisqualifyMessage events and responds by pushing a new DisqualifyFragment onto the
 * controller's presenter, filled from the message URL and the controller's parsed form data.
 */
package app.components;

public final class DisqualifyScreenDescriptor extends EventSubscriber {
	public LeadGenUserInputFormFragment controller;

	/**
	 * Leaves controller null, so it must be set before onEvent runs.
	 */
	public DisqualifyScreenDescriptor() {
	}

	public DisqualifyScreenDescriptor( LeadGenUserInputFormFragment formFragment ) {
		this.controller = formFragment;
	}

	@Override
	public final Class getEventClass() {
		return DisqualifyMessage.class;
	}

	@Override
	public final void onEvent( Event event ) {
		DisqualifyMessage message = (DisqualifyMessage ) event;
		FormData2 formState = this.controller.parsed;
		String url = message.url;
		DisqualifyFragment disqualifyFragment = new DisqualifyFragment();
		// The message URL goes into the fragment's formId field.
		disqualifyFragment.formId = url;
		disqualifyFragment.viewModel = formState;
		this.controller.presenter.pushScreen( disqualifyFragment );
		return;
	}
}
