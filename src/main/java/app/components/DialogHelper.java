package app.components;

import android.app.AlertDialog;
import android.content.Context;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * Asks to confirm a change to a running boost: shows the message and keeps the changed copy of
 * the data model as pending.
 */
public class DialogHelper {
    public AdInterfacesBoostedComponentDataModel pendingModel;

    public static DialogHelper get(InjectorLike injector) {
        return new DialogHelper();
    }

    public void show(AdInterfacesBoostedComponentDataModel model, Context context, int messageRes, boolean cancelable) {
        new AlertDialog.Builder(context).setMessage(messageRes).setPositiveButton(android.R.string.ok, null).setCancelable(cancelable).show();
    }
}
