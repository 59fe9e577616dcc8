/*
 * Row binder that puts the boosted component data model into a new Intent under "data" and posts
 * it on the event bus as an activity launch event.
 */
package app.components;

import android.content.Intent;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class BoostedDataPassthroughHandler implements BoostRowBinder {
    @Override
    public void bindRow(View view, AdInterfacesDataController eventBus, AdInterfacesBoostedComponentDataModel data) {
        Intent intent = new Intent();
        // The edit specs' onEditResult methods read their result model back from this same "data"
        // key.
        intent.putExtra("data", data);
        eventBus.postEvent(new ActivityLaunchEvent(intent, true));
    }
}
