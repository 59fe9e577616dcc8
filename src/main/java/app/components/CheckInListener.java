package app.components;

import java.util.Calendar;

/**
 * Sets the form's check-in date; check-out may then start a day later, and a check-out date
 * that is no longer after it is cleared.
 */
public final class CheckInListener implements DateSelectionListener {
    public final SearchUnitState formState;
    public final DateSelector checkOutPicker;

    public CheckInListener(SearchUnitState formState, DateSelector checkOutPicker) {
        this.formState = formState;
        this.checkOutPicker = checkOutPicker;
    }

    @Override
    public void onDateSelected(Calendar date) {
        this.formState.checkInDate = date;
        Calendar nextDay = (Calendar) date.clone();
        nextDay.add(Calendar.DATE, 1);
        this.checkOutPicker.minMillis = nextDay.getTimeInMillis();
        if (this.formState.checkOutDate != null && !this.formState.checkOutDate.after(date)) {
            this.formState.checkOutDate = null;
            this.checkOutPicker.setCalendar(null);
        }
        SearchUnitState.enableSubmitIfReady(this.formState);
        SearchUnitState.logFieldChange(this.formState, PersistedQueryCacheConfig.CHECK_IN_DATE, PersistedQueryCacheConfig.TRAVELER_FIELD, DateSelector.format(date));
    }
}
