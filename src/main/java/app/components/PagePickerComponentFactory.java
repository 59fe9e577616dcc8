/*
 * Edit spec with a single page picker component, created once per factory. It tags returned edit
 * results as page event picker edits.
 */
package app.components;

import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.google.common.collect.ImmutableList;

public final class PagePickerComponentFactory implements EditSpec {
    private final PagePickerComponent pagePickerComponent;

    public PagePickerComponentFactory(InjectorContext injector) {
        this.pagePickerComponent = new PagePickerComponent(injector);
    }

    @Override
    public ImmutableList getComponents(AdInterfacesBoostedComponentDataModel data, AdInterfacesDataController controller) {
        // Builds a new one-element list on each call; the component inside is always the same
        // instance.
        return ImmutableList.of(this.pagePickerComponent);
    }

    @Override
    public void onEditResult(Intent intent, ResultCallback callback, AdInterfacesDataController dataController) {
        // A missing "data" extra gives null, and setting editType on the next line then throws
        // NullPointerException.
        AdInterfacesBoostedComponentDataModel returnedModel = intent.getParcelableExtra("data");
        returnedModel.editType = EditType.PAGE_EVENT_PICKER;
        callback.onResult(returnedModel);
    }
}
