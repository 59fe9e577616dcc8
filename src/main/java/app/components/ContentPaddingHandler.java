/*
 * Handles ContentPaddingEvent for a LeadGenUserInputFormFragment: on an MCQ-style page it shows or
 * hides the footer and sets the content's bottom padding to match, and on any other page the event
 * does nothing.
 */
package app.components;

public final class ContentPaddingHandler extends EventSubscriber {
    /**
     * Must be set before any event arrives, since onEvent dereferences it without a null check.
     */
    public LeadGenUserInputFormFragment host;

    @Override
    public final Class getEventClass() {
        return ContentPaddingEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        ContentPaddingEvent padEvent = (ContentPaddingEvent) event;
        LeadGenUserInputFormFragment self = this.host;
        if (self.pendingFormManager.isCurrentMcqStylePage()) {
            if (padEvent.visible) {
                self.footerViewContainer.setVisibility(0);
                LeadGenUserInputFormFragment innerSelf = self;
                int padding = (int) innerSelf.getResources().getDimension(2132148244);
                // The dimension's float size is cast to int, dropping any fraction, and becomes
                // the bottom padding only.
                innerSelf.contentContainer.setPadding(0, 0, 0, padding);
            } else {
                // 8 is View.GONE, so the footer takes no space, and the bottom padding returns to
                // zero with it.
                self.footerViewContainer.setVisibility(8);
                self.contentContainer.setPadding(0, 0, 0, 0);
            }
        }
    }

    public ContentPaddingHandler() {}

    public ContentPaddingHandler(LeadGenUserInputFormFragment fragment) {
        this.host = fragment;
    }
}
