/*
 * Hands non-null intents to the activity's static processIntent and ignores null ones.
 */
package app.components;

import android.content.Intent;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ObjectiveActivityLauncher {
   public final AdInterfacesObjectiveActivity activity;

   public ObjectiveActivityLauncher(AdInterfacesObjectiveActivity activity) {
      this.activity = activity;
   }

   public final void launchIntent(Intent intent) {
      if (intent != null) {
         AdInterfacesObjectiveActivity.processIntent(this.activity, intent);
      }
   }
}
