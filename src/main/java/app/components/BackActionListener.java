package app.components;

import android.view.View;

/**
 * The leave-form sheet's back action: the sheet closes and the form stays open where it was.
 */
public final class BackActionListener implements View.OnClickListener {
    public final LeadGenFixedHeaderView header;

    public BackActionListener(LeadGenFixedHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View view) {
    }
}
