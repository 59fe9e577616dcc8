package app.components;

/**
 * The lead form pager's navigation subscriber on the form's event bus. It is created without the
 * pager, and no line shows what it does, so it takes the form's page-index messages and does nothing.
 */
public class NavigationListener extends EventSubscriber {
    @Override
    public Class getEventClass() {
        return IntMessage.class;
    }

    @Override
    public void onEvent(Event event) {
    }
}
