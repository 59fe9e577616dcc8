/*
 * Refreshes cached overlay data for each story node in a bucket, choosing one of two paths per
 * node from an experiment check on the bucket type. The viewer-sheet path records seen-state
 * counts, may replace stored poll vote results and schedule a flush, records viewer-sheet markers,
 * may restart a prefetch, then stores the sheet status with a timestamp and notifies listeners.
 * The summary path builds a StoryOverlaySummary from interaction counts and sticker data, stores
 * it only when it supersedes the stored one, and queues a refresh task. Services come from
 * ServiceLocator, and writes to the StoryOverlayStore maps synchronize on that store.
 */
package app.components;

import android.content.Context;
import android.util.Pair;

import com.facebook.graphql.enums.GraphQLEventInStoriesResponseType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.stories.model.ReactionStickerModel;
import com.facebook.ipc.stories.model.ViewerInfo;
import com.facebook.ipc.stories.model.viewer.PollVoteResults;
import com.facebook.ipc.stories.model.viewer.ViewerPollVoteResult;
import com.facebook.stories.viewer.control.store.StoryFeedbackStore;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Holds no state besides the provider, so each call to updateStoryOverlays looks up its loaders,
 * stores and executors afresh, and its results live only in those shared stores.
 */
public final class StoryOverlayUpdater {
    /**
     * Scope passed to every ServiceLocator.getInstance call made directly by this class; lookups
     * made through the loaders and stores use their own injector fields instead.
     */
    private ScopedProvider injector;

    public StoryOverlayUpdater(InjectorContext injectorContext) {
        // Built once per updater from the given context and the constant 5, and never replaced
        // afterwards.
        injector = new ScopedProvider(5, injectorContext);
    }

    /**
     * Collects, in input order, the elements whose type name equals typeName into a new mutable
     * list; an empty input or no match gives an empty list. Each element is cast to
     * GSTModelShape1S0000000, so any other element type raises ClassCastException. The poll, event
     * and slider callers use only the first match, while reaction stickers use every match.
     */
    private static List filterByTypeName(ImmutableList list, String typeName) {
        ArrayList matches = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            TreeJNI jni = (GSTModelShape1S0000000) iterator.next();
            // The null test comes first so an element without a type name is dropped instead of
            // throwing NullPointerException from equals.
            if (jni.getTypeName() != null && jni.getTypeName().equals(typeName)) {
                matches.add(jni);
            }
        }
        return matches;
    }

    /**
     * Returns at once when storyModel or its bucket node is null; overlayModel is only tested for
     * null and only matters for nodes that take the summary path. Nodes are handled one at a time
     * in list order, and each may write several shared stores, so a failure part way through
     * leaves earlier nodes' updates in place.
     */
    public final void updateStoryOverlays(StoryBucketSource storyModel, GSTModelShape1S0000000 overlayModel) {
        if (storyModel == null) {
            return;
        }
        // Without a bucket node there is no node list to walk, so the call ends before any service
        // lookup is made.
        GSTModelShape1S0000000 root = storyModel.getBucketNode();
        if (root == null) {
            return;
        }

        // The bucket type is computed once per call and reused for every node's path choice below.
        int mode = BucketTypes.getBucketType((String) ServiceLocator.getInstance(0, 33671, injector), storyModel);
        // Each entry in the bucket's node list is unwrapped to the inner object that carries the
        // story; the cast assumes every entry is a GSTModelShape1S0000000.
        Iterator iterator = ((ImmutableCollection) root.getList(182)).iterator();
        while (iterator.hasNext()) {
            Object node = ((GSTModelShape1S0000000) iterator.next()).getObject(111);

            // A node without the field is skipped, and processing moves on to the next node in
            // the bucket.
            if (node == null) {
                continue;
            }

            // Picks the path for this node: when the experiment says the bucket type uses the
            // viewer sheet, the whole block runs and ends with continue, so the summary path below
            // is never reached for that node.
            if (((StoriesExperiments) ServiceLocator.getInstance(1, 17368, injector)).usesViewerSheet(mode)) {
                ViewerSheetLoader loader = (ViewerSheetLoader) ServiceLocator.getInstance(3, 8748, injector);
                // The request is built with false as its second argument; its immediate field
                // later picks the executor for the prefetch task.
                StoryRequest request = new StoryRequest(StoryModel.readString((GraphQLModel2) node, 242), false);
                OverlayStoreHandle handle = ((StoryOverlayStore) ServiceLocator.getInstance(4, 49295, injector)).handle;
                Object storyField = GSTModelShape1S0000000.getFieldObject((GraphQLModel2) node, -676728711);
                // All viewer-sheet work depends on this field and on its status below; when either
                // is missing the node is skipped without any store being touched.
                if (storyField != null) {
                    GSTModelShape1S0000000.isShape(storyField, 2029758109);
                    ModelStatus status = ((GSTModelShape1S0000000) storyField).getModelStatus(40);
                    if (status != null) {
                        // Services below come from the loader's own injector and providers rather
                        // than this class's provider.
                        SeenStateTracker tracker = (SeenStateTracker) loader.trackerProvider.get();
                        String storyId = request.storyId;
                        ScopedProvider loaderInjector = loader.injector;
                        StoriesGatekeepers gatekeepers = (StoriesGatekeepers) ServiceLocator.getInstance(4, 41149, loaderInjector);
                        ErrorReporter2 errorReporter2 = (ErrorReporter2) ServiceLocator.getInstance(6, 9850, loaderInjector);
                        Object seenField = GSTModelShape1S0000000.getFieldObject((GraphQLModel2) node, -676728711);
                        // The same field was read and found non-null above; a null here would make
                        // the Guava precondition throw NullPointerException.
                        Preconditions.checkNotNull(seenField);
                        boolean isSeenShape = GSTModelShape1S0000000.isShape(seenField, 2029758109);
                        GSTModelShape1S0000000 seenModel = (GSTModelShape1S0000000) seenField;
                        GSTModelShape1S0000000 seenSummary;
                        // The seen summary comes from a typed tree field when the shape matches
                        // and from a linked child otherwise; it may be null, which the record call
                        // below turns into zeros.
                        if (isSeenShape) {
                            seenSummary = (GSTModelShape1S0000000) ((GraphQLModel) seenModel)
                                    .getTreeField(-2032212756, GSTModelShape1S0000000.class, 144112101);
                        } else {
                            seenSummary = seenModel.getLinkedChild(10);
                        }
                        GSTModelShape1S0000000 counts;
                        // Counts are read by one of three routes depending on whether the node has
                        // the matching shape, is a StoryModel, or is neither; the last branch
                        // casts to GSTModelShape1S0000000.
                        if (GSTModelShape1S0000000.isShape(node, -676728711)) {
                            counts = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) node)
                                    .getTreeField(-1841954030, GSTModelShape1S0000000.class, -839979824);
                        } else if (node instanceof StoryModel) {
                            counts = (GSTModelShape1S0000000) ((StoryModel) node)
                                    .getTreeField(-1841954030, GSTModelShape1S0000000.class, 1204539931);
                        } else {
                            counts = ((GSTModelShape1S0000000) node).getLinkedChild(41);
                        }
                        GSTModelShape1S0000000 countNode;
                        int reactionCount;
                        // Each count falls back to 0 when the counts node or its sub-node is
                        // missing. Engagement sums reactions, comments and shares, so 3 reactions,
                        // 2 comments and 1 share give 6; a missing counts node makes every count
                        // 0.
                        if (counts != null && (countNode = GSTModelShape1S0000000.getFieldNode(counts, -839979824, 422)) != null) {
                            reactionCount = countNode.getInt(24);
                        } else {
                            reactionCount = 0;
                        }
                        int commentCount;
                        if (counts != null && (countNode = GSTModelShape1S0000000.getFieldNode(counts, -839979824, 225)) != null) {
                            commentCount = countNode.getInt(24);
                        } else {
                            commentCount = 0;
                        }
                        int partialEngagementCount = reactionCount + commentCount;
                        int shareCount;
                        if (counts != null && (countNode = GSTModelShape1S0000000.getFieldNode(counts, -839979824, 409)) != null) {
                            shareCount = countNode.getInt(24);
                        } else {
                            shareCount = 0;
                        }
                        int engagementCount = partialEngagementCount + shareCount;
                        int replyCount;
                        if (counts != null && (countNode = GSTModelShape1S0000000.getFieldNode(counts, -839979824, 1631)) != null) {
                            replyCount = countNode.getInt(24);
                        } else {
                            replyCount = 0;
                        }
                        int directReplyCount;
                        if (counts != null && (countNode = GSTModelShape1S0000000.getFieldNode(counts, -839979824, 1629)) != null) {
                            directReplyCount = countNode.getInt(24);
                        } else {
                            directReplyCount = 0;
                        }
                        // Response count sums replies, direct replies and group replies: 4
                        // replies, 1 direct reply and 0 group replies give 5.
                        int partialResponseCount = replyCount + directReplyCount;
                        int groupReplyCount;
                        if (counts != null && (countNode = GSTModelShape1S0000000.getFieldNode(counts, -839979824, 1630)) != null) {
                            groupReplyCount = countNode.getInt(24);
                        } else {
                            groupReplyCount = 0;
                        }
                        int responseCount = partialResponseCount + groupReplyCount;
                        // The viewer count is read straight from the seen field, not from the
                        // counts node used above.
                        int viewerCount = GSTModelShape1S0000000.getIntFieldOf((GraphQLModel2) seenField, 157, 2029758109);
                        Object viewersField = GSTModelShape1S0000000.getFieldObject((GraphQLModel2) node, -676728711);
                        ImmutableList list;
                        GSTModelShape1S0000000 viewersNode;
                        // The viewer list is empty when the field or its node is missing;
                        // otherwise the node's list is converted using the gatekeepers and error
                        // reporter from the loader's injector.
                        if (viewersField != null
                                && (viewersNode = GSTModelShape1S0000000.getModelNode((GraphQLModel2) viewersField, 1486, 2029758109)) != null) {
                            list = ViewerListConverter.convert(viewersNode.getList(102), gatekeepers, errorReporter2);
                        } else {
                            list = ImmutableList.of();
                        }
                        // Records everything under the story id with the source tag
                        // single_bucket_query; the last two values are 0 when no seen summary
                        // exists, so a missing summary is recorded as zero rather than skipped.
                        tracker.record(storyId, engagementCount, responseCount, viewerCount, "single_bucket_query", list,
                                seenSummary == null ? 0 : GSTModelShape1S0000000.getIntFieldOf(seenSummary, 145, 144112101),
                                seenSummary == null ? 0 : GSTModelShape1S0000000.getIntFieldOf(seenSummary, 144, 144112101));
                        StoryFeedbackStore storyFeedbackStore = (StoryFeedbackStore) ServiceLocator.getInstance(3, 49191, loader.injector);
                        // Poll results are keyed by the request's storyId, the same id the tracker
                        // record uses, rather than by an id read from the poll.
                        String pollId = request.storyId;
                        ImmutableList stickers;
                        if (GSTModelShape1S0000000.isShape(node, -676728711)) {
                            stickers = ((GSTModelShape1S0000000) node)
                                    .getTreeList(-913391059, GSTModelShape1S0000000.class, 1548132370);
                        } else if (node instanceof StoryModel) {
                            stickers = ((StoryModel) node).getTreeList(-913391059, GSTModelShape1S0000000.class, -1988710836);
                        } else {
                            stickers = ((GSTModelShape1S0000000) node).getList(474);
                        }
                        // Only the first sticker is looked at; an empty list, or a null first
                        // element, skips the poll update entirely.
                        if (!stickers.isEmpty()) {
                            Object firstSticker = CollectionUtil.getFirst(stickers, null);
                            if (firstSticker != null) {
                                boolean isPollSticker = GSTModelShape1S0000000.isShape(firstSticker, 1548132370);
                                GSTModelShape1S0000000 stickerModel = (GSTModelShape1S0000000) firstSticker;
                                GSTModelShape1S0000000 pollModel;
                                // The poll model comes through a typed tree field when the sticker
                                // has the expected shape, else through a linked child; a null poll
                                // model skips the update.
                                if (isPollSticker) {
                                    pollModel = (GSTModelShape1S0000000) ((GraphQLModel) stickerModel)
                                            .getTreeField(3446719, GSTModelShape1S0000000.class, -2049514243);
                                } else {
                                    pollModel = stickerModel.getLinkedChild(33);
                                }
                                if (pollModel != null) {
                                    // The results are rebuilt in option order from this sticker
                                    // alone, so options absent from the new data are gone from the
                                    // store once it is replaced.
                                    ImmutableList.Builder builder = ImmutableList.builder();
                                    Iterator optionIterator = (GSTModelShape1S0000000.isShape(pollModel, -2049514243)
                                            ? ((GraphQLModel) pollModel)
                                            .getTreeList(-892168674, GSTModelShape1S0000000.class, -1671571583)
                                            : pollModel.getList(407)).iterator();
                                    while (optionIterator.hasNext()) {
                                        Object option = optionIterator.next();
                                        // Each option becomes one ViewerPollVoteResult built from
                                        // two int fields of the option, stored in a Dimensions as
                                        // width and height; the sums below read each result's
                                        // voteCount.
                                        Dimensions dimensions = new Dimensions();
                                        dimensions.width = GSTModelShape1S0000000.readIntField((GraphQLModel2) option, -1671571583, 61);
                                        dimensions.height = GSTModelShape1S0000000.readIntField((GraphQLModel2) option, -1671571583, 160);
                                        builder.add(new ViewerPollVoteResult(dimensions));
                                    }
                                    // The timestamp comes from getTimeValue only for a StoryModel
                                    // without the matching shape; every other node is cast to
                                    // GSTModelShape1S0000000 and read with getLong.
                                    long timeValue = !GSTModelShape1S0000000.isShape(node, -676728711) && node instanceof StoryModel
                                            ? ((StoryModel) node).getTimeValue(767170141)
                                            : ((GSTModelShape1S0000000) node).getLong(12);
                                    ImmutableList voteResults = builder.build();
                                    // A null id skips the store entirely, so no results are saved
                                    // and no flush is scheduled.
                                    if (pollId != null) {
                                        Iterator newIterator = voteResults.iterator();
                                        int newVoteCount = 0;
                                        while (newIterator.hasNext()) {
                                            newVoteCount += ((ViewerPollVoteResult) newIterator.next()).voteCount;
                                        }
                                        // Sums the stored results for the same id; with no stored
                                        // entry the old total is 0, so any non-negative new total
                                        // is stored the first time.
                                        boolean containsKey = storyFeedbackStore.pollVoteResultsById.containsKey(pollId);
                                        int updated = 0;
                                        int oldVoteCount;
                                        if (containsKey) {
                                            Iterator oldIterator = ((ImmutableCollection) ((PollVoteResults) storyFeedbackStore.pollVoteResultsById.get(pollId)).voteResults)
                                                    .iterator();
                                            oldVoteCount = 0;
                                            while (oldIterator.hasNext()) {
                                                oldVoteCount += ((ViewerPollVoteResult) oldIterator.next()).voteCount;
                                            }
                                        } else {
                                            oldVoteCount = 0;
                                        }
                                        // only replace the stored results when they don't lose votes
                                        if (newVoteCount >= oldVoteCount) {
                                            // Ties replace the stored page: stored 12 and new 12
                                            // replaces, stored 12 and new 10 keeps the old
                                            // results. The page records the node's timestamp, the
                                            // new results and the id as its cursor.
                                            Map pollVoteResults = storyFeedbackStore.pollVoteResultsById;
                                            ItemPage itemPage = new ItemPage();
                                            itemPage.cursorTimestamp = timeValue;
                                            itemPage.items = voteResults;
                                            Assertions.checkNotNull(voteResults, "pollVoteResults");
                                            itemPage.cursor = pollId;
                                            Assertions.checkNotNull(pollId, "pollId");
                                            pollVoteResults.put(pollId, new PollVoteResults(itemPage));
                                            updated = 1;
                                        }
                                        // The flag is tested and set under the store's monitor, so
                                        // concurrent callers schedule at most one flush ten
                                        // seconds out while it is true; nothing in this method
                                        // clears it.
                                        if (updated != 0) {
                                            synchronized (storyFeedbackStore) {
                                                if (!storyFeedbackStore.flushScheduled) {
                                                    ((ScheduledExecutorService) ServiceLocator.getInstance(0, 34287, storyFeedbackStore.injector))
                                                            .schedule(storyFeedbackStore.flushRunnable, 10L, TimeUnit.SECONDS);
                                                    storyFeedbackStore.flushScheduled = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        StoryOverlayStore poolHolder = handle.store;
                        synchronized (poolHolder) {
                            // Rebuilds the marker set from the status sections: a section string
                            // containing either marker as a substring adds that marker, and one
                            // containing both adds both. The new set replaces any earlier set for
                            // the story, even when it is empty.
                            IdentitySet stringIdentitySet = new IdentitySet();
                            Iterator sectionIterator = ((ImmutableCollection) status.getSections()).iterator();
                            while (sectionIterator.hasNext()) {
                                String string = ((GSTModelShape1S0000000) sectionIterator.next()).getString(337);
                                if (string != null) {
                                    if (string.contains("STORIES_VIEWER_SHEET_PRIVACY_CDS")) {
                                        stringIdentitySet.add("STORIES_VIEWER_SHEET_PRIVACY_CDS");
                                    }
                                    if (string.contains("STORIES_VIEWER_SHEET_MESSAGE_CDS")) {
                                        stringIdentitySet.add("STORIES_VIEWER_SHEET_MESSAGE_CDS");
                                    }
                                }
                            }
                            poolHolder.cdsTypesByStoryId.put(request.storyId, stringIdentitySet);
                        }
                        StoryOverlayStore cdsStore = handle.store;
                        String cdsStoryId = request.storyId;
                        Set cdsTypes;
                        synchronized (cdsStore) {
                            // Reads back the set under a fresh lock; a missing entry maps to the
                            // shared EMPTY_CDS_TYPES, so cdsTypes is never null after this block.
                            cdsTypes = (Set) cdsStore.cdsTypesByStoryId.get(cdsStoryId);
                            if (cdsTypes == null) {
                                cdsTypes = StoryOverlayStore.EMPTY_CDS_TYPES;
                            }
                        }
                        // A prefetch is restarted only when no marker was found and the gatekeeper
                        // check passes; otherwise any prefetch already running for the story is
                        // left alone.
                        if (cdsTypes.isEmpty() && ((GatekeeperStore2) ServiceLocator.getInstance(0, 9875,
                                ((StoriesExperiments) ServiceLocator.getInstance(5, 17368, handle.store.injector)).injector)).isEnabled(288909565109243L)) {
                            PrefetchManager prefetchManager = (PrefetchManager) ServiceLocator.getInstance(7, 24614, handle.store.injector);
                            String prefetchStoryId = request.storyId;
                            boolean immediate = request.immediate;
                            // Cancels the story's previous prefetch without interrupting it, since
                            // cancel(false) lets a running task finish; a finished future is just
                            // dropped from futuresByKey. The story's entry stays in keysByStoryId
                            // unless overwritten below.
                            if (prefetchManager.keysByStoryId.containsKey(prefetchStoryId)) {
                                Future remove = (Future) prefetchManager.futuresByKey.remove(prefetchManager.keysByStoryId.get(prefetchStoryId));
                                if (remove != null && !remove.isDone()) {
                                    remove.cancel(false);
                                }
                            }
                            // A new prefetch is submitted only when the status has a prefetch
                            // target; the story then maps to the status cache key, and that key
                            // maps to the returned future so a later call can cancel it.
                            if (status.getPrefetchTarget() != null) {
                                Map keysByStoryId = prefetchManager.keysByStoryId;
                                String cacheKey = status.getCacheKey();
                                keysByStoryId.put(prefetchStoryId, cacheKey);
                                Map futuresByKey = prefetchManager.futuresByKey;
                                int executorIndex = 1;
                                int executorId = 34294;
                                // The executor is chosen by the immediate flag: true picks index 0
                                // with id 34304, false keeps index 1 with id 34294; the request
                                // here was built with false as its second argument.
                                if (immediate) {
                                    executorIndex = 0;
                                    executorId = 34304;
                                }
                                futuresByKey.put(cacheKey,
                                        ((ExecutorService) ServiceLocator.getInstance(executorIndex, executorId, prefetchManager.injector))
                                                .submit(new PrefetchTask(prefetchManager, status)));
                            }
                        }
                        StoryOverlayStore sheetStore = handle.store;
                        String sheetStoryId = request.storyId;
                        // The stored pair holds the clock's current time alongside the status,
                        // replacing any earlier sheet for the story.
                        Pair pair = new Pair<>(((Clock) ServiceLocator.getInstance(8, 33585, sheetStore.injector)).now(), status);
                        synchronized (sheetStore) {
                            sheetStore.viewerSheetsByStoryId.put(sheetStoryId, pair);
                        }
                        // The listener list comes from the store's snapshot method and is handed
                        // with the story id to a ViewerSheetNotifier run on an executor from the
                        // store's injector.
                        ArrayList listeners = sheetStore.listeners.snapshot();
                        ((ExecutorService) ServiceLocator.getInstance(3, 34310, sheetStore.injector))
                                .execute(new ViewerSheetNotifier(listeners, sheetStoryId));
                    }
                }
                // Skips the summary path, whether or not the viewer-sheet work above ran.
                continue;
            }
            // A null overlayModel ends the whole call, not just this node, so later nodes in the
            // bucket are not processed either.
            if (overlayModel == null) {
                return;
            }
            OverlaySummaryLoader summaryLoader = (OverlaySummaryLoader) ServiceLocator.getInstance(2, 8747, injector);
            // The story id starts from the node; a second non-null read replaces it, so str stays
            // null only when the node has no such string, and it later goes into the summary's
            // storyId check.
            String str = StoryModel.readString((GraphQLModel2) node, 242);
            OverlayStoreHandle storeHandle = ((StoryOverlayStore) ServiceLocator.getInstance(4, 49295, injector)).handle;
            if (node != null && overlayModel != null) {
                String nodeId = StoryModel.readString((GraphQLModel2) node, 242);
                if (nodeId != null) {
                    str = nodeId;
                }
                // Both the feedback and the interaction counts must be present; if either is null
                // no summary is built, nothing is stored and no refresh task is queued for this
                // node.
                GSTModelShape1S0000000 feedback = node instanceof StoryModel ? ((StoryModel) node).getFeedback() : ((GSTModelShape1S0000000) node).getChild(1483);
                GSTModelShape1S0000000 interactionCounts = node instanceof StoryModel
                        ? (GSTModelShape1S0000000) ((StoryModel) node).getTreeField(-1841954030, GSTModelShape1S0000000.class, 1204539931)
                        : ((GSTModelShape1S0000000) node).getChild(1484);
                StoryOverlaySummary summary = null;
                PollSummary eventPoll = null;
                if (feedback != null && interactionCounts != null) {
                    // Only the first poll sticker is used; a missing poll, or a poll with no
                    // options, leaves pollSummary null.
                    List pollStickers = filterByTypeName(StoryModel.readList((GraphQLModel2) node, 474), "StoryOverlayPollSticker");
                    GSTModelShape1S0000000 pollSticker = pollStickers.size() > 0 ? (GSTModelShape1S0000000) pollStickers.get(0) : null;
                    PollSummary pollSummary = null;
                    if (pollSticker != null) {
                        GSTModelShape1S0000000 poll = pollSticker.getLinkedChild(33);
                        if (poll != null) {
                            ImmutableList options = poll.getList(407);
                            if (!options.isEmpty()) {
                                // Options are added in the order the poll lists them, and
                                // totalVotes sums the raw vote field across all of them.
                                ImmutableList.Builder optionsBuilder = new ImmutableList.Builder();
                                int totalVotes = 0;
                                Iterator optionIterator = ((ImmutableCollection) options).iterator();
                                while (optionIterator.hasNext()) {
                                    GSTModelShape1S0000000 option = (GSTModelShape1S0000000) optionIterator.next();
                                    // The raw vote field is added to the total before it can be
                                    // replaced: when the sticker flag that also sets
                                    // multipleSelections is true, the option's voteCount comes
                                    // from another field, so a raw 4 and a replacement 6 add 4 to
                                    // totalVotes but show 6 on the option.
                                    int voteCount = option.getInt(160);
                                    totalVotes += voteCount;
                                    PollOptionBuilder optionBuilder = new PollOptionBuilder();
                                    String text = option.getString(523);
                                    // A missing option text becomes an empty string, so text is
                                    // never null when it reaches the builder.
                                    if (text == null) {
                                        text = "";
                                    }
                                    optionBuilder.text = text;
                                    Assertions.checkNotNull(text, "text");
                                    if (pollSticker.getBoolean(221)) {
                                        voteCount = ((TreeJNI) option).getIntValue(-1021072371);
                                    }
                                    optionBuilder.voteCount = voteCount;
                                    ImmutableList.Builder votersBuilder = ImmutableList.builder();
                                    Iterator voterIterator = ((ImmutableCollection) ((GSTModelShape1S0000000) ((GraphQLModel) option)
                                            .getTreeField(-810660181, GSTModelShape1S0000000.class, 782171153)).getList(293))
                                            .iterator();
                                    while (voterIterator.hasNext()) {
                                        GSTModelShape1S0000000 voter = (GSTModelShape1S0000000) voterIterator.next();
                                        ViewerInfoBuilder viewerInfoBuilder = new ViewerInfoBuilder();
                                        // Each voter keeps its id, uses its name as both name and
                                        // short name, gets an empty picture URI when no picture
                                        // child exists, and carries the option text as its
                                        // response text.
                                        Assertions.checkNotNull(viewerInfoBuilder.id = voter.getString(242), "id");
                                        String name = voter.getString(321);
                                        viewerInfoBuilder.name = name;
                                        Assertions.checkNotNull(name, "name");
                                        viewerInfoBuilder.shortName = name;
                                        Assertions.checkNotNull(name, "shortName");
                                        GSTModelShape1S0000000 picture = voter.getChild(1271);
                                        viewerInfoBuilder.profilePictureUri = picture != null ? picture.getString(559) : "";
                                        viewerInfoBuilder.responseText = option.getString(523);
                                        votersBuilder.add(new ViewerInfo(viewerInfoBuilder));
                                    }
                                    Assertions.checkNotNull(optionBuilder.voters = votersBuilder.build(), "voters");
                                    optionsBuilder.add(new PollOption(optionBuilder));
                                }
                                // A missing poll id becomes an empty string; the question text
                                // comes from a tree field of the sticker, and multipleSelections
                                // reuses the same flag that picked the vote field above.
                                String pollId = poll.getString(242);
                                PollSummaryBuilder pollBuilder = new PollSummaryBuilder();
                                if (pollId == null) {
                                    pollId = "";
                                }
                                pollBuilder.id = pollId;
                                Assertions.checkNotNull(pollId, "id");
                                Assertions.checkNotNull(pollBuilder.questionText = ((GSTModelShape1S0000000) ((GraphQLModel) pollSticker)
                                        .getTreeField(-1030340122, GSTModelShape1S0000000.class, -1672642741)).getString(523),
                                        "questionText");
                                Assertions.checkNotNull(pollBuilder.totalVoteCount = totalVotes, "totalVoteCount");
                                Assertions.checkNotNull(pollBuilder.pollOptions = optionsBuilder.build(), "pollOptions");
                                pollBuilder.multipleSelections = pollSticker.getBoolean(221);
                                pollSummary = new PollSummary(pollBuilder);
                            }
                        }
                    }
                    // Event responses are built only behind this gatekeeper check, read through
                    // the gatekeepers from the summary loader's injector; when it is off eventPoll
                    // stays null.
                    if (((GatekeeperStore) ServiceLocator.getInstance(1, 9841, ((StoriesGatekeepers) ServiceLocator.getInstance(4, 41149, summaryLoader.injector)).injector)).get(541, false)) {
                        Context context = summaryLoader.context;
                        // Only the first event info bar is used, and its responses must be a
                        // non-empty list for eventPoll to be set.
                        List eventBars = filterByTypeName(StoryModel.readList((GraphQLModel2) node, 474), "StoryOverlayEventInfoBar");
                        GraphQLModel eventBar = eventBars.isEmpty() ? null : (GSTModelShape1S0000000) eventBars.get(0);
                        if (eventBar != null) {
                            GraphQLModel eventInfo = (GSTModelShape1S0000000) eventBar.getTreeField(-779283193, GSTModelShape1S0000000.class, -2086494645);
                            if (eventInfo != null) {
                                ImmutableList responses = eventInfo.getTreeList(186733859, GSTModelShape1S0000000.class, 1350353390);
                                if (responses != null && !responses.isEmpty()) {
                                    ImmutableList.Builder responsesBuilder = new ImmutableList.Builder();
                                    int totalResponses = 0;
                                    Iterator responseIterator = ((ImmutableCollection) responses).iterator();
                                    while (responseIterator.hasNext()) {
                                        // The option text defaults to an empty string, and only
                                        // the INTERESTED and GOING types handled below get a label
                                        // from the loader's context resources.
                                        String string = "";
                                        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) responseIterator.next();
                                        String responseType;
                                        GraphQLEventInStoriesResponseType type;
                                        // Reads the response type as an enum with UNSET as default
                                        // and turns it into its name; responseType is null only
                                        // when the response or the enum value is null.
                                        if (response != null && (type = (GraphQLEventInStoriesResponseType) ((GraphQLModel) response)
                                                .getEnumField(-340323263, GraphQLEventInStoriesResponseType.UNSET)) != null) {
                                            responseType = type.toString();
                                        } else {
                                            responseType = null;
                                        }
                                        // A response whose type matches this constant is skipped
                                        // entirely: it adds nothing to the total and produces no
                                        // option.
                                        if (responseType != null
                                                && responseType.equals(ExtraObjectsMethodsForWeb.$const$string(150))) {
                                            continue;
                                        }
                                        int responseCount;
                                        GSTModelShape1S0000000 responseSummary;
                                        // A missing summary child counts as 0 responses; otherwise
                                        // its count is added to the total.
                                        if (response != null && (responseSummary = response.getChild(1353)) != null) {
                                            responseCount = responseSummary.getInt(24);
                                        } else {
                                            responseCount = 0;
                                        }
                                        totalResponses += responseCount;
                                        if (responseType != null && responseType.equals("INTERESTED")) {
                                            string = context.getResources().getString(2131889499);
                                        } else if (responseType != null && responseType.equals("GOING")) {
                                            string = context.getResources().getString(2131889498);
                                        }
                                        PollOptionBuilder optionBuilder = new PollOptionBuilder();
                                        optionBuilder.text = string;
                                        Assertions.checkNotNull(string, "text");
                                        optionBuilder.voteCount = responseCount;
                                        ImmutableList.Builder votersBuilder = ImmutableList.builder();
                                        // Respondents come from the same child node as the count;
                                        // each carries the option's label as its response text and
                                        // an empty picture URI when it has no picture.
                                        GSTModelShape1S0000000 respondents = response.getChild(1353);
                                        if (respondents != null) {
                                            Iterator respondentIterator = ((ImmutableCollection) respondents.getList(293)).iterator();
                                            while (respondentIterator.hasNext()) {
                                                GSTModelShape1S0000000 respondent = (GSTModelShape1S0000000) respondentIterator.next();
                                                ViewerInfoBuilder viewerInfoBuilder = new ViewerInfoBuilder();
                                                Assertions.checkNotNull(viewerInfoBuilder.id = respondent.getString(242), "id");
                                                Assertions.checkNotNull(viewerInfoBuilder.name = respondent.getString(321), "name");
                                                GSTModelShape1S0000000 picture = respondent.getChild(1271);
                                                viewerInfoBuilder.profilePictureUri = picture != null ? picture.getString(559) : "";
                                                viewerInfoBuilder.responseText = string;
                                                votersBuilder.add(new ViewerInfo(viewerInfoBuilder));
                                            }
                                        }
                                        Assertions.checkNotNull(optionBuilder.voters = votersBuilder.build(), "voters");
                                        responsesBuilder.add(new PollOption(optionBuilder));
                                    }
                                    // The event poll has an empty question and a total equal to
                                    // the summed counts: GOING with 5 and INTERESTED with 3 give 8
                                    // and two options.
                                    PollSummaryBuilder eventBuilder = new PollSummaryBuilder();
                                    eventBuilder.questionText = "";
                                    Assertions.checkNotNull("", "questionText");
                                    Assertions.checkNotNull(eventBuilder.totalVoteCount = totalResponses, "totalVoteCount");
                                    Assertions.checkNotNull(eventBuilder.pollOptions = responsesBuilder.build(), "pollOptions");
                                    eventPoll = new PollSummary(eventBuilder);
                                }
                            }
                        }
                    }
                    // The overlay list is read once here and shared by the slider and reaction
                    // filters.
                    ImmutableList overlays = StoryModel.readList((GraphQLModel2) node, 474);
                    List sliderStickers = filterByTypeName(overlays, "StoryOverlaySliderPollSticker");
                    GraphQLModel sliderSticker = sliderStickers.isEmpty() ? null : (GSTModelShape1S0000000) sliderStickers.get(0);
                    SliderPoll sliderPoll = null;

                    // Only the first slider sticker is used; when its info node exists a
                    // SliderPoll is built even if no vote survives the filters.
                    if (sliderSticker != null) {
                        GraphQLModel sliderInfo = (GSTModelShape1S0000000) sliderSticker.getTreeField(112397001, GSTModelShape1S0000000.class, -677900950);
                        if (sliderInfo != null) {
                            ImmutableList.Builder votesBuilder = ImmutableList.builder();
                            Iterator voteIterator = ((ImmutableCollection) sliderInfo.getTreeList(104993457, GSTModelShape1S0000000.class, -1664183594))
                                    .iterator();
                            while (voteIterator.hasNext()) {
                                GSTModelShape1S0000000 vote = (GSTModelShape1S0000000) voteIterator.next();
                                GSTModelShape1S0000000 voter = (GSTModelShape1S0000000) ((GraphQLModel) vote)
                                        .getTreeField(-991716523, GSTModelShape1S0000000.class, 495850845);
                                // A vote is dropped when its voter, the voter's id or the voter's
                                // name is missing, so each kept vote has a complete viewer.
                                if (voter != null) {
                                    String voterId = voter.getString(242);
                                    if (voterId != null) {
                                        String voterName = voter.getString(321);
                                        if (voterName != null) {
                                            // The stored value is divided by 100, so a raw 75.0
                                            // becomes 0.75 and a raw 100.0 becomes 1.0.
                                            float value = (float) ((TreeJNI) vote).getDoubleValue(3625706) / 100.0F;
                                            SliderVoteBuilder voteBuilder = new SliderVoteBuilder();
                                            voteBuilder.value = value;
                                            ViewerInfoBuilder viewerInfoBuilder = new ViewerInfoBuilder();
                                            viewerInfoBuilder.id = voterId;
                                            Assertions.checkNotNull(voterId, "id");
                                            viewerInfoBuilder.name = voterName;
                                            Assertions.checkNotNull(voterName, "name");
                                            GSTModelShape1S0000000 picture = voter.getChild(1271);
                                            viewerInfoBuilder.profilePictureUri = picture == null ? "" : picture.getString(559);
                                            voteBuilder.viewer = new ViewerInfo(viewerInfoBuilder);
                                            votesBuilder.add(new SliderVote(voteBuilder));
                                        }
                                    }
                                }
                            }
                            SliderPollBuilder sliderBuilder = new SliderPollBuilder();
                            Assertions.checkNotNull(sliderBuilder.votes = votesBuilder.build(), "votes");
                            sliderPoll = new SliderPoll(sliderBuilder);
                        }
                    }
                    // Unlike the other sticker kinds, every reaction sticker found is turned into
                    // a model below.
                    List reactionStickers = filterByTypeName(overlays, "StoryOverlayReactionSticker");
                    GSTModelShape1S0000000 countNode;
                    int reactionCount;
                    // These counts follow the same rule as the viewer-sheet path: each falls back
                    // to 0 when the counts node or its sub-node is missing.
                    if (interactionCounts != null && (countNode = GSTModelShape1S0000000.getFieldNode(interactionCounts, -839979824, 422)) != null) {
                        reactionCount = countNode.getInt(24);
                    } else {
                        reactionCount = 0;
                    }
                    int commentCount;
                    if (interactionCounts != null && (countNode = GSTModelShape1S0000000.getFieldNode(interactionCounts, -839979824, 225)) != null) {
                        commentCount = countNode.getInt(24);
                    } else {
                        commentCount = 0;
                    }
                    int shareCount;
                    if (interactionCounts != null && (countNode = GSTModelShape1S0000000.getFieldNode(interactionCounts, -839979824, 409)) != null) {
                        shareCount = countNode.getInt(24);
                    } else {
                        shareCount = 0;
                    }
                    int replyCount;
                    if (interactionCounts != null && (countNode = GSTModelShape1S0000000.getFieldNode(interactionCounts, -839979824, 1631)) != null) {
                        replyCount = countNode.getInt(24);
                    } else {
                        replyCount = 0;
                    }
                    int directReplyCount;
                    if (interactionCounts != null && (countNode = GSTModelShape1S0000000.getFieldNode(interactionCounts, -839979824, 1629)) != null) {
                        directReplyCount = countNode.getInt(24);
                    } else {
                        directReplyCount = 0;
                    }
                    int groupReplyCount;
                    if (interactionCounts != null && (countNode = GSTModelShape1S0000000.getFieldNode(interactionCounts, -839979824, 1630)) != null) {
                        groupReplyCount = countNode.getInt(24);
                    } else {
                        groupReplyCount = 0;
                    }
                    // The total adds reactions, shares and comments only; replies are kept apart.
                    // With 3 reactions, 1 share and 2 comments it is 6.
                    int totalCount = reactionCount + shareCount + commentCount;
                    StoryOverlaySummaryBuilder summaryBuilder = new StoryOverlaySummaryBuilder();
                    Assertions.checkNotNull(summaryBuilder.storyId = str, "storyId");
                    summaryBuilder.directReplyCount = directReplyCount;
                    summaryBuilder.groupReplyCount = groupReplyCount;
                    summaryBuilder.replyCount = replyCount;
                    summaryBuilder.reactionCount = reactionCount;
                    summaryBuilder.commentCount = commentCount;
                    summaryBuilder.shareCount = shareCount;
                    summaryBuilder.totalCount = totalCount;

                    ImmutableMap immutableMap;
                    GraphQLModel breakdownModel = feedback.getChild(397);
                    // Without a breakdown node the summary gets the shared ImmutableMap.of()
                    // instance instead of a newly built map.
                    if (breakdownModel == null) {
                        immutableMap = ImmutableMap.of();
                    } else {
                        // Each entry with a non-null key maps that key to its count; entries with
                        // a null key are skipped. Two entries with the same key make Guava's build
                        // throw IllegalArgumentException.
                        ImmutableMap.Builder mapBuilder = ImmutableMap.builder();
                        Iterator breakdownIterator = ((ImmutableCollection) breakdownModel.getTreeList(94171024,
                                GSTModelShape1S0000000.class, -110124772)).iterator();
                        while (breakdownIterator.hasNext()) {
                            GSTModelShape1S0000000 breakdownEntry = (GSTModelShape1S0000000) breakdownIterator.next();
                            String reactionKey = ((GraphQLModel) breakdownEntry).getStringField(1664795335);
                            if (reactionKey != null) {
                                mapBuilder.put(reactionKey, breakdownEntry.getInt(138));
                            }
                        }
                        immutableMap = mapBuilder.build();
                    }
                    summaryBuilder.lightWeightReactionBreakdown = immutableMap;
                    Assertions.checkNotNull(immutableMap, "lightWeightReactionBreakdown");
                    // Each of the three sticker results may be null when its sticker is missing or
                    // incomplete.
                    StickerResponsesBuilder responsesBuilder = new StickerResponsesBuilder();
                    responsesBuilder.poll = pollSummary;
                    responsesBuilder.eventPoll = eventPoll;
                    responsesBuilder.sliderPoll = sliderPoll;
                    summaryBuilder.stickerResponses = new StickerResponses(responsesBuilder);
                    // The viewer count is read from the feedback node, whereas the other counts
                    // come from the interaction counts node.
                    summaryBuilder.viewerCount = feedback.getInt(157);
                    ImmutableList reactionStickerModels;
                    if (reactionStickers.isEmpty()) {
                        reactionStickerModels = ImmutableList.of();
                    } else {
                        ImmutableList.Builder stickersBuilder = ImmutableList.builder();
                        Iterator stickerIterator = reactionStickers.iterator();
                        while (stickerIterator.hasNext()) {
                            GraphQLModel reactionSticker = (GSTModelShape1S0000000) stickerIterator.next();
                            // A reaction sticker is kept only when its info node exists; without
                            // an asset node it gets no assets, an empty sticker id, an empty
                            // static URI and an empty label.
                            if (reactionSticker != null) {
                                GSTModelShape1S0000000 stickerInfo = (GSTModelShape1S0000000) reactionSticker
                                        .getTreeField(61559079, GSTModelShape1S0000000.class, -1571782627);
                                if (stickerInfo != null) {
                                    // Assets are parsed one per entry of the asset node's list, in
                                    // list order; a missing asset node leaves the list empty.
                                    ImmutableList.Builder assetsBuilder = ImmutableList.builder();
                                    GSTModelShape1S0000000 stickerAsset = (GSTModelShape1S0000000) ((GraphQLModel) stickerInfo)
                                            .getTreeField(1445967214, GSTModelShape1S0000000.class, 1897715065);
                                    if (stickerAsset != null) {
                                        Iterator assetIterator = ((ImmutableCollection) stickerAsset.getList(472)).iterator();
                                        while (assetIterator.hasNext()) {
                                            assetsBuilder.add(StickerAssetParser.parse((GSTModelShape1S0000000) assetIterator.next()));
                                        }
                                    }
                                    // The reaction count is taken from the info node as an Integer
                                    // and passed to the builder unchanged.
                                    Integer reactionTotal = stickerInfo.getInt(144);
                                    String label = "";
                                    String assetLabel;
                                    if (stickerAsset != null) {
                                        assetLabel = stickerAsset.getString(3);
                                    } else {
                                        assetLabel = "";
                                    }
                                    ReactionStickerModelBuilder stickerBuilder = new ReactionStickerModelBuilder();
                                    Assertions.checkNotNull(stickerBuilder.id = stickerInfo.getString(242), "id");
                                    String stickerId;
                                    if (stickerAsset == null || (stickerId = stickerAsset.getString(242)) == null) {
                                        stickerId = "";
                                    }
                                    stickerBuilder.stickerId = stickerId;
                                    Assertions.checkNotNull(stickerId, StringConstants2.$const$string(917));
                                    String staticUri;
                                    if (stickerAsset == null || (staticUri = stickerAsset.getString(244)) == null) {
                                        staticUri = "";
                                    }
                                    stickerBuilder.staticUri = staticUri;
                                    Assertions.checkNotNull(staticUri, "staticUri");
                                    Assertions.checkNotNull(stickerBuilder.assets = assetsBuilder.build(), StringConstants2.$const$string(450));
                                    stickerBuilder.reactionCount = reactionTotal;
                                    Assertions.checkNotNull(reactionTotal, StringConstants2.$const$string(948));
                                    // A null asset label falls back to the empty default, so the
                                    // label is never null.
                                    if (assetLabel != null) {
                                        label = assetLabel;
                                    }
                                    stickerBuilder.label = label;
                                    Assertions.checkNotNull(label, StringConstants2.$const$string(916));
                                    stickersBuilder.add(new ReactionStickerModel(stickerBuilder));
                                }
                            }
                        }
                        reactionStickerModels = stickersBuilder.build();
                    }
                    summaryBuilder.reactionStickerModels = reactionStickerModels;
                    // The summary is built only here, so summary stays null on the path where
                    // feedback or interaction counts are missing.
                    summary = new StoryOverlaySummary(summaryBuilder);
                }

                if (summary != null) {
                    StoryOverlayStore summaryStore = storeHandle.store;
                    // The outer and inner blocks lock the same store; Java monitors are reentrant,
                    // so the nested blocks cannot deadlock, and the whole read, compare and put
                    // happens under the outer lock.
                    synchronized (summaryStore) {
                        String summaryStoryId = summary.storyId;
                        StoryOverlaySummary previous;
                        synchronized (summaryStore) {
                            previous = (StoryOverlaySummary) summaryStore.summariesByStoryId.get(summaryStoryId);
                        }
                        // A missing entry maps to the EMPTY_SUMMARY sentinel, which is compared by
                        // identity below, so the first summary for a story is always stored.
                        if (previous == null) {
                            previous = StoryOverlayStore.EMPTY_SUMMARY;
                        }
                        // decide whether the new summary supersedes the stored one
                        int shouldStore;
                        // Replies plus comments decide first: stored 5 and new 7 stores, stored 7
                        // and new 5 keeps the old. On a tie the new one wins if direct replies,
                        // group replies and shares grew, if that new sum is 0, or if the store's
                        // countPollVotes or countReactions value is higher for it.
                        if (previous != StoryOverlayStore.EMPTY_SUMMARY) {
                            int oldTotalCount = previous.replyCount + previous.commentCount;
                            int newTotalCount = summary.replyCount + summary.commentCount;
                            int isNewer = 0;
                            if (oldTotalCount != newTotalCount) {
                                if (oldTotalCount < newTotalCount) {
                                    isNewer = 1;
                                }
                            } else {
                                int oldThreadsCount = previous.directReplyCount + previous.groupReplyCount + previous.shareCount;
                                int newThreadsCount = summary.directReplyCount + summary.groupReplyCount + summary.shareCount;
                                if (oldThreadsCount < newThreadsCount || newThreadsCount == 0
                                        || StoryOverlayStore.countPollVotes(previous) < StoryOverlayStore.countPollVotes(summary)
                                        || StoryOverlayStore.countReactions(previous) < StoryOverlayStore.countReactions(summary)) {
                                    isNewer = 1;
                                }
                            }
                            shouldStore = 0;
                            if (isNewer != 0) {
                                shouldStore = 1;
                            }
                        } else {
                            shouldStore = 1;
                        }

                        // Only a superseding summary is written; a rejected one is dropped, though
                        // the refresh task below still runs.
                        if (shouldStore != 0) {
                            String storedStoryId;
                            synchronized (summaryStore) {
                                HashMap summariesByStoryId = summaryStore.summariesByStoryId;
                                storedStoryId = summary.storyId;
                                summariesByStoryId.put(storedStoryId, summary);
                            }
                            // Listeners are notified through the executor only when this
                            // gatekeeper check is off; the summary is stored either way.
                            if (!((GatekeeperStore2) ServiceLocator.getInstance(0, 9875, ((StoriesExperiments) ServiceLocator.getInstance(5, 17368, summaryStore.injector)).injector))
                                    .isEnabled(284670432580041L)) {
                                ArrayList queuedListeners = summaryStore.listeners.snapshot();
                                ((ExecutorService) ServiceLocator.getInstance(3, 34310, summaryStore.injector))
                                        .execute(new SummaryNotifier(queuedListeners, true, storedStoryId));
                            }
                        }
                    }

                    ((ExecutorService) ServiceLocator.getInstance(3, 34310, storeHandle.store.injector)).execute(new OverlayRefreshTask(null));
                }
            }
        }
    }
}
