/*
 * Builds a vertical list of three text rows, and each row hands its fixed item number to
 * clickListener.onUnlock when tapped. The listener tells the options apart by that number, not by
 * the row text.
 */
package app.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The private sharing home's more-options sheet: rows for privacy settings (item 1), the help
 * center (item 2) and unlocking the profile (item 3), each going to clickListener.
 */
public class HomeBottomSheetComponent extends LithoComponent {
    public String sessionId;
    public String entryPoint;
    public String sourceTag;
    public ProfileUnlockListener clickListener;

    public HomeBottomSheetComponent() {
        super("WemPrivateSharingHomeBottomSheetComponent");
    }

    /**
     * Builds new rows on each call, shown in the order they are added.
     */
    @Override
    public View createMountContent(Context context) {
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addRow(rows, R.string.private_sharing_privacy_settings, 1);
        addRow(rows, R.string.private_sharing_help_center, 2);
        addRow(rows, R.string.private_sharing_unlock_profile, 3);
        return rows;
    }

    /**
     * item is final so that each row's anonymous listener can capture its own number.
     */
    private void addRow(LinearLayout rows, int textResId, final int item) {
        TextView row = new TextView(rows.getContext());
        row.setText(textResId);
        // clickListener is read at tap time, so it must be set before any row is tapped.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeBottomSheetComponent.this.clickListener.onUnlock(item);
            }
        });
        rows.addView(row);
    }
}
