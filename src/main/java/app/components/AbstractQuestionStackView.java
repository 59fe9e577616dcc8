/*
 * Shows a stack of up to three PinCardView slots whose content loads asynchronously, and moves
 * through the question sequence as each top card is dismissed. reset() clears the stack, adds the
 * starting slots and loads the top card. advanceStack() animates the top card away, and
 * chainCardLoad() joins that animation with a pipeline that prepends any fetched questions, builds
 * the view with loadCard() and places it in the next slot. currentIndex, cardViews and the child
 * views are shared state and must change together. A list-backed branch indexes cardList; a
 * streaming branch pulls question futures from its fetcher and only lets indices stay put or step
 * forward by one.
 */
package app.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.facebook.android.maps.model.LatLng;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Card stack shared by a list-backed and a streaming subclass. Methods branch on the concrete
 * type, so any view that is not a GraphEditorStackView is cast to FeatherStackView, and
 * any other subclass fails with ClassCastException.
 */
public abstract class AbstractQuestionStackView extends CardStackLayout implements PlaceQuestionListener {
    /**
     * May be null; reset and every dismissal skip their notifications when it is.
     */
    public QuestionStackListener mStackListener;
    /**
     * Position of the top card in the whole sequence. advanceStack increments it before the next
     * load, and CardsFetchedCallback loads the card at this index.
     */
    public int currentIndex = 0;
    /**
     * When false, CardLayoutCallback makes tagged subviews of new content transparent instead of
     * showing the content of the lower cards.
     */
    public boolean cardsVisible = true;
    /**
     * Slots in bottom-first order, mirroring the child views. Every addView or removeView is
     * paired with the same change here, so getCardFromTop indices match what is on screen.
     */
    public List cardViews = new ArrayList();
    public ErrorReporter2 logger;
    /**
     * UI executor; both pipeline steps and the final load callback run on it.
     */
    public Executor executor;

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Restores the default visibility and index first, then rebuilds only when at least one card
     * remains; otherwise the stack stays empty and the listener hears nothing.
     */
    public final void reset() {
        this.cardsVisible = true;
        this.currentIndex = 0;
        // This override also replaces cardViews, so slots and children are cleared together before
        // addInitialCards counts the children.
        removeAllViews();
        if (getCardCount() - this.currentIndex != 0) {
            AbstractQuestionStackView.addInitialCards(this);
            // Both the dismiss future and the question list are already complete, with the list
            // empty, so the top slot loads at once and nothing is prepended.
            chainCardLoad(FutureUtil.immediateFuture(null), AbstractQuestionStackView.getCardFromTop(this, 0), FutureUtil.immediateFuture(new ArrayList<>()));
            if (this.mStackListener != null) {
                this.mStackListener.onStackReset();
            }
        }
    }

    /**
     * Location, submit and cancel events have no effect on the stack.
     */
    @Override
    public final void onLocationSelected(String placeId, String locationDesc, LatLng location, CrowdsourcingContext crowdsourcingContext) {
    }

    @Override
    public final void onSubmitClicked() {
    }

    @Override
    public final void onCancelClicked() {
    }

    @Override
    public final void onNextQuestions(GSTModelShape1S0000000 questions) {
        // The completed empty list means nothing is prepended when the next card loads.
        loadQuestions(FutureUtil.immediateFuture(new ArrayList<>()), questions);
    }

    @Override
    public final void onCardDismissed(String questionKey) {
        // Each dismissal advances the stack by exactly one card, with nothing prepended.
        advanceStack(FutureUtil.immediateFuture(new ArrayList<>()));
    }

    /**
     * Counts the question cards plus one end card. Example: a list of 4 questions gives 5; in the
     * streaming branch, 2 pending items with cardIndex 3 gives 2 + 3 + 1 = 6.
     */
    public final int getCardCount() {
        if (!(this instanceof GraphEditorStackView)) {
            return ((FeatherStackView) this).cardList.size() + 1;
        }
        GraphEditorQuestionsFetcher loader = ((GraphEditorStackView) this).fetcher;
        return loader.cardStore.pendingItems.size() + loader.cardIndex + 1;
    }

    private final CrowdsourcingContext getCrowdsourcingContext() {
        if (!(this instanceof GraphEditorStackView)) {
            return ((FeatherStackView) this).crowdsourcingContext;
        }
        return ((GraphEditorStackView) this).crowdsourcingContext;
    }

    /**
     * In the list branch, inserting at currentIndex makes the new questions the next cards shown,
     * in their given order. In the streaming branch, each question is wrapped in a completed
     * future at the head of pendingCards.
     */
    public final void prependQuestions(List questions) {
        if (!(this instanceof GraphEditorStackView)) {
            FeatherStackView listView = (FeatherStackView) this;
            listView.cardList.addAll(listView.currentIndex, questions);
            return;
        }
        GraphEditorQuestionsFetcher loader = ((GraphEditorStackView) this).fetcher;
        // Walk backwards so the questions keep their order at the head of the queue
        for (int i = questions.size() - 1; i >= 0; i--) {
            loader.pendingCards.addFirst(FutureUtil.immediateFuture(questions.get(i)));
        }
        // Raising cardIndex by the number added keeps getCardCount in step. Example: 2 prepended
        // questions add 2 to the count.
        loader.cardIndex += questions.size();
    }

    @Override
    public final void removeAllViews() {
        super.removeAllViews();
        // Replacing cardViews along with the children keeps getCardFromTop from returning views
        // that are no longer attached.
        this.cardViews = new ArrayList();
    }

    /**
     * The list branch returns null instead of a future. The streaming branch registers a
     * connectivity receiver, stores it on the view and returns a completed future holding a
     * network-issue card with a visible retry button.
     */
    public final ListenableFuture buildConnectivityCard() {
        if (!(this instanceof GraphEditorStackView)) {
            return null;
        }
        GraphEditorStackView streamingView = (GraphEditorStackView) this;
        NetworkRetryClickListener retryListener = new NetworkRetryClickListener(streamingView);
        // The cast requires the view's context to be an Activity; any other context throws
        // ClassCastException.
        ReceiverBuilder receiverBuilder = ((BroadcastManager) new ActivityBroadcastManager(ActivityContextUtil.wrap((Activity) streamingView.getContext()), null)).newReceiverBuilder();
        ConnectivityChangeReceiver changeReceiver = new ConnectivityChangeReceiver(streamingView);
        receiverBuilder.addActionReceiver(BroadcastActions.get(0), changeReceiver);
        (streamingView.connectivityReceiver = receiverBuilder.build()).register();
        NetworkIssueCardView cardView = new NetworkIssueCardView(streamingView.getContext());
        CardTextView titleView = (CardTextView) ViewUtil.findView(cardView, 2131365060);
        CardTextView messageView = (CardTextView) ViewUtil.findView(cardView, 2131365059);
        CardButton retryButton = (CardButton) ViewUtil.findView(cardView, 2131365058);
        titleView.setText(2131895094);
        messageView.setText(2131895093);
        // 0 is View.VISIBLE.
        retryButton.setVisibility(0);
        retryButton.setOnClickListener(retryListener);
        return FutureUtil.immediateFuture(cardView);
    }

    /**
     * List branch: logs next_card, then acts on the card state. State 0 logs a question impression
     * with its position, state 1 logs thank_you and an upsell event, states 1 and 2 then log
     * no_questions, and any other state logs nothing more. Streaming branch: the index must stay
     * put or move ahead by one.
     */
    public final void onCardAdvanced(int newIndex) {
        if (!(this instanceof GraphEditorStackView)) {
            FeatherStackView listView = (FeatherStackView) this;
            Preconditions.checkNotNull(listView.crowdsourcingContext);
            EventLogger funnelLogger2 = listView.funnelLogger2;
            FunnelDefinition funnel = FunnelRegistry.CROWDSOURCING_FUNNEL;
            funnelLogger2.appendAction(funnel, "next_card");
            switch (FeatherStackView.getCardStateForIndex(listView, newIndex)) {
                case 0:
                    {
                        CrowdsourcingLogger crowdsourcingLogger = listView.crowdsourcingLogger;
                        CrowdsourcingContext crowdsourcingContext = listView.crowdsourcingContext;
                        String placeId = listView.placeId;
                        String firstValue = ((GSTModelShape1S0000000) listView.cardList.get(newIndex)).AA9(242);
                        String secondValue = ((GSTModelShape1S0000000) listView.cardList.get(newIndex)).AA9(379);
                        AnalyticParamsBuilder positionBuilder = new AnalyticParamsBuilder();
                        positionBuilder.typeCode = 0;
                        positionBuilder.index = newIndex;
                        // The count is the list size, so the end card is not counted.
                        positionBuilder.count = listView.cardList.size();
                        crowdsourcingLogger.logQuestionShown(crowdsourcingContext, placeId, firstValue, secondValue, new AnalyticParams(positionBuilder));
                        return;
                    }
                case 1:
                    listView.funnelLogger2.appendAction(funnel, "thank_you");
                    listView.crowdsourcingLogger.logUpsellEvent("android_feather_suggest_edits_upsell", Optional.of(listView.placeId));
                    // The break leads to the no_questions action after the switch; state 0 and
                    // unknown states return before reaching it.
                    break;
                case 2:
                    break;
                default:
                    return;
            }
            listView.funnelLogger2.appendAction(FunnelRegistry.CROWDSOURCING_FUNNEL, "no_questions");
            return;
        }
        GraphEditorStackView streamingView = (GraphEditorStackView) this;
        int questionIndex = streamingView.pageIndex;
        // The top card may only stay where it is or move one step forward
        boolean inOrder;
        if (newIndex != questionIndex) {
            inOrder = false;
            if (newIndex == questionIndex + 1) {
                inOrder = true;
            }
        } else {
            inOrder = true;
        }
        Preconditions.checkState(inOrder,
                String.format("Top card changed out of order. (mQuestionIndex=%d, newIndex=%d)", Integer.valueOf(questionIndex),
                Integer.valueOf(newIndex)));
        int previousIndex = streamingView.pageIndex;
        // Example: pageIndex 3 and newIndex 4 advance pageIndex to 4 and attach the impression
        // logger. newIndex 3 changes nothing, and newIndex 5 has already failed checkState with
        // IllegalStateException.
        if (newIndex == previousIndex + 1) {
            streamingView.pageIndex = previousIndex + 1;
            // Runs once the current question future completes, on the background executor.
            FutureUtil.addCallback(streamingView.fetcher.cardsFuture, new QuestionImpressionLogger(streamingView), streamingView.backgroundExecutor);
            return;
        }
    }

    @Override
    public final void loadQuestions(ListenableFuture loadCardFuture, GSTModelShape1S0000000 questions) {
        // List branch: starting at currentIndex (clamped to 0), it advances once per position and
        // stops right after the first position whose examined question has an id not yet answered.
        // Streaming branch: it advances once, passing loadCardFuture on.
        if (!(this instanceof GraphEditorStackView)) {
            FeatherStackView listView = (FeatherStackView) this;
            int i = listView.currentIndex;
            // ImmutableSet.copyOf takes a snapshot, so changes to answeredKeys during the advances
            // do not affect this loop.
            Set answeredIds = ImmutableSet.copyOf(listView.queryExecutor.answeredKeys);
            if (i < 0) {
                i = 0;
            }
            for (; i < listView.cardList.size(); i++) {
                // Examines the question after i, or question i itself when i is the last entry.
                Iterator iterator = ((ImmutableCollection) ((GSTModelShape1S0000000) (i == listView.cardList.size() - 1
                        ? listView.cardList.get(i) : listView.cardList.get(i + 1))).AA7(406)).iterator();
                boolean allAnswered;
                while (true) {
                    if (!iterator.hasNext()) {
                        allAnswered = true;
                        break;
                    }
                    if (!answeredIds.contains((String) iterator.next())) {
                        allAnswered = false;
                        break;
                    }
                }
                // Stops at the first question whose ids are not all answered. An empty id list
                // counts as all answered.
                if (!allAnswered) {
                    ((AbstractQuestionStackView) listView).advanceStack(FutureUtil.immediateFuture(new ArrayList<>()));
                    return;
                }
                ((AbstractQuestionStackView) listView).advanceStack(FutureUtil.immediateFuture(new ArrayList<>()));
            }
            return;
        }
        advanceStack(loadCardFuture);
    }

    /**
     * The constructors do not chain, so each must resolve the error reporter and the executor
     * itself. The stack's load callbacks lay out cards, so they run on the UI thread.
     */
    public AbstractQuestionStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ServiceLocator sl = ServiceLocator.get(getContext());
        this.logger = ErrorReporterProvider.get(sl);
        this.executor = ExecutorProvider.getUiExecutor(sl);
    }

    public AbstractQuestionStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ServiceLocator sl = ServiceLocator.get(getContext());
        this.logger = ErrorReporterProvider.get(sl);
        this.executor = ExecutorProvider.getUiExecutor(sl);
    }

    public AbstractQuestionStackView(Context context) {
        super(context);
        ServiceLocator sl = ServiceLocator.get(getContext());
        this.logger = ErrorReporterProvider.get(sl);
        this.executor = ExecutorProvider.getUiExecutor(sl);
    }

    /**
     * List branch: each result is an already-completed future. State 0 gives a question card,
     * state 1 an end card (custom, upsell or default), state 2 another end card, and any other
     * state a failed future with IndexOutOfBoundsException. Streaming branch: only pageIndex or
     * pageIndex+1 may be requested.
     */
    public final ListenableFuture loadCard(int index) {
        if (!(this instanceof GraphEditorStackView)) {
            FeatherStackView listView = (FeatherStackView) this;
            Preconditions.checkNotNull(listView.crowdsourcingContext);
            EndCardView endCard;
            switch (FeatherStackView.getCardStateForIndex(listView, index)) {
                case 0:
                    {
                        GSTModelShape1S0000000 question = (GSTModelShape1S0000000) listView.cardList.get(index);
                        String cardKey = StringConcat.concat("", index);
                        PlaceQuestionController answerState = listView.queryExecutor;
                        Context context = listView.getContext();
                        CrowdsourcingContext crowdsourcingContext = listView.crowdsourcingContext;
                        AnalyticParamsBuilder positionBuilder = new AnalyticParamsBuilder();
                        positionBuilder.typeCode = 0;
                        positionBuilder.index = index;
                        positionBuilder.count = listView.cardList.size();
                        return FutureUtil.immediateFuture(QuestionCardFactory.create(question, cardKey, answerState, context, crowdsourcingContext, listView, null, new AnalyticParams(positionBuilder)));
                    }
                case 1:
                    {
                        Preconditions.checkNotNull(listView.crowdsourcingContext);
                        UpsellInterstitial interstitial = (UpsellInterstitial) listView.interstitialManager.getInterstitialForTrigger(UpsellInterstitial.TRIGGER, UpsellInterstitial.class);
                        // A non-null endCardModel takes precedence over both builder variants.
                        if (listView.endCardModel != null) {
                            endCard = new CustomEndCardView(listView, listView.getContext());
                            LithoContext lithoContext = new LithoContext(listView.getContext());
                            LithoView view = new LithoView(lithoContext.context);
                            EndCardComponent component = new EndCardComponent(lithoContext.context);
                            LithoComponent scopeComponent = lithoContext.scopedComponent;
                            // The scope is copied only when the context has a scoped component.
                            if (scopeComponent != null) {
                                ((LithoComponent) component).scopedComponentInfo = scopeComponent.scope;
                            }
                            component.model = listView.endCardModel;
                            view.A0d(component);
                            endCard.addView(view);
                            break;
                        }
                        EndCardBuilder builder;
                        // The upsell variant needs three things together: an interstitial for the
                        // trigger, a matching promotion id and the ELIGIBLE state. Otherwise the
                        // default end card below is used.
                        if (interstitial != null && "4660".equals(interstitial.getPromotionId()) && listView.interstitialManager.getState(UpsellInterstitial.TRIGGER).equals(InterstitialStates.ELIGIBLE)) {
                            listView.funnelLogger2.appendAction(FunnelRegistry.CROWDSOURCING_FUNNEL, "nearby_questions_upsell_shown");
                            builder = new EndCardBuilder(listView.getContext());
                            builder.closeListener = listView.closeListener;
                            builder.headerText = listView.getContext().getString(2131889047);
                            builder.icon = listView.getContext().getResources().getDrawable(2131235198);
                            builder.upsellTitle = listView.getContext().getString(2131893761);
                            builder.upsellSubtitle = listView.getContext().getString(2131893760);
                            builder.linkedBody = LinkedTextUtil.format(listView.getResources(), 2131893758,
                                    new LinkSpec[]{new LinkSpec(null, 2131893759, new UpsellLinkClickListener(listView), 33)});
                            builder.buttonText = listView.getContext().getString(2131893756);
                            builder.buttonListener = new UpsellButtonListener(listView);
                        } else {
                            builder = new EndCardBuilder(listView.getContext());
                            builder.closeListener = listView.closeListener;
                            builder.buttonText = listView.getContext().getString(2131890498);
                            builder.buttonListener = new EndCardButtonListener(listView);
                            builder.title = listView.getContext().getString(2131890497);
                            builder.subtitle = listView.getContext().getString(2131890496);
                            builder.headerText = listView.getContext().getString(2131889036);
                            builder.icon = listView.getContext().getResources().getDrawable(2131235198);
                        }
                        endCard = builder.build();
                        break;
                    }
                case 2:
                    {
                        EndCardBuilder builder = new EndCardBuilder(listView.getContext());
                        builder.title = listView.getContext().getString(2131890492);
                        builder.subtitle = listView.getContext().getString(2131890491);
                        builder.headerText = listView.getContext().getString(2131889029);
                        builder.closeListener = listView.closeListener;
                        builder.icon = listView.getContext().getResources().getDrawable(2131234657);
                        endCard = builder.build();
                        break;
                    }
                default:
                    return FutureUtil.immediateFailedFuture(new IndexOutOfBoundsException());
            }
            return FutureUtil.immediateFuture(endCard);
        }
        GraphEditorStackView streamingView = (GraphEditorStackView) this;
        int questionIndex = streamingView.pageIndex;
        // Only the current question or the one right after it may be requested
        boolean inOrder;
        if (index != questionIndex) {
            inOrder = false;
            if (index == questionIndex + 1) {
                inOrder = true;
            }
        } else {
            inOrder = true;
        }
        Preconditions.checkState(inOrder,
                String.format("Attempted to access questions out of order (mQuestionIndex=%d, index=%d)",
                Integer.valueOf(questionIndex), Integer.valueOf(index)));
        Preconditions.checkNotNull(streamingView.crowdsourcingContext);
        ListenableFuture future;
        // The current index reuses the future already taken; the next index takes a new future
        // from the queue.
        if (index == streamingView.pageIndex) {
            future = streamingView.fetcher.cardsFuture;
        } else {
            GraphEditorQuestionsFetcher loader = streamingView.fetcher;
            // Keep twice the batch size of requests queued ahead
            while (loader.pendingCards.size() < loader.cardCount << 1) {
                LinkedList pending = loader.pendingCards;
                ListenableFuture lastFuture = loader.refreshFuture;
                ListenableFuture nextFuture;
                // Each new future is chained after the previous refreshFuture, so batches are
                // requested one after another. The first one chains after loadFuture, or after a
                // new fetch when loadFuture is null. Example: cardCount 5 with 3 pending adds 7
                // futures to reach 10.
                if (lastFuture == null) {
                    ListenableFuture firstFuture = loader.loadFuture;
                    if (firstFuture == null) {
                        firstFuture = GraphEditorQuestionsFetcher.fetchQuestions(loader);
                    }
                    nextFuture = FutureChainer.chain(firstFuture, new GraphEditorLoadMoreFunction(loader), loader.executor);
                    loader.refreshFuture = nextFuture;
                } else {
                    nextFuture = FutureChainer.chain(lastFuture, new GraphEditorLoadMoreFunction(loader), loader.executor);
                    loader.refreshFuture = nextFuture;
                }
                pending.add(nextFuture);
            }
            // The head becomes cardsFuture, which a later loadCard for the same index and the
            // impression logger in onCardAdvanced reuse. If pendingCards is still empty here
            // (cardCount 0 and nothing prepended), remove() throws NoSuchElementException.
            future = (ListenableFuture) loader.pendingCards.remove();
            loader.cardsFuture = future;
        }
        // The card view is built on the UI executor after the question future completes.
        return FutureChainer.chain(future, new QuestionCardsFetchFunction(streamingView, index), streamingView.uiExecutor);
    }

    /**
     * Needs at least two children. It scales the top card up, and DismissAnimationListener removes
     * it and completes dismissFuture when the animation ends. With one child or none, it logs a
     * warning and clears the stack.
     */
    private final void advanceStack(ListenableFuture loadCardFuture) {
        if (getChildCount() > 1) {
            // Incremented before the load starts, so CardsFetchedCallback loads the card at the
            // new index.
            this.currentIndex++;
            PinCardView nextCard = AbstractQuestionStackView.getCardFromTop(this, 0);
            SettableFuture dismissFuture = SettableFuture.create();
            CardScaleAnimation animation = new CardScaleAnimation(nextCard, 1.25f);
            animation.setDuration((long) getResources().getInteger(2131427330));
            animation.setInterpolator(new DecelerateInterpolator(2.0f));
            animation.setAnimationListener(new DismissAnimationListener(this, nextCard, dismissFuture));
            nextCard.startAnimation(animation);
            // Index 1 is read while the animated card is still in cardViews, so it names the card
            // that will be on top once that card is removed.
            chainCardLoad(dismissFuture, AbstractQuestionStackView.getCardFromTop(this, 1), loadCardFuture);
            return;
        }
        this.logger.logWarning("PlaceQuestionStackView", "onChildFinished() called by the last card in the stack");
        removeAllViews();
    }

    /**
     * With two or more cards, the top card's content is measured once at the inner width (same
     * mode), and every card gets the top card's cardHeight so the stack shares one height. With
     * fewer cards, no height is imposed.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() >= 2) {
            PinCardView nextCard = AbstractQuestionStackView.getCardFromTop(this, 0);
            int contentWidthSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), View.MeasureSpec.getMode(widthMeasureSpec));
            if (nextCard.measuredHeight == 0) {
                PinCardView.measureContent(nextCard, contentWidthSpec);
            }
            int contentHeight = nextCard.cardHeight;
            int i = 0;
            while (i < getChildCount()) {
                AbstractQuestionStackView.getCardFromTop(this, i).setContentHeight(contentHeight);
                i++;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Cards are stored bottom-first, so index 0 is the last entry
    public static PinCardView getCardFromTop(AbstractQuestionStackView abstractQuestionStackView, int i) {
        boolean valid;
        boolean valid2;
        if (i < 0) {
            valid = false;
        } else {
            valid = true;
        }
        Preconditions.checkState(valid);
        // Throws IllegalStateException when i is negative or not below cardViews.size(). Example:
        // with 3 cards, i=0 returns entry 2 and i=2 returns entry 0.
        int cardCount = abstractQuestionStackView.cardViews.size();
        if (i < cardCount) {
            valid2 = true;
        } else {
            valid2 = false;
        }
        Preconditions.checkState(valid2);
        return (PinCardView) abstractQuestionStackView.cardViews.get((abstractQuestionStackView.cardViews.size() - 1) - i);
    }

    /**
     * Adds slots at the bottom until there are min(3, remaining cards) children. Existing children
     * are kept. Example: 0 children, getCardCount 5 and currentIndex 3 give min(3, 2) = 2 slots,
     * each inserted at index 0 of both the children and cardViews.
     */
    public static void addInitialCards(AbstractQuestionStackView stack) {
        int i;
        int childCount = stack.getChildCount();
        int min = Math.min(3, stack.getCardCount() - stack.currentIndex);
        for (i = childCount; i < min; i++) {
            PinCardView pinCardView = new PinCardView(stack.getContext(), i);
            stack.addView(pinCardView, 0);
            stack.cardViews.add(0, pinCardView);
        }
    }

    private void chainCardLoad(final ListenableFuture dismissFuture, PinCardView card, ListenableFuture loadCardFuture) {
        // Pipeline: prepend fetched questions and load the card at currentIndex, then install that
        // view in the slot. It is combined with dismissFuture so PlaceQuestionLoadCallback runs
        // only once the animation has finished as well.
        ListenableFuture combinedFuture = FutureUtil.allAsList(new ListenableFuture[]{FutureChainer.chain(FutureChainer.chain(loadCardFuture, new CardsFetchedCallback(this), this.executor),
                new CardLayoutCallback(this, card), this.executor), dismissFuture});
        // The listener is notified right away, before the card has finished loading.
        if (this.mStackListener != null) {
            // One remaining card means no questions are left, only the end card.
            if (StringUtil.isEqual(getCrowdsourcingContext().entryPoint, StringConstants.getConstString(446)) && getCardCount() - this.currentIndex == 1) {
                this.mStackListener.onLastCardDismissed();
            } else {
                this.mStackListener.onCardDismissed();
            }
        }
        FutureUtil.addCallback(combinedFuture, new PlaceQuestionLoadCallback(this, card), this.executor);
    }
}
