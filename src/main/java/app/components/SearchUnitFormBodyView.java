/*
 * Grid that holds the form's inputs: the two date selectors, the room and traveler selectors and
 * the guest dropdown. It only sets its layout. SearchUnitInputFormFragment.onCreateView finds the
 * children, fills these fields and attaches the listeners.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;

public class SearchUnitFormBodyView extends FormComponentView {
    public DateSelector checkOutPicker;
    public OptionSelector roomSelector;
    public DateSelector checkInPicker;
    public SearchUnitState formState;
    public OptionSelector travelerSelector;
    public GuestDropdownView guestDropdown;

    public SearchUnitFormBodyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setLayoutRes(R.layout.search_unit_input_forms_grid_layout);
    }
}
