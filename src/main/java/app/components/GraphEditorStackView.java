/*
 * Question stack for the graph editor. Every constructor looks up its services, and initialize
 * must then be called to set the sheet and session, build the controller and fetcher, and start
 * the first fetch, whose GraphEditorFetchCallback updates the sheet. retry drops any connectivity
 * receiver and calls initialize again with the same session and sheet. refreshCards posts a reset
 * to the UI executor, because fetch callbacks run on the background executor.
 */
package app.components;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.Executor;

public class GraphEditorStackView extends AbstractQuestionStackView {
    public CrowdsourcingContext crowdsourcingContext;
    public CrowdsourcingLogger funnelLogger;
    public FunnelLoggerNotes perfLogger;
    public PlaceQuestionController queryExecutor;
    public Executor backgroundExecutor;
    public APAProviderShape0S0000000 fetchProvider;
    public GraphEditorQuestionsFetcher fetcher;
    /**
     * True until a fetch succeeds; GraphEditorFetchCallback uses it to choose between showing an
     * error with a retry action and just hiding loading.
     */
    public boolean hasMore = true;
    public QuestionSheet sheet;
    public Executor uiExecutor;
    public APAProviderShape0S0000000 viewProvider;
    public String sessionId;
    /**
     * initialize sets this to -1, before any card is shown.
     */
    public int pageIndex;
    public ErrorReporter2 logger2;
    /**
     * When set, it is notified after a successful fetch; it may stay null.
     */
    public TaskHandle callbacks;
    public ReceiverBuilder.Registration connectivityReceiver;

    /**
     * Each constructor calls this before initialize can run, and initialize needs fetchProvider
     * and viewProvider to be set.
     */
    private static final void initServices(Context context, GraphEditorStackView graphEditorStackView) {
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        graphEditorStackView.funnelLogger = CrowdsourcingLogger.getInstance(serviceLocator);
        graphEditorStackView.logger2 = ErrorReporterProvider.get(serviceLocator);
        graphEditorStackView.fetchProvider = new APAProviderShape0S0000000(serviceLocator, 432);
        graphEditorStackView.backgroundExecutor = ExecutorProvider.getBackgroundExecutor(serviceLocator);
        graphEditorStackView.uiExecutor = ExecutorProvider.getUiExecutor(serviceLocator);
        graphEditorStackView.viewProvider = new APAProviderShape0S0000000(serviceLocator, 431);
        graphEditorStackView.perfLogger = new FunnelLoggerNotes(serviceLocator);
    }

    public final void initialize(String str, QuestionSheet modelStatus) {
        this.sheet = modelStatus;
        this.sessionId = str;
        this.crowdsourcingContext = new CrowdsourcingContext(str, StringConstants.getConstString(447));
        this.queryExecutor = new PlaceQuestionController(this.fetchProvider, this.crowdsourcingContext);
        // The fetcher receives the viewProvider and 3 as its card count.
        this.fetcher = new GraphEditorQuestionsFetcher(this.viewProvider, str, 3);
        this.pageIndex = -1;
        // Without a sheet no fetch starts, so nothing loads until initialize is called again with
        // one.
        if (this.sheet != null) {
            this.sheet.showLoading();
            GraphEditorQuestionsFetcher questionsFetcher = this.fetcher;
            GraphEditorFetchCallback fetchCallback = new GraphEditorFetchCallback(this);
            // The callback runs on the fetcher's background executor, which is why refreshCards
            // hands the reset to the UI executor.
            FutureUtil.addCallback(GraphEditorQuestionsFetcher.fetchQuestions(questionsFetcher), fetchCallback, questionsFetcher.executor);
        }
    }

    /**
     * Shows the stack again from its first card, once the first page of questions is in.
     */
    public final void refreshCards() {
        // The reset is posted to the UI executor because this can be called from the background
        // fetch callback.
        this.uiExecutor.execute(this::reset);
    }

    /**
     * Starts the questions again after a network issue: the receiver that waited for the network
     * is taken off and the session is initialized anew.
     */
    public final void retry() {
        // The receiver is unregistered and the field cleared, so the old registration is not
        // unregistered a second time on a later retry.
        if (this.connectivityReceiver != null) {
            this.connectivityReceiver.unregister();
            this.connectivityReceiver = null;
        }
        // Reuses the saved session and sheet. initialize builds a new fetcher, and with it a new
        // question store, so earlier cards and the cursor are dropped.
        initialize(this.sessionId, this.sheet);
    }

    public GraphEditorStackView(Context context) {
        super(context);
        initServices(getContext(), this);
    }

    public GraphEditorStackView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initServices(getContext(), this);
    }

    public GraphEditorStackView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initServices(getContext(), this);
    }
}
