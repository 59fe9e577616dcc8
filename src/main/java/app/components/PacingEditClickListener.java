/*
 * Click handler that opens the pacing edit screen with a copy of the pacing editor's model, tagged
 * as a pacing edit, and posts the launch on the editor's event bus.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class PacingEditClickListener implements View.OnClickListener {
    public final PacingEditor pacingComponent;

    public PacingEditClickListener(PacingEditor component) {
        this.pacingComponent = component;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        AdInterfacesBoostedComponentDataModel model = this.pacingComponent.model;

        // The model's extras go into the intent, unlike the duration and budget editor, which
        // passes null here.
        Intent intent = EditIntents.create(context, EditType.BOOSTED_COMPONENT_EDIT_PACING,
                2131886586, model.extras);

        // Editing a copy leaves the editor's own model unchanged.
        AdInterfacesBoostedComponentDataModel editModel = BoostUtils.copy(model);
        editModel.editType = EditType.BOOSTED_COMPONENT_EDIT_PACING;
        // PacingEditSpec.onEditResult reads the result back from this "data" key and sets the same
        // edit type.
        intent.putExtra("data", editModel);

        ((BoostContext) this.pacingComponent).eventBus
                .postEvent(new ActivityLaunchEvent(intent, 17, true));
    }
}
