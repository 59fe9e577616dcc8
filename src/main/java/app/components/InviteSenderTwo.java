/*
 * Mutation action that saves a story, in the same way as InviteSenderOne. It differs in its
 * provider index, its locator slot, the callback wrapper (RunnableCallbackOne) and the save source
 * (SOURCE_1). The caller's callback runs only if the save fails.
 */
package app.components;

import java.util.List;

public final class InviteSenderTwo extends MutationAction {

    private ScopedProvider0Dep provider;

    public InviteSenderTwo(InjectorContext context, ComponentProps2 params, RenderContext renderContext) {
        super(params, renderContext);
        // This provider supplies the ServiceLocator lookup in execute.
        this.provider = new ScopedProvider0Dep(2, context);
    }

    @Override
    public final int getTypeCode() {
        // Same pair of type codes as InviteSenderOne.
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
        // as fields before SaveActionData is built.
        SaveActionDataBuilder data = new SaveActionDataBuilder(source, feedback);
        data.storyId = storyId;
        data.collectionIds = collectionIds;
        SaveActionData actionData = new SaveActionData(data);
        SaveActionCoordinator saveCoordinator = (SaveActionCoordinator) ServiceLocator.get(1, 49230, this.provider);

        saveCoordinator.performActionWithSource(SaveAction.SAVE, actionData, new RunnableCallbackOne(callback), SaveSource.SOURCE_1, null);
    }
}
