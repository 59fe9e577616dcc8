package app.components;

public final class ContentPaddingHandler extends EventSubscriber {
    public LeadGenUserInputFormFragment host;

    @Override
    public final Class getEventClass() {
        return ContentPaddingEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        ContentPaddingEvent padEvent = (ContentPaddingEvent) event;
        LeadGenUserInputFormFragment self = this.host;
        // Only MCQ-style pages react. Other pages keep their current footer and padding.
        if (self.formSession.isCurrentMcqStylePage()) {
            if (padEvent.visible) {
                // 0 is View.VISIBLE and 8 is View.GONE. Footer visibility and bottom padding
                // always change together.
                self.footerContainer.setVisibility(0);
                LeadGenUserInputFormFragment innerSelf = self;
                int padding = (int) innerSelf.A0l().getDimension(2132148244);
                innerSelf.bottomContainer.setPadding(0, 0, 0, padding);
            } else {
                self.footerContainer.setVisibility(8);
                self.bottomContainer.setPadding(0, 0, 0, 0);
            }
        }
    }

    public ContentPaddingHandler() {}

    public ContentPaddingHandler(LeadGenUserInputFormFragment fragment) {
        this.host = fragment;
    }
}
