package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * The graph editor's fetched questions in server order, the cursor of the last page and whether
 * the last page has been seen. currentIndex is the question served last (-1 before the first).
 */
public final class GraphEditorQuestionStore {
    public final ErrorReporter2 logger;
    public final List pendingItems = new ArrayList();
    public int currentIndex = -1;
    public boolean endReached;
    public String endCursor;

    public GraphEditorQuestionStore(InjectorLike injector) {
        this.logger = ErrorReporterProvider.get(injector);
    }

    /** Serves the question after the last one served. */
    public final GSTModelShape1S0000000 nextQuestion() {
        this.currentIndex++;
        return (GSTModelShape1S0000000) this.pendingItems.get(this.currentIndex);
    }
}
