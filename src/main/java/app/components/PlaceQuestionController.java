/*
 * Renders place question cards into a CardContainerView and sends the user's answers or reactions
 * as GraphQL mutations. bindQuestionView picks a yes/no view, a text-answer view or a general card
 * by the ordinal of the question type, and wires click listeners that each receive this
 * controller. The general card is either a Litho component or a default content view with photo,
 * place, map, street points and a timer. Answer and reaction events arrive through handleEvent,
 * are filtered against the stored CrowdsourcingContext and deduplicated by analytic index in
 * answeredKeys, and then reach submitAnswer or submitReactionAnswer, which log analytics, run the
 * mutation and notify answerListener. answerListener is assigned only in bindQuestionView, so a
 * card must be bound before any submission runs.
 */
package app.components;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.util.Patterns;
import android.widget.ImageView;

import com.facebook.android.maps.StaticMapView;
import com.facebook.android.maps.model.LatLng;
import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLPlaceQuestionType;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.LithoView;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Binds place question cards and submits their answers.
 */
public final class PlaceQuestionController implements TypedEventHandler {
    /**
     * Set on every bind to an adapter around the caller's listener, so the most recently bound
     * card's listener receives the notifications from every later submission.
     */
    public PlaceQuestionListener answerListener;
    public final GraphQlExecutor graphQlService;
    /**
     * Holds String.valueOf(analytic index) for each card already answered or reacted to; answers
     * and reactions share this set, so once either has been sent for an index, the other is
     * dropped.
     */
    public Set<String> answeredKeys;
    public final AsyncDraftSaver taskManager;
    public final PlaceQuestionAnalytics analyticsLogger;
    public final ErrorReporter2 logger;
    public final Executor backgroundExecutor;
    public final PlaceQuestionAnswerFetcher placeQuestionAnswerFetcher;
    public Set<String> pendingKeys;
    /**
     * Handed to answerListener once per submitAnswer call and then cleared to null, so a later
     * answer sees an empty list unless something stores a new one.
     */
    public List<Object> pendingItems;
    /**
     * Incoming events are matched against its endpoint and entryPoint, so only events for this
     * context are handled.
     */
    public CrowdsourcingContext crowdsourcingContext;

    
    /**
     * Resolves every collaborator from the injector context up front, attaches the event bus and
     * starts both key sets empty; the answer fetcher gets its own instance built from the same
     * context.
     */
    public PlaceQuestionController(InjectorContext context, CrowdsourcingContext crowdsourcingContext) {
        this.graphQlService = GraphQlExecutor.get(context);
        this.taskManager = AsyncDraftSaver.get(context);
        this.backgroundExecutor = ExecutorProvider.getBackgroundExecutor(context);
        this.logger = ErrorReporterProvider.get(context);
        this.analyticsLogger = PlaceQuestionAnalytics.create(context);
        EventBus2.attach(context);
        this.placeQuestionAnswerFetcher = new PlaceQuestionAnswerFetcher(context);
        this.pendingKeys = new HashSet<>();
        this.answeredKeys = new HashSet<>();
        this.crowdsourcingContext = crowdsourcingContext;
    }

    /**
     * The two type codes here must match the case labels in handleEvent, or subscribed events fall
     * through to the default branch and are ignored.
     */
    public final void subscribeEvents(EventVisitor visitor) {
        // AnswerEvent
        visitor.subscribe(4);
        // ReactionEvent
        visitor.subscribe(5);
    }

    /**
     * Answers (type 4) and reactions (type 5) pass through the same three gates before they are
     * submitted: the event's questionId must equal the context endpoint, its questionType must
     * equal the context entryPoint, and it must carry analytic params. Every other path returns
     * without doing anything.
     */
    @Override
    public final void handleEvent(TypedItem typedItem) {
        switch (typedItem.getType()) {
            case 4:
                AnswerEvent answerEvent = (AnswerEvent) typedItem;
                if (answerEvent != null) {
                    CrowdsourcingContext answerContext = this.crowdsourcingContext;
                    // StringUtil.equals is used for the comparison, so an event from another
                    // context, or one missing analytic params, is dropped here before any key is
                    // recorded.
                    if(StringUtil.equals(answerEvent.questionId, answerContext.endpoint) &&
                            StringUtil.equals(answerEvent.questionType, answerContext.entryPoint) &&
                            answerEvent.getAnalyticParams() != null) {
                        String answerKey = String.valueOf(answerEvent.getAnalyticParams().index);
                        // The key is recorded before submitting, so a second event with the same
                        // index, for example a repeated tap, returns at the inner return without
                        // sending again.
                        if (!this.answeredKeys.contains(answerKey)) {
                            this.answeredKeys.add(String.valueOf(answerEvent.getAnalyticParams().index));
                            // The answer value passed on is read from the same field that
                            // maybeAddFooterButton compares with "skip", so a skip choice reaches
                            // submitAnswer as the literal "skip".
                            submitAnswer(this, answerEvent.questionId, answerEvent.getAnalyticParams(), answerEvent.answer.AA9(376), answerEvent.model);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // Mirrors the answer branch, but the event carries no answer value, and
                // submitReactionAnswer is called instead.
                ReactionEvent reactionEvent = (ReactionEvent) typedItem;
                if (reactionEvent != null) {
                    CrowdsourcingContext reactionContext = this.crowdsourcingContext;
                    if(StringUtil.equals(reactionEvent.questionId, reactionContext.endpoint) &&
                            StringUtil.equals(reactionEvent.questionType, reactionContext.entryPoint) &&
                            reactionEvent.getAnalyticParams() != null) {
                        String reactionKey = String.valueOf(reactionEvent.getAnalyticParams().index);
                        // Reactions and answers write to the same answeredKeys set, so a card that
                        // was already answered ignores later reactions, and the reverse holds as
                        // well.
                        if (!this.answeredKeys.contains(reactionKey)) {
                            this.answeredKeys.add(String.valueOf(reactionEvent.getAnalyticParams().index));
                            submitReactionAnswer(this, reactionEvent.questionId, reactionEvent.getAnalyticParams(), reactionEvent.model);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Logs the answer through logAnswer with a context built from the question model, sends a
     * mutation whose input holds the question id and "REACTION", and registers the future with
     * taskManager under a key built from "task_key_submit_answer" and the question id.
     * SubmitAnswerCallback receives the outcome. answerListener is told at once, without waiting
     * for the mutation to finish.
     */
    public static void submitReactionAnswer(PlaceQuestionController controller, String questionId, AnalyticParams analyticParams, GSTModelShape1S0000000 question) {
        controller.analyticsLogger.logAnswer(new CrowdsourcingContext(question.AA9(378), question.AA9(377)), PlaceQuestionUtils.getPlaceName(question), question.AA9(242), question.AA9(379), analyticParams);
        GQLCallInputCInputShape1S0000000 reactionInput = new GQLCallInputCInputShape1S0000000(457);
        reactionInput.A0G(questionId, 171);
        reactionInput.A0G("REACTION", 232);
        ReactionInputBuilder reactionInputBuilder = new ReactionInputBuilder();
        reactionInputBuilder.setVariable("input", reactionInput);
        QueryRequest request = QueryRequests.create(reactionInputBuilder);
        // The request uses RequestPolicy.DEFAULT, and the future is returned to the caller without
        // blocking; the result is handled only through the tracked callback.
        ListenableFuture future = controller.graphQlService.execute(request, RequestPolicy.DEFAULT);
        controller.taskManager.track(StringUtil2.format("task_key_submit_answer", questionId), future, new SubmitAnswerCallback(controller, questionId));
        controller.answerListener.onReactionSubmitted(question);
    }

    /**
     * Logs analytics first, then notifies the listener with the pending items, and only after that
     * starts the mutation. The mutation result is mapped by ResponseMapper on the fetcher's
     * executor, and FetchAnswerCallback then runs on the controller's background executor. Callers
     * are expected to have already deduplicated the index, as handleEvent and answerOnce do.
     */
    public static void submitAnswer(PlaceQuestionController controller, String questionId, AnalyticParams analyticParams, String answerValue, GSTModelShape1S0000000 question) {
        // A non-skip answer builds a "question_answer_clicked" event carrying the endpoint, the
        // model id, the answer value, the tracking value and the optional analytic params. A skip
        // answer uses the shorter logAnswer path instead. Both branches then fall through to the
        // same submission steps.
        if (!StringUtil.equals("skip", answerValue)) {
            PlaceQuestionAnalytics placeQuestionAnalytics = controller.analyticsLogger;
            CrowdsourcingContext context = new CrowdsourcingContext(question.AA9(378), question.AA9(377));
            String placeName = PlaceQuestionUtils.getPlaceName(question);
            String modelId = question.AA9(242);
            String trackingValue = question.AA9(379);
            AnalyticsEvent createEvent = PlaceQuestionAnalytics.createEvent(placeQuestionAnalytics, context.entryPoint, "question_answer_clicked", Optional.fromNullable(placeName));
            createEvent.putObject("endpoint", new EndpointValue(context.endpoint));
            createEvent.putString(StringConstants3.$const$string(13), modelId);
            createEvent.putString("answer_value", answerValue);
            createEvent.putString(StringConstants3.$const$string(175), trackingValue);
            // analyticParams may be null on this path, so the params are attached only when
            // present; the analytics event is still logged without them.
            if (analyticParams != null) {
                PlaceQuestionAnalytics.addParams(createEvent, analyticParams);
            }
            ((AnalyticsLogger) AnalyticsLoggerHelper.getLogger((AnalyticsLoggerProvider) ServiceLocator.get(0, 34155, placeQuestionAnalytics.injector))).log(createEvent);
        } else {
            controller.analyticsLogger.logAnswer(new CrowdsourcingContext(question.AA9(378), question.AA9(377)), PlaceQuestionUtils.getPlaceName(question), question.AA9(242), question.AA9(379), analyticParams);
        }
        // A null pendingItems becomes an empty immutable list, so the listener always receives a
        // completed future wrapping a non-null list.
        ImmutableList emptyList = ImmutableList.of();
        List<Object> list = controller.pendingItems;
        if (list == null) {
            list = emptyList;
        }
        controller.answerListener.onAnswerPending(FutureUtil.immediateFuture(list), question);
        controller.pendingItems = null;
        PlaceQuestionAnswerFetcher answerFetcher = controller.placeQuestionAnswerFetcher;
        // The input holds the question id, the raw answer value under
        // "place_question_answer_value" and "REACTION", and is sent even when the answer is
        // "skip".
        GQLCallInputCInputShape1S0000000 answerInput = new GQLCallInputCInputShape1S0000000(458);
        answerInput.A0G(questionId, 171);
        ((GraphQlCallInput) answerInput).A0A("place_question_answer_value", answerValue);
        answerInput.A0G("REACTION", 232);
        SubmitAnswerMutation submitAnswerMutation = new SubmitAnswerMutation();
        submitAnswerMutation.setVariable("input", answerInput);
        ListenableFuture execute = answerFetcher.graphQlExecutor.execute(QueryRequests.create(submitAnswerMutation), RequestPolicy.DEFAULT);
        FutureUtil.addCallback(FutureChainer.chain(execute, new ResponseMapper(), answerFetcher.executor), new FetchAnswerCallback(controller, question), controller.backgroundExecutor);
    }

    /**
     * Sends a card's answer unless an answer or reaction was already sent for its index.
     */
    public static void answerOnce(PlaceQuestionController controller, String questionId, AnalyticParams analyticParams, String answerValue, GSTModelShape1S0000000 question) {
        // Set.add returns false when the index is already present, so checking and marking happen
        // in one step. analyticParams must be non-null here, because unlike handleEvent this
        // method does not check it.
        if (controller.answeredKeys.add(String.valueOf(analyticParams.index))) {
            submitAnswer(controller, questionId, analyticParams, answerValue, question);
        }
    }

    /**
     * Replaces answerListener on every call and tags the container with index i, which also
     * controls footer layout: addFooterButton and the option loop treat i == 0 specially. Type
     * ordinal 4 builds a yes/no view, ordinal 6 builds a text-answer view, and every other type
     * goes to bindCardView.
     */
    public final void bindQuestionView(CardContainerView cardContainerView, GSTModelShape1S0000000 question, String questionId, int i, PlaceQuestionListener placeQuestionListener, AnalyticParams analyticParams) {
        this.answerListener = new AnswerListenerAdapter(this, placeQuestionListener);
        cardContainerView.setIndex(i);
        String modelId = question.AA9(242);
        switch (((GraphQLPlaceQuestionType) question.A5S(-1152295237, GraphQLPlaceQuestionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal()) {
            case 4:
                YesNoQuestionView yesNoQuestionView = new YesNoQuestionView(cardContainerView.getContext());
                GSTModelShape1S0000000 checkBoxLabel = (GSTModelShape1S0000000) question.A5N(-1343236664, GSTModelShape1S0000000.class, -1449990429);
                if (checkBoxLabel != null) {
                    yesNoQuestionView.checkBox.setText(GSTModelShape1S0000000.A48(checkBoxLabel));
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the checkbox is shown only when the
                // model supplies a label; the same pattern sets the visibility of the title and
                // subtitle below.
                yesNoQuestionView.checkBox.setVisibility(checkBoxLabel != null ? 0 : 8);
                Object yesNoTitle = question.AA8(140);
                if (yesNoTitle != null) {
                    yesNoQuestionView.titleView.setRichText(convertToTextWithEntities(yesNoTitle), yesNoQuestionView.titleView.getTextSize(), 1);
                }
                // The title is hidden when it is null and also when its extracted text is null or
                // empty, even though setRichText has already run for a non-null object.
                yesNoQuestionView.titleView.setVisibility(yesNoTitle != null && !Strings.isNullOrEmpty(GSTModelShape1S0000000.A48((TextWithEntitiesModel) yesNoTitle)) ? 0 : 8);
                Object yesNoSubtitle = question.AA8(141);
                if (yesNoSubtitle != null) {
                    yesNoQuestionView.subtitleView.setRichText(convertToTextWithEntities(yesNoSubtitle), yesNoQuestionView.subtitleView.getTextSize(), 1);
                }
                yesNoQuestionView.subtitleView.setVisibility(yesNoSubtitle != null && !Strings.isNullOrEmpty(GSTModelShape1S0000000.A48((TextWithEntitiesModel) yesNoSubtitle)) ? 0 : 8);
                // One footer button is created and shared: the edit-answer click listener, the
                // checkbox listener and the text watcher each receive the same button instance.
                FooterButton createFooterButton = CardContainerView.createFooterButton(cardContainerView, cardContainerView.getResources().getString(2131891261), new EditAnswerClickListener(this, questionId, modelId, analyticParams, cardContainerView, question), true, -1);
                YesNoQuestionView.bindFooterButton(yesNoQuestionView, createFooterButton);
                yesNoQuestionView.checkBox.setOnCheckedChangeListener(new CheckedChangeListener2(yesNoQuestionView, createFooterButton));
                yesNoQuestionView.inputView.addTextChangedListener(new AnswerTextWatcher(yesNoQuestionView, createFooterButton));
                cardContainerView.addContentView(yesNoQuestionView);
                // The yes/no path always adds the extra footer, whereas the text path below goes
                // through maybeAddFooterButton, which can omit it.
                addFooterButton(cardContainerView, question, questionId, i, modelId, analyticParams);
                return;
            case 6:
                TextAnswerView textAnswerView = new TextAnswerView(cardContainerView.getContext(), null, 0);
                Object textTitle = question.AA8(140);
                if (textTitle != null) {
                    textAnswerView.titleView.setRichText(convertToTextWithEntities(textTitle), textAnswerView.titleView.getTextSize(), 1);
                }
                textAnswerView.titleView.setVisibility(textTitle != null && !Strings.isNullOrEmpty(GSTModelShape1S0000000.A48((TextWithEntitiesModel) textTitle)) ? 0 : 8);
                Object textSubtitle = question.AA8(141);
                if (textSubtitle != null) {
                    textAnswerView.subtitleView.setRichText(convertToTextWithEntities(textSubtitle), textAnswerView.subtitleView.getTextSize(), 1);
                }
                textAnswerView.subtitleView.setVisibility(textSubtitle != null && !Strings.isNullOrEmpty(GSTModelShape1S0000000.A48((TextWithEntitiesModel) textSubtitle)) ? 0 : 8);
                // The model is stored on the view so that the view has the question available
                // alongside the TextAnswerClickListener wired below.
                textAnswerView.model = question;
                CardContainerView.createFooterButton(cardContainerView, cardContainerView.getResources().getString(2131891261), new TextAnswerClickListener(this, questionId, textAnswerView, modelId, analyticParams, question), true, -1);
                cardContainerView.addContentView(textAnswerView);
                maybeAddFooterButton(cardContainerView, question, questionId, i, modelId, analyticParams);
                return;
            default:
                bindCardView(cardContainerView, question, questionId, i, modelId, analyticParams);
                return;
        }
    }

    /**
     * Returns null for null input. A valid Tree is converted directly to GraphQLTextWithEntities.
     * An invalid Tree is first rebuilt through a tree builder from the service factory, and the
     * result is then reinterpreted to the same class and type tag.
     */
    private static GraphQLTextWithEntities convertToTextWithEntities(Object obj) {
        if (obj == null) {
            return null;
        }
        boolean isTree = obj instanceof Tree;
        TreeJNI convert;
        if (isTree && ((Tree) obj).isValid()) {
            convert = TreeConverter.convert((Tree) obj, GraphQLTextWithEntities.class, -618821372);
        } else {
            GraphQLServiceFactory factory = GraphGraphServiceHolder.getFactory();
            TreeBuilderJNI builder = null;
            if (isTree) {
                Tree tree = (Tree) obj;
                if (!tree.isValid()) {
                    Class<GSMBuilderShape0S0000000> builderClass = GSMBuilderShape0S0000000.class;
                    builder = (GSMBuilderShape0S0000000) (Object) factory.newTreeBuilder(StringConstants3.$const$string(7), builderClass, 268311033, tree);
                }
            }
            convert = ((GSTModelShape1S0000000) builder.getResult(GSTModelShape1S0000000.class, 268311033)).reinterpret(GraphQLTextWithEntities.class, -618821372);
        }
        return (GraphQLTextWithEntities) (Object) convert;
    }

    /**
     * Adds the extra footer only when no option's answer value equals "skip" and the question type
     * ordinal is not 5. For example, options with values "yes", "no" and "skip" produce no extra
     * footer.
     */
    private void maybeAddFooterButton(CardContainerView cardContainerView, GSTModelShape1S0000000 question, String questionId, int i, String modelId, AnalyticParams analyticParams) {
        boolean hasSkipOption = false;
        // The loop stops at the first "skip" match; an empty option list leaves hasSkipOption
        // false.
        Iterator iterator = ((ImmutableCollection) question.AA7(405)).iterator();
        while (true) {
            if (iterator.hasNext()) {
                if (StringUtil.equals("skip", ((GSTModelShape1S0000000) iterator.next()).AA9(376))) {
                    hasSkipOption = true;
                    break;
                }
            } else {
                break;
            }
        }
        if (!hasSkipOption) {
            if (question.A5S(-1152295237, GraphQLPlaceQuestionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).ordinal() != 5) {
                addFooterButton(cardContainerView, question, questionId, i, modelId, analyticParams);
            }
        }
    }

    /**
     * For the first card (i == 0), size is half the option count, rounded down by the shift, and
     * the boolean argument is false. For every other card, size is -1 and the boolean is true.
     * Example: 5 options with i == 0 gives size 2; with i == 1 it gives -1.
     */
    private void addFooterButton(CardContainerView cardContainerView, GSTModelShape1S0000000 question, String questionId, int i, String modelId, AnalyticParams analyticParams) {
        int size = i == 0 ? question.AA7(405).size() >> 1 : -1;
        // The label string comes from one of two resources, chosen by whether the type is
        // CROWDSOURCING_IMAGE_SUGGESTION.
        FooterButton createFooterButton = CardContainerView.createFooterButton(cardContainerView, cardContainerView.getContext().getResources().getString(question.A5S(-1152295237, GraphQLPlaceQuestionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == GraphQLPlaceQuestionType.CROWDSOURCING_IMAGE_SUGGESTION ? 2131891254 : 2131895099), new SuggestionClickListener(this, questionId, modelId, analyticParams, question), size == -1, size);
        // The footer's button is set to GONE and its label centred horizontally (Gravity value 1),
        // so only the text remains visible.
        createFooterButton.button.setVisibility(8);
        createFooterButton.label.setGravity(1);
    }

    /**
     * A non-null A9z(37) payload selects a Litho card, and anything else gets a DefaultContentView
     * built from the model. In both cases one footer button per option is added afterwards,
     * followed by the optional extra footer.
     */
    private void bindCardView(CardContainerView cardContainerView, GSTModelShape1S0000000 question, String questionId, int i, String modelId, AnalyticParams analyticParams) {
        String subtitle;
        if (question.A9z(37) != null) {
            // Both the placeholder and any earlier Litho view are removed and cleared before a new
            // one is created, so rebinding does not stack views.
            if (cardContainerView.placeholder != null) {
                cardContainerView.removeView(cardContainerView.placeholder);
            }
            cardContainerView.placeholder = null;
            if (cardContainerView.lithoView != null) {
                cardContainerView.removeView(cardContainerView.lithoView);
            }
            cardContainerView.lithoView = null;
            cardContainerView.lithoView = new LithoContainerView(cardContainerView.getContext());
            LithoContext componentContext = cardContainerView.componentContext;
            CardComponent cardComponent = new CardComponent();
            LithoComponent currentComponent = componentContext.scopedComponent;
            // The new component inherits the scope of the context's current component when one
            // exists.
            if (currentComponent != null) {
                ((LithoComponent) cardComponent).scopedComponentInfo = currentComponent.scope;
            }
            cardComponent.model = question;
            cardComponent.payload = question.A9z(37);
            ((LithoView) cardContainerView.lithoView).A0d(cardComponent);
            // The insertion index shifts from 3 to 4 when a header is present, keeping the card
            // below the header.
            cardContainerView.addView(cardContainerView.lithoView, cardContainerView.header == null ? 3 : 4);
        } else {
            DefaultContentView defaultContentView = new DefaultContentView(cardContainerView.getContext());
            defaultContentView.model = question;
            Object body = question.AA8(141);
            if (body != null) {
                defaultContentView.bodyView.setRichText(convertToTextWithEntities(body), defaultContentView.bodyView.getTextSize(), 1);
            }
            defaultContentView.bodyView.setVisibility(body != null && !Strings.isNullOrEmpty(GraphQLTextWithEntities.A03((TextWithEntitiesModel) body)) ? 0 : 8);
            GSTModelShape1S0000000 contentModel = defaultContentView.model;
            // The clickable view stays hidden unless the model has the nested A9t(1153) object
            // with non-empty text. When that text is present, it becomes the title of a dialog
            // builder that the touch listener receives.
            if (contentModel == null || contentModel.A9t(1153) == null || StringUtil.isEmpty(defaultContentView.model.A9t(1153).AA9(523))) {
                defaultContentView.clickableView.setVisibility(8);
            } else {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(defaultContentView.getContext());
                alertDialogBuilder.setTitle(defaultContentView.model.A9t(1153).AA9(523));
                alertDialogBuilder.setType(Constants2.DEFAULT_TYPE);
                alertDialogBuilder.setWidth(-1);
                alertDialogBuilder.setBackgroundResource(2132214911);
                defaultContentView.clickableView.setOnTouchListener(new TouchListener2(defaultContentView, alertDialogBuilder));
            }
            GSTModelShape1S0000000 questionText = (GSTModelShape1S0000000) question.A5N(-237869279, GSTModelShape1S0000000.class, 268311033);
            if (questionText != null) {
                GraphQLTextWithEntities textWithEntities = convertToTextWithEntities(questionText);
                defaultContentView.questionView.setRichText(textWithEntities, defaultContentView.questionView.getTextSize(), 1);
                // The question becomes clickable only when its whole text matches
                // Patterns.WEB_URL, because matches() requires a full match rather than a
                // substring.
                if (Patterns.WEB_URL.matcher(textWithEntities.AKe()).matches()) {
                    defaultContentView.questionView.setOnClickListener(new QuestionLinkClickListener(defaultContentView, textWithEntities));
                }
            }
            defaultContentView.questionView.setVisibility(questionText != null && !Strings.isNullOrEmpty(GraphQLTextWithEntities.A03(questionText)) ? 0 : 8);
            Object caption = question.AA8(140);
            if (caption != null) {
                defaultContentView.captionView.setRichText(convertToTextWithEntities(caption), defaultContentView.captionView.getTextSize(), 1);
            }
            defaultContentView.captionView.setVisibility(caption != null && !Strings.isNullOrEmpty(GraphQLTextWithEntities.A03((TextWithEntitiesModel) caption)) ? 0 : 8);
            GSTModelShape1S0000000 photo = (GSTModelShape1S0000000) question.A5N(-1371944454, GSTModelShape1S0000000.class, -135399644);
            boolean z = false;
            if (photo != null) {
                String photoUri = photo.AA9(559);
                Uri uri = null;
                if (photoUri != null) {
                    uri = Uri.parse(photoUri);
                }
                if (PlaceQuestionUtils.isTimed(question)) {
                    GraphQLPlaceQuestionType questionType = (GraphQLPlaceQuestionType) question.A5S(-1152295237, GraphQLPlaceQuestionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    if (questionType != null && questionType.equals(GraphQLPlaceQuestionType.GRAPH_EDITOR_INFO_CARD)) {
                        question.A5X(103);
                    }
                }
                // The photo is made square at half the screen width, so a 1080-pixel-wide display
                // gives a 540 by 540 photo.
                int halfWidth = defaultContentView.photoView.getLayoutParams().width = defaultContentView.photoView.getResources().getDisplayMetrics().widthPixels >> 1;
                defaultContentView.photoView.getLayoutParams().height = halfWidth;
                defaultContentView.photoView.loadImage(uri, DefaultContentView.IMAGE_OPTIONS);
                // A photo object without a URI string leaves uri null, and the photo view is then
                // hidden after loadImage has been called.
                defaultContentView.photoView.setVisibility(uri != null ? 0 : 8);
            }
            GSTModelShape1S0000000 place = (GSTModelShape1S0000000) question.A5N(-1365509722, GSTModelShape1S0000000.class, -590562758);
            if (place != null) {
                String placeName = place.AA9(321);
                defaultContentView.nameView.setText(placeName);
                GSTModelShape1S0000000 placeImage = (GSTModelShape1S0000000) place.A5N(1782764648, GSTModelShape1S0000000.class, -37902970);
                String placeImageUri = placeImage != null ? placeImage.AA9(559) : null;
                Uri placeUri = null;
                if (placeImageUri != null) {
                    placeUri = Uri.parse(placeImageUri);
                }
                // Without a place image, a bundled drawable is shown centred; with one, the image
                // is loaded and scaled to fit inside the view.
                if (placeUri == null) {
                    defaultContentView.imageView.setImageDrawable(defaultContentView.getResources().getDrawable(2132215126));
                    defaultContentView.imageView.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    defaultContentView.imageView.loadImage(placeUri, DefaultContentView.IMAGE_OPTIONS);
                    defaultContentView.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
                // Only the first subtitle is shown, and an empty list shows "".
                ImmutableList subtitles = place.AA7(57);
                if (subtitles.isEmpty()) {
                    subtitle = "";
                } else {
                    subtitle = (String) subtitles.get(0);
                }
                defaultContentView.subtitleView.setText(subtitle);
                defaultContentView.hoursView.setText(place.A9t(50).AA9(475));
                String placeId = place.AA9(242);
                defaultContentView.actionView.setOnClickListener(new PlaceActionClickListener(defaultContentView, placeId));
            }
            // The action button appears only when place data exists, because its click listener
            // needs the place id.
            defaultContentView.actionView.setVisibility(place != null ? 0 : 8);
            GSTModelShape1S0000000 location = (GSTModelShape1S0000000) question.A5N(-1278201827, GSTModelShape1S0000000.class, 1501246375);
            if (location != null) {
                double latitude = location.A5W(6);
                double longitude = location.A5W(7);
                int intValue = question.getIntValue(350509015);
                // Values of zero or below fall back to 13 before being passed to the static map
                // options.
                if (intValue <= 0) {
                    intValue = 13;
                }
                MapPreviewView mapPreviewView = defaultContentView.mapView;
                StaticMapView.StaticMapOptions staticMapOptions = new StaticMapView.StaticMapOptions("places_feed_place_question");
                staticMapOptions.A01(latitude, longitude);
                staticMapOptions.A02(intValue);
                mapPreviewView.setMapOptions(staticMapOptions);
                defaultContentView.mapView.setOnClickListener(new MapClickListener(defaultContentView, location, place));
            }
            defaultContentView.mapView.setVisibility(location != null ? 0 : 8);
            String streetPointsJson = question.A5U(-441408962);
            // The JSON must be a non-empty array of objects, each read through its "lat" and
            // "long" fields. For example, [{"lat":1.5,"long":2.5}] yields one LatLng(1.5, 2.5).
            // Any structural mismatch raises IOException.
            if (streetPointsJson != null) {
                try {
                    JsonNode pointsNode = JsonSerializerFactory.get().readTree(streetPointsJson);
                    if (!pointsNode.isArray() || pointsNode.size() <= 0) {
                        throw new IOException(StringUtil2.format("Invalid street points JSON ", streetPointsJson));
                    }
                    StreetPointsBuilder streetPointsBuilder = new StreetPointsBuilder();
                    for (int i2 = 0; i2 < pointsNode.size(); i2++) {
                        JsonNode pointNode = pointsNode.get(i2);
                        if (!pointNode.isObject()) {
                            throw new IOException(StringUtil2.format("Invalid street points JSON ", streetPointsJson));
                        }
                        LatLng latLng = new LatLng(pointNode.get("lat").asDouble(), pointNode.get("long").asDouble());
                        streetPointsBuilder.points.add(latLng);
                    }
                    StreetPointsOverlay streetPointsOverlay = new StreetPointsOverlay(streetPointsBuilder);
                    defaultContentView.streetPointsView.setOverlay(streetPointsOverlay);
                    defaultContentView.streetPointsView.setVisibility(0);
                } catch (IOException e2) {
                    ((ErrorReporter2) defaultContentView.errorReporter.get()).softReport("PlaceQuestionDefaultContentView", StringUtil2.format("Exception when processing street points JSON ", streetPointsJson), e2);
                    // After the soft report, the error is rethrown unchecked, so malformed street
                    // points JSON makes the whole bind fail instead of just hiding the overlay.
                    throw new RuntimeException(e2);
                }
            }
            // Timer
            int duration = question.A5X(103);
            // A positive duration turns on the progress bar; zero or a negative value keeps it
            // GONE and creates no animator.
            if (duration > 0) {
                z = true;
            }
            defaultContentView.progressBar.setVisibility(z ? 0 : 8);
            if (z) {
                defaultContentView.progressBar.setMax(1000);
                defaultContentView.progressBar.setProgress(0);
                // The animator counts from 0 to the bar's max of 1000 over the duration in
                // milliseconds, so with a duration of 5000 the bar gains about 200 units per
                // second. TimerEndListener receives the question id for when the animation ends.
                defaultContentView.animator = ValueAnimator.ofInt(0, defaultContentView.progressBar.getMax());
                defaultContentView.animator.setDuration(duration);
                defaultContentView.animator.addUpdateListener(new ProgressAnimatorUpdateListener(defaultContentView));
                defaultContentView.animator.addListener(new TimerEndListener(defaultContentView, questionId));
            }
            // The content view gets the adapter assigned at the start of bindQuestionView.
            defaultContentView.listener = answerListener;
            cardContainerView.addContentView(defaultContentView);
        }
        // Options are re-read from the model on every iteration. The boolean passed for each
        // option is true only for the last option, and only on the first card. For example, with 3
        // options and i == 0, only index 2 gets true; with i == 1, none do.
        int i2 = 0;
        while (true) {
            ImmutableList options = question.AA7(405);
            if (i2 < options.size()) {
                GSTModelShape1S0000000 option = (GSTModelShape1S0000000) options.get(i2);
                boolean z2 = true;
                if (!(i2 == options.size() - 1) || i != 0) {
                    z2 = false;
                }
                CardContainerView.createFooterButton(cardContainerView, option.A9t(1152).AA9(523), new ChoiceClickListener(this, questionId, option, modelId, analyticParams, question), z2, -1);
                i2++;
            } else {
                // After the last option, control passes to maybeAddFooterButton, so the extra
                // footer follows the per-option buttons.
                maybeAddFooterButton(cardContainerView, question, questionId, i, modelId, analyticParams);
                return;
            }
        }
    }
}
