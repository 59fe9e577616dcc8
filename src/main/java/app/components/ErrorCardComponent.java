/*
 * Error card component that is always visible and wraps one ErrorCardController created when the
 * component is built.
 */
package app.components;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;

public final class ErrorCardComponent implements BoostComponent {
    private final ErrorCardController errorCard;

    public ErrorCardComponent(InjectorContext injector) {
        // The controller is built once, so every getSubComponent call returns this same instance.
        this.errorCard = new ErrorCardController(ErrorCardFactory.create(injector));
    }

    @Override
    public BoostContext getSubComponent() {
        return this.errorCard;
    }

    @Override
    public int getTitleResId() {
        return 2132344895;
    }

    @Override
    public ComponentType getType() {
        return ComponentType.ERROR_CARD;
    }

    @Override
    public boolean isVisible(AdInterfacesBoostedComponentDataModel data, AdInterfacesDataController eventBus) {
        // Visible for any model, including null, since the arguments are never read.
        return true;
    }
}
