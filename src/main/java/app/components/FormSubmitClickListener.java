package app.components;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The submit button of the search unit form: once the button is enabled (the form is complete),
 * sends the dates, travelers and rooms to fetch the offsite link.
 */
public final class FormSubmitClickListener implements View.OnClickListener {
    public final SearchUnitInputFormFragment fragment;

    public FormSubmitClickListener(SearchUnitInputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!this.fragment.submitButton.label.isEnabled()) {
            return;
        }
        SearchUnitState state = this.fragment.formState;
        Map<String, String> params = new HashMap<>();
        params.put(FieldKeyMapper.fieldKey(PersistedQueryCacheConfig.CHECK_OUT_DATE), DateSelector.format(state.checkInDate));
        params.put(FieldKeyMapper.fieldKey(PersistedQueryCacheConfig.CITY), DateSelector.format(state.checkOutDate));
        params.put(FieldKeyMapper.fieldKey(PersistedQueryCacheConfig.FIELD_NAME), Integer.toString(state.travelerCount));
        params.put(FieldKeyMapper.fieldKey(PersistedQueryCacheConfig.ACTION), Integer.toString(state.roomCount));
        this.fragment.searchUnitHolder.fetchLink(new SearchUnitSubmitAction(this.fragment, view, params));
    }
}
