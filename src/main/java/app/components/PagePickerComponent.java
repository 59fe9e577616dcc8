package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

/**
 * The row of the page and event picker screen. It always shows; its picker part is not in the
 * app's code.
 */
public final class PagePickerComponent implements BoostComponent {
    public PagePickerComponent(InjectorContext injector) {
    }

    @Override
    public BoostContext getSubComponent() {
        return null;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public ComponentType getType() {
        return ComponentType.PAGE_PICKER;
    }

    @Override
    public boolean isVisible(AdInterfacesBoostedComponentDataModel data, AdInterfacesDataController eventBus) {
        return true;
    }
}
