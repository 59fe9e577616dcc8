package app.components;

import android.os.Bundle;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The part that draws one boost row; it talks to the rest of the screen through the screen's
 * data controller (eventBus). A component bound into a ComponentBindingSpec talks through the
 * spec's DataBus instead: bindDataModel gives it the model, bind its view, and saveState and
 * restoreState keep its choices across a recreation.
 */
public abstract class BoostContext {
    public AdInterfacesDataController eventBus;
    public DataBus dataBus;

    public void bindDataModel(AdInterfacesBoostedComponentDataModel model) {
    }

    public void bind(View view, ComponentBindingSpec componentBindingSpec) {
        this.dataBus = componentBindingSpec.dataBus;
        this.eventBus = componentBindingSpec.eventBus;
    }

    public void onUnbind() {
    }

    public void saveState(Bundle bundle) {
    }

    public void restoreState(Bundle bundle) {
    }
}
