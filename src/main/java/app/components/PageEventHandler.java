package app.components;

/**
 * The lead form pager's page-event subscriber. What it does with the page-index messages it gets
 * is not shown by any line of the code, so it takes them and does nothing.
 */
public class PageEventHandler extends PageEventListener {
    @Override
    public Class getEventClass() {
        return IntMessage.class;
    }

    @Override
    public void onEvent(Event event) {
    }
}
