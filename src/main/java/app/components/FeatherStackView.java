/*
 * Question stack view that looks up its services from its context's ServiceLocator when it is
 * built. It keeps the opt-in store, interstitial controller, loggers, resolver and GraphQL
 * executor in public fields, and it starts an opt-in status query whose result the store's own
 * callback handles. Cards are kept in cardList, and getCardStateForIndex classifies an index
 * against that list. Helpers in this package, such as OptInButtonBinder,
 * SuggestEditsUpsellRunnable, LearnMoreClickableSpan and FeatherStackSheet, read these fields
 * directly.
 */
package app.components;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.List;

public class FeatherStackView extends AbstractQuestionStackView {
    /**
     * Fixed link that LearnMoreClickableSpan opens; it is built once, when the class loads.
     */
    public static final Uri LEARN_MORE_URI = new Uri.Builder().scheme("fb").authority(StringConstants.getConstString(169)).path("f").appendQueryParameter("href", "/settings/location/learnmore").build();
    public CrowdsourcingContext crowdsourcingContext;
    public OptInStatusStore cardsStore;
    public InterstitialController graphEditorService;
    public CrowdsourcingLogger crowdsourcingLogger;
    public EventLogger funnelLogger2;
    public GraphQlExecutor graphQLExecutor;
    public SuggestEditsLogger suggestEditsLogger;
    public PlaceQuestionController queryExecutor;
    /**
     * OptInButtonBinder runs this after sending its opt-in request. No constructor sets it, so it
     * must be assigned before that button is pressed.
     */
    public Runnable onSuggestEditsDone;
    public ErrorReporter2 funnelLogger;

    public APAProviderShape0S0000000 viewProvider;
    public String sessionId;

    public IntentUriResolver intentResolver;

    public Toaster uriHandler;

    /**
     * The constructor assigns this last, to an empty list.
     */
    public List cardList;

    public String placeId;

    /** The interstitials offered to the user; it also holds their states. */
    public InterstitialManager interstitialManager;

    /** A custom end card shown instead of the built-in ones when set. */
    public Component endCardModel;

    public View.OnClickListener closeListener;

    /**
     * Maps an index to a card state relative to cardList's size. With 3 cards, 0 to 2 give
     * CARD_PRESENT, index 3 gives CARD_END_WITH_DATA and index 4 gives CARD_OUT_OF_RANGE. With no
     * cards, index 0 gives CARD_END_EMPTY.
     */
    public static Integer getCardStateForIndex(FeatherStackView featherStackView, int i) {
        // An index equal to the size is the end slot, one past the last card; the emptiness test
        // below then picks which end state applies.
        if (i == featherStackView.cardList.size()) {
            List<Object> arrayList = featherStackView.cardList;
            if (arrayList == null || arrayList.isEmpty()) {
                return Constants2.CARD_END_EMPTY;
            }
            return Constants2.CARD_END_WITH_DATA;
        } else if (i > featherStackView.cardList.size()) {
            return Constants2.CARD_OUT_OF_RANGE;
        } else {
            return Constants2.CARD_PRESENT;
        }
    }

    public FeatherStackView(Context context) {
        this(context, null);
    }

    public FeatherStackView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FeatherStackView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Every service below is taken from the locator of this view's context.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.cardsStore = OptInStatusStore.getInstance(serviceLocator);
        this.graphEditorService = InterstitialController.getInstance(serviceLocator);
        // Taken from the controller fetched on the previous line, so these two steps must stay in
        // this order.
        this.interstitialManager = this.graphEditorService.getInterstitialManager();
        this.funnelLogger = ErrorReporterProvider.get(serviceLocator);
        this.uriHandler = Toaster.getInstance(serviceLocator);
        this.funnelLogger2 = FunnelLoggerImpl.A01(serviceLocator);
        this.graphQLExecutor = GraphQlExecutor.getInstance(serviceLocator);
        this.crowdsourcingLogger = CrowdsourcingLogger.getInstance(serviceLocator);
        this.viewProvider = new APAProviderShape0S0000000(serviceLocator, 432);
        this.intentResolver = UriResolverProvider.get(serviceLocator);
        AsyncDraftSaver.getInstance(serviceLocator);
        EventBus3.getInstance(serviceLocator);
        OptInStatusStore optInStatusStore = this.cardsStore;
        // The opt-in status query is sent immediately. OptInStatusCallback handles its result on
        // the store's executor, not on this view.
        GraphQLRequest request = GraphQLRequest2.of(new GQSQStringShape0S0000000_0(142));
        FutureUtil.addCallback(optInStatusStore.graphQLExecutor.query(request), new OptInStatusCallback(optInStatusStore), optInStatusStore.executor);
        // Assigned only after the query has started, so nothing earlier in this constructor may
        // read cardList.
        this.cardList = new ArrayList();
    }
}
