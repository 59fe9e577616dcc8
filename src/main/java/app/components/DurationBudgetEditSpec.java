/*
 * Edit screen spec for duration and budget, with a fixed component list of header, duration,
 * spacer and footer in that order. Edit results come back through onEditResult. The title bar gets
 * a done button, and its binder passes the data model back.
 */
package app.components;

import android.content.Context;
import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public final class DurationBudgetEditSpec implements BoostTitleBarProvider, EditSpec {
    private ImmutableList components;

    public DurationBudgetEditSpec(BoostComponent headerComponent,
                                  BudgetDurationComponent durationComponent,
                                  SupplierApi footerProvider) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(headerComponent);
        builder.add(durationComponent);
        // Spacer row with no sub-component, since this constructor takes neither a supplier nor a
        // component.
        builder.add(new ComponentSpec(2132344932, EditSpec.DEFAULT_FILTER, ComponentType.SPACER));
        builder.add(new ComponentSpec(2132344939, footerProvider, EditSpec.DEFAULT_FILTER, ComponentType.FOOTER));
        // The list is built once, so every getComponents call returns the same instance whatever
        // model is passed.
        this.components = builder.build();
    }

    @Override
    public ImmutableList getComponents(AdInterfacesBoostedComponentDataModel data, AdInterfacesDataController eventBus) {
        // Both arguments are ignored.
        return this.components;
    }

    @Override
    public void onEditResult(Intent intent, ResultCallback callback, AdInterfacesDataController eventBus) {
        // A missing "data" extra gives a null model, and the next line then throws
        // NullPointerException.
        AdInterfacesBoostedComponentDataModel model = intent.getParcelableExtra("data");
        model.editType = EditType.BOOSTED_COMPONENT_EDIT_DURATION_BUDGET;
        callback.onResult(model);
    }

    @Override
    public TitleBarButtonSpec createTitleBarButton(Context context) {
        return TitleBarButtons.createDoneButton(context);
    }

    @Override
    public BoostRowBinder getTitleBarSpec() {
        // A new binder is made on each call; it wraps the model in an Intent under "data" and
        // posts it.
        return new BoostedDataPassthroughHandler();
    }
}
