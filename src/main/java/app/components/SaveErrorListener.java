package app.components;

/**
 * A page creation step told how saving its part of the page ended.
 */
public interface SaveErrorListener {
    void onSaveFailed(Throwable th, String message);

    void onDraftSaved(String key);
}
