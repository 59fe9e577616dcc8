package app.components;

/**
 * Tells a page creation step (when there is one to tell) how a save of its DraftSaveHandler
 * ended.
 */
public final class SaveAddressCallback extends FutureCallbackBase {
    public final DraftSaveHandler handler;
    public final SaveErrorListener listener;

    public SaveAddressCallback(DraftSaveHandler handler, SaveErrorListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        if (this.listener != null) {
            this.listener.onDraftSaved(this.handler.pageUuid);
        }
    }

    @Override
    public void onFailure(Throwable th) {
        if (this.listener != null) {
            this.listener.onSaveFailed(th, "saving the page failed");
        }
    }
}
