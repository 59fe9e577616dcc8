package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The line under the calendar's day that counts its appointments, or says there are none.
 */
public class AppointmentListView extends TextView {
    public AppointmentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showCount(int count) {
        setText(count == 0 ? getContext().getString(R.string.booking_no_appointments) : getContext().getString(R.string.booking_appointment_count, count));
    }
}
