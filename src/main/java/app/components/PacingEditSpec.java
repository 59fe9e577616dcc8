/*
 * Edit screen spec for pacing with a single always-visible pacing row. Edit results come back
 * through onEditResult, which tags them as pacing edits. The title bar gets a done button and a
 * PacingRowBinder.
 */
package app.components;

import android.content.Context;
import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public final class PacingEditSpec implements BoostTitleBarProvider, EditSpec {
  private ScopedProvider injector;
  private ImmutableList components;

  public PacingEditSpec(InjectorContext context, PacingEditor pacingEditor) {
    // Kept only for the service lookup in getTitleBarSpec.
    injector = new ScopedProvider(0, context);
    ImmutableList.Builder builder = new ImmutableList.Builder();
    // The given editor is stored as the row's component, so getSubComponent returns it directly.
    builder.add(new ComponentSpec(2132344918, pacingEditor, EditSpec.ALWAYS_FILTER, ComponentType.PACING));
    components = builder.build();
  }

  @Override
  public ImmutableList getComponents(AdInterfacesBoostedComponentDataModel model, AdInterfacesDataController eventBus) {
    return components;
  }

  @Override
  public void onEditResult(Intent result, ResultCallback resultCallback, AdInterfacesDataController eventBus) {
    // A missing "data" extra gives null, and the next line then throws NullPointerException.
    AdInterfacesBoostedComponentDataModel model = result.getParcelableExtra("data");
    model.editType = EditType.BOOSTED_COMPONENT_EDIT_PACING;
    resultCallback.onResult(model);
  }

  @Override
  public TitleBarButtonSpec createTitleBarButton(Context context) {
    return TitleBarButtons.createDoneButton(context);
  }

  @Override
  public BoostRowBinder getTitleBarSpec() {
    // Looked up on each call and cast to PacingDataProvider; each call also makes a new binder.
    PacingDataProvider pacingDataProvider = (PacingDataProvider)ServiceLocator.getInstance(49255, injector);
    return new PacingRowBinder(pacingDataProvider);
  }
}
