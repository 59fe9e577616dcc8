/*
 * A spinner adapter that shows account names using the platform's stock spinner item and dropdown
 * layouts.
 */
package app.components;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The ad account names of the account picker.
 */
public class AdAccountSpinnerAdapter extends ArrayAdapter<String> {
    public AdAccountSpinnerAdapter(Context context, List<String> names) {
        super(context, android.R.layout.simple_spinner_item, names);
        // Without this, the open dropdown would use the compact closed-item layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
