/*
 * Click handler that opens the duration and budget edit screen. It builds an edit intent, attaches
 * a copy of the editor's model carrying the editor's current budget, and posts a launch event on
 * the editor's event bus.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DurationBudgetEditClickListener implements View.OnClickListener {
    public final EditDurationBudgetEditor durationComponent;

    public DurationBudgetEditClickListener(EditDurationBudgetEditor component) {
        this.durationComponent = component;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        // The editor must also be a BoostedComponentEditor, and later a BoostContext; otherwise
        // these casts throw ClassCastException.
        AdInterfacesBoostedComponentDataModel model = ((BoostedComponentEditor) this.durationComponent).componentModel;
        // The budget comes from the editor, not the model, so an unsaved value shown in the editor
        // goes into the edit model.
        int budget = this.durationComponent.budget;

        Intent intent = EditIntents.create(context, EditType.BOOSTED_COMPONENT_EDIT_DURATION_BUDGET,
                2131886606, null);

        // Editing a copy leaves the editor's own model unchanged.
        AdInterfacesBoostedComponentDataModel editModel = BoostUtils.copy(model);
        editModel.editType = EditType.BOOSTED_COMPONENT_EDIT_DURATION_BUDGET;
        editModel.budget = budget;
        // Times, audience, settings and the edited flag are set from the original model after the
        // copy, so the edit screen gets them whatever the copy carries.
        editModel.startTime = model.startTime;
        editModel.endTime = model.endTime;
        editModel.audience = model.audience;

        GSTModelShape1S0000000 budgetSettings = model.budgetSettings;
        GSTModelShape1S0000000 scheduleSettings = model.scheduleSettings;
        editModel.budgetSettings = budgetSettings;
        editModel.scheduleSettings = scheduleSettings;
        editModel.isEdited = model.isEdited();

        // DurationBudgetEditSpec.onEditResult reads the result back from this same "data" key.
        intent.putExtra("data", editModel);

        ((BoostContext) this.durationComponent).eventBus
                .postEvent(new ActivityLaunchEvent(intent, 16, true));
    }
}
