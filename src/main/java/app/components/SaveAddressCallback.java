package app.components;

/**
 * Tells a page creation step (when there is one to tell) how a save of its DraftSaveHandler
 * ended: onDraftSaved with no message on success. A saved address's city goes into the stored
 * draft.
 */
public final class SaveAddressCallback extends FutureCallbackBase {
    public final DraftSaveHandler handler;
    public final String cityId;
    public final SaveErrorListener listener;

    public SaveAddressCallback(DraftSaveHandler handler, SaveErrorListener listener) {
        this(handler, null, listener);
    }

    public SaveAddressCallback(DraftSaveHandler handler, String cityId, SaveErrorListener listener) {
        this.handler = handler;
        this.cityId = cityId;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        PageDataStore store = PageDataStore.get(null);
        PageDraft draft = store.getDraft(this.handler.pageUuid);
        if (this.cityId != null && draft != null) {
            PageDraftBuilder builder = new PageDraftBuilder(draft);
            builder.cityId = this.cityId;
            store.saveDraft(this.handler.pageUuid, new PageDraft(builder));
        }
        if (this.listener != null) {
            this.listener.onDraftSaved(null);
        }
    }

    @Override
    public void onFailure(Throwable th) {
        if (this.listener != null) {
            this.listener.onSaveFailed(th, "saving the page failed");
        }
    }
}
