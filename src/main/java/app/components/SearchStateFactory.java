package app.components;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One selector session's counts, an editor per list area, kept once per Context so the screen and
 * its fragments count together. getSummary gives what the editors committed.
 */
public final class SearchStateFactory {
    private static final Map<InjectorLike, SearchStateFactory> byScope = new WeakHashMap<>();

    private final Map<Integer, SearchStateEditor> editors = new HashMap<>();
    public final Map<String, String> summary = new LinkedHashMap<>();

    public static synchronized SearchStateFactory getInstance(InjectorLike injector) {
        SearchStateFactory factory = byScope.get(injector);
        if (factory == null) {
            factory = new SearchStateFactory();
            byScope.put(injector, factory);
        }
        return factory;
    }

    public static synchronized SearchStateEditor getEditor(SearchStateFactory factory, Integer area) {
        SearchStateEditor editor = factory.editors.get(area);
        if (editor == null) {
            editor = new SearchStateEditor(factory, area);
            factory.editors.put(area, editor);
        }
        return editor;
    }

    public static SearchStateEditor get(SearchStateFactory factory, Integer area) {
        return getEditor(factory, area);
    }

    /** Marks the area as in use. */
    public void start(Integer area) {
        getEditor(this, area).active = true;
    }

    public void startSearch(Integer area) {
        start(area);
    }

    public synchronized Map<String, String> getSummary() {
        return new LinkedHashMap<>(summary);
    }

    /** Starts a new session: no counts, no areas in use. */
    public synchronized void reset() {
        editors.clear();
        summary.clear();
    }
}
