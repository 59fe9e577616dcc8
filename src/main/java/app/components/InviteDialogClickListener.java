/*
 * Dialog button listener that closes the invite screen, whichever button was pressed, by reaching
 * the activity through the InviteSendCallback and its click-handler owner.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.base.activity.FbFragmentActivity;

public final class InviteDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{

    public InviteDialogClickListener(InviteSendCallback invitesendcallback)
    {
        owner = invitesendcallback;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        ((FbFragmentActivity)owner.owner.activity).finish();
    }

    public final InviteSendCallback owner;
}
