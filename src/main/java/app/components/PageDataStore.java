package app.components;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the page creation drafts of the app by the uuid each flow was started under, so that
 * every step reads what the steps before it saved.
 */
public final class PageDataStore {
    private static final PageDataStore INSTANCE = new PageDataStore();
    private final Map<String, PageDraft> drafts = new HashMap<>();

    public static PageDataStore get(InjectorLike injector) {
        return INSTANCE;
    }

    public synchronized PageDraft getDraft(String uuid) {
        return this.drafts.get(uuid);
    }

    public synchronized void saveDraft(String uuid, PageDraft draft) {
        this.drafts.put(uuid, draft);
    }
}
