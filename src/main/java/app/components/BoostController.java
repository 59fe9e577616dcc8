package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/**
 * A boost row that picks one audience out of its list. Its selection state keeps the picked index
 * and the index last handed on; flush writes a new pick into the data model and tells the screen
 * (an AudienceSpecHolder on the row's data controller).
 */
public class BoostController extends BoostContext {
    public List<GSTModelShape1S0000000> audiences;
    public AdInterfacesBoostedComponentDataModel model;
    public final AudienceSelectionState selection = new AudienceSelectionState(this);

    public BoostController(List<GSTModelShape1S0000000> audiences) {
        this.audiences = audiences;
    }

    @Override
    public void bindDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    public static void flush(BoostController controller) {
        AudienceSelectionState selection = controller.selection;
        if (selection.selectedIndex < 0 || selection.selectedIndex == selection.lastIndex) {
            return;
        }
        selection.lastIndex = selection.selectedIndex;
        GSTModelShape1S0000000 audience = controller.audiences.get(selection.selectedIndex);
        controller.model.audience = audience;
        controller.eventBus.postEvent(new AudienceSpecHolder(new AudienceSpec(audience)));
    }
}
