/*
 * Dialog dismiss listener that finishes the invite activity, reached through the
 * InviteSendCallback and its click handler, so closing the dialog by any means also closes the
 * screen.
 */
package app.components;

import android.content.DialogInterface;

import com.facebook.base.activity.FbFragmentActivity;

public final class InviteDismissListener
    implements android.content.DialogInterface.OnDismissListener
{

    public InviteDismissListener(InviteSendCallback invitesendcallback)
    {
        owner = invitesendcallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialoginterface)
    {
        ((FbFragmentActivity)owner.owner.activity).finish();
    }

    public final InviteSendCallback owner;
}
