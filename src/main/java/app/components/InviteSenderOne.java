/*
 * Mutation action that saves a story. execute reads the story id from the model, plus the
 * feedback, source and collection list from the props, builds SaveActionData, and passes it to the
 * SaveActionCoordinator with SOURCE_2. The caller's callback is wrapped in RunnableCallbackTwo,
 * which runs it only if the save fails.
 */
package app.components;

import java.util.List;

public final class InviteSenderOne extends MutationAction {

    private ScopedProvider0Dep provider;

    public InviteSenderOne(InjectorContext context, ComponentProps2 params, RenderContext renderContext) {
        super(params, renderContext);
        // This provider supplies the ServiceLocator lookup in execute.
        this.provider = new ScopedProvider0Dep(1, context);
    }

    @Override
    public final int getTypeCode() {
        // Same pair of type codes as InviteSenderTwo.
        return 0x2a;
    }

    @Override
    public final int getAltTypeCode() {
        return 0x2b;
    }

    @Override
    public final void execute(Runnable callback) {
        String storyId = ModelHelper.getModel(this.params, (RenderContext) this.renderContextProvider.get(), 0x26).getId();
        String feedback = this.params.getString(0x24);
        String source = this.params.getString(0x28);
        List collectionIds = this.params.getStringList(0x29);
        // Source and feedback go to the builder's constructor; storyId and collectionIds are set
        // as fields before SaveActionData is built from the builder.
        SaveActionDataBuilder data = new SaveActionDataBuilder(source, feedback);
        data.storyId = storyId;
        data.collectionIds = collectionIds;
        SaveActionData actionData = new SaveActionData(data);
        SaveActionCoordinator saveCoordinator = (SaveActionCoordinator) ServiceLocator.get(0, 49230, this.provider);

        saveCoordinator.performActionWithSource(SaveAction.SAVE, actionData, new RunnableCallbackTwo(callback), SaveSource.SOURCE_2, null);
    }
}
