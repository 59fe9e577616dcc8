/*
 * Handles traveler-count changes from the traveler selector. It writes the count into the shared
 * form state and re-checks whether submit can be enabled. It logs the change only when the flag
 * argument is true.
 */
package app.components;

public final class GuestCountListener implements GuestCountCallback {
    public final SearchUnitState formState;

    public GuestCountListener(SearchUnitState searchUnitState) {
        this.formState = searchUnitState;
    }

    /**
     * The count is stored before enableSubmitIfReady runs, so the completeness check already sees
     * the new value; with i of 0 the form counts as incomplete.
     */
    public final void onCountChanged(int i, boolean z) {
        SearchUnitState searchUnitState = this.formState;
        searchUnitState.travelerCount = i;
        SearchUnitState.enableSubmitIfReady(searchUnitState);
        if (z) {
            SearchUnitState.logFieldChange(this.formState, PersistedQueryCacheConfig.TRAVELER_FIELD, PersistedQueryCacheConfig.TRAVELER_COUNT, Integer.toString(i));
        }
    }
}
