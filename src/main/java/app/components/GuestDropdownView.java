package app.components;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * The guests field: shows the rooms and travelers counted (the form's own counts once it has them); a tap opens a dialog with a picker for
 * each, and OK keeps the counts and tells listener. observer closes the dialog when the form
 * pauses.
 */
public class GuestDropdownView extends TextView implements View.OnClickListener {
    public RoomCounter roomCounter;
    public TravelerCounter travelerCounter;
    public SearchUnitInputFormFragment fragment;
    public GuestDropdownListener listener;
    public final GuestDropdownObserver observer = new GuestDropdownObserver(this);
    public AlertDialog dialog;

    public GuestDropdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /** Takes the form's room and traveler counts where it has them, and shows the counts. */
    public static void updateLabel(GuestDropdownView view) {
        SearchUnitState state = view.fragment.formState;
        view.roomCounter.count = state.roomCount > 0 ? state.roomCount : view.roomCounter.count;
        view.travelerCounter.count = state.travelerCount > 0 ? state.travelerCount : view.travelerCounter.count;
        view.setText(view.getResources().getString(R.string.search_unit_guests_label, view.roomCounter.count, view.travelerCounter.count));
    }

    private static NumberPicker picker(Context context, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(1);
        picker.setMaxValue(max);
        picker.setValue(value);
        return picker;
    }

    @Override
    public void onClick(View view) {
        updateLabel(this);
        Context context = this.fragment.getContext();
        NumberPicker rooms = picker(context, RoomOption.values().length, this.roomCounter.count);
        NumberPicker travelers = picker(context, TravelerOption.values().length, this.travelerCounter.count);
        LinearLayout pickers = new LinearLayout(context);
        pickers.addView(rooms);
        pickers.addView(travelers);
        this.dialog = new AlertDialog.Builder(context).setTitle(getText()).setView(pickers)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    this.roomCounter.count = rooms.getValue();
                    this.travelerCounter.count = travelers.getValue();
                    setText(getResources().getString(R.string.search_unit_guests_label, this.roomCounter.count, this.travelerCounter.count));
                    if (this.listener != null) {
                        this.listener.onGuestsPicked(this.roomCounter, this.travelerCounter);
                    }
                }).show();
    }
}
