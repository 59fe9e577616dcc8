package app.components;

/**
 * Posted when Next is pressed on a lead form page, with the index of that page.
 */
public final class NextPageEvent implements Event {
    public final int pageIndex;

    public NextPageEvent(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
