/*
 * Stores the picked check-out date in the shared form state, then has the form check again whether
 * submit can be enabled and logs the change with the formatted date.
 */
package app.components;

import java.util.Calendar;

/**
 * Sets the form's check-out date.
 */
public final class CheckOutListener implements DateSelectionListener {
    public final SearchUnitState formState;

    public CheckOutListener(SearchUnitState formState) {
        this.formState = formState;
    }

    @Override
    public void onDateSelected(Calendar date) {
        this.formState.checkOutDate = date;
        SearchUnitState.enableSubmitIfReady(this.formState);
        SearchUnitState.logFieldChange(this.formState, PersistedQueryCacheConfig.CHECK_OUT_DATE, PersistedQueryCacheConfig.CHECK_OUT_DATE, DateSelector.format(date));
    }
}
