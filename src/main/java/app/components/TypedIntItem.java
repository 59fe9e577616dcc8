package app.components;

/**
 * An event carrying one int value under an item type, such as the calendar header's state.
 */
public final class TypedIntItem implements Event, ContentTypeSource {
    public final int viewType;
    public final int value;

    public TypedIntItem(int viewType, int value) {
        this.viewType = viewType;
        this.value = value;
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }
}
