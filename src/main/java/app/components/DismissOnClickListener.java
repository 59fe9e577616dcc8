/*
 * Dialog button listener that closes the dialog it belongs to, whichever button index is pressed.
 */
package app.components;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public DismissOnClickListener()
    {
        return;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        return;
    }
}
