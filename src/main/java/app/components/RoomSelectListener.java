package app.components;

/**
 * Sets the form's room count from the room selector and rechecks submit readiness.
 */
public final class RoomSelectListener implements GuestCountCallback {
    public final SearchUnitState formState;

    public RoomSelectListener(SearchUnitState formState) {
        this.formState = formState;
    }

    @Override
    public void onCountChanged(int count, boolean logged) {
        this.formState.roomCount = count;
        SearchUnitState.enableSubmitIfReady(this.formState);
        if (logged) {
            SearchUnitState.logFieldChange(this.formState, PersistedQueryCacheConfig.ROOM_COUNT, PersistedQueryCacheConfig.ROOM_COUNT, Integer.toString(count));
        }
    }
}
