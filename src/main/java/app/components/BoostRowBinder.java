package app.components;

import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

// Binds controller state onto a boost row view
public interface BoostRowBinder {

    /**
     * Called with the view to fill, the controller, and the model to read.
     */
    void bindRow(View view, AdInterfacesDataController controller, AdInterfacesBoostedComponentDataModel boostModel);
}
