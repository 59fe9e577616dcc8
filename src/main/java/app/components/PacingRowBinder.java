package app.components;

import android.content.Intent;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The pacing edit screen's done action: sends the edited model back under "data", the key
 * PacingEditSpec reads its result from.
 */
public final class PacingRowBinder implements BoostRowBinder {
    public final PacingDataProvider dataProvider;

    public PacingRowBinder(PacingDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void bindRow(View view, AdInterfacesDataController controller, AdInterfacesBoostedComponentDataModel boostModel) {
        new BoostedDataPassthroughHandler().bindRow(view, controller, boostModel);
    }
}
