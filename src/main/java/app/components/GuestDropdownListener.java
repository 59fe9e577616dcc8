package app.components;

/**
 * Sets the form's rooms and travelers from the guests dropdown; the confirmed room counter is what
 * SearchUnitState.isComplete asks for.
 */
public final class GuestDropdownListener {
    public final SearchUnitState formState;

    public GuestDropdownListener(SearchUnitState formState) {
        this.formState = formState;
    }

    public void onGuestsPicked(RoomCounter rooms, TravelerCounter travelers) {
        this.formState.roomCounter = rooms;
        this.formState.roomCount = rooms.count;
        this.formState.travelerCount = travelers.count;
        SearchUnitState.enableSubmitIfReady(this.formState);
    }
}
