/*
 * Exposes the fields of one story record, held as a tree of GraphQL models, through typed getters
 * that each read a single integer field key. Direct getters hand the key, an expected shape class
 * and its paired number to getModelField or getModelList on every call. Cached getters first look
 * in a per-key cache and resolve through BaseModelWithTree only on a miss. They then store what
 * they got and turn the NULL_VALUE marker back into null. The key, not the type, picks the field,
 * so getters that share one class and number still read separate fields and use separate cache
 * slots. Two static helpers read a string or a list from any GraphQLModel2 by treating it as a
 * TreeJNI tree.
 */
package app.components;

import com.facebook.graphservice.tree.TreeJNI;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLGraphSearchQueryFilterTypeSet;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
import com.facebook.graphql.model.GraphQLReactionStoryAction;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.model.GraphQLWager;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.google.common.collect.ImmutableList;

// Lazily resolved fields are cached per key; ModelSentinel.NULL_VALUE stands for a cached null.
public final class StoryModel extends GraphQLModel implements HasActor, ConsistencyAttribute, HasOwner, HasComment, HasFeedback, HasPrompt, HasRootStory, HasSharedStory, HasTracking, HasStoryHeader, HasTags, ListSource, HasCreator, HasTitle, HasHeader, HasCaption, HasMedia, HasVideo, HasNode, HasAsset, HasSubtitle, HasStory, HasTargetNode, HasLocation, HasFooter, HasAttachments, NuxItemsProvider, HasPageInfo, HasTimeline, HasAudience, HasCallToAction, HasBody, HasExtra, HasPreview, HasThumbnail, TextValueHolder, HasSummary, HasContext, HasParent, HasPhoto, HasSharePreview, ItemListProvider, HasFilterTypes, HasPrivacy, FlattenableModel, HasWager {
    /**
     * Private, so only code inside this class can create an instance; typeTag and fields are
     * handed to GraphQLModel unchanged.
     */
    private StoryModel(int typeTag, int[] fields) {
        super(typeTag, fields);
    }

    /**
     * Tree-backed getters like this one keep no cache slot in this class. Each call goes straight
     * to getModelField with the field key, the expected shape class and the number that goes with
     * that class.
     */
    @Override
    public final GSTModelShape0S0100000 getShapeZero() {
        // The cast assumes getModelField returned the class passed in. If the tree holds something
        // else, the cast throws ClassCastException here rather than later in the caller.
        return (GSTModelShape0S0100000) getModelField(1409454759, GSTModelShape0S0100000.class, 1975564769);
    }

    public final GraphQLMedia getMedia() {
        // A null read means the slot has not been filled yet. The marker means it was filled with
        // nothing, and the check below compares by identity, so only the shared NULL_VALUE
        // instance counts as absent.
        Object graphQLMedia = getCachedField(1828869530);
        if (graphQLMedia == null) {
            // On a miss, resolveModel builds a GraphQLMedia from the field under this key on this
            // model, passing the target class and its paired number.
            graphQLMedia = BaseModelWithTree.resolveModel(this, 1828869530, GraphQLMedia.class, 995505444);
            // The store must use the same key as the read above. With any other key every call
            // would miss, and the field would be resolved again each time.
            putCachedField(1828869530, graphQLMedia);
        }
        // Worked trace: the first call reads null, resolves to a media object M, stores M and
        // returns M. A second call reads M and returns it without resolving. If resolution gave
        // NULL_VALUE instead, both calls return null.
        return graphQLMedia != ModelSentinel.NULL_VALUE ? (GraphQLMedia) graphQLMedia : null;
    }

    public final GSTModelShape1S0000000 getAttachmentShape() {
        return (GSTModelShape1S0000000) getModelField(-673316278, GSTModelShape1S0000000.class, 1068091494);
    }

    /**
     * Elements come back in the given shape class with no caching. getStoryAttachments, by
     * contrast, resolves its elements to GraphQLStoryAttachment and keeps the whole list in the
     * cache.
     */
    public final ImmutableList getAttachmentList() {
        return getModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }

    @Override
    public final GraphQLComment getComment() {
        Object graphQLComment = getCachedField(950398559);
        if (graphQLComment == null) {
            graphQLComment = BaseModelWithTree.resolveModel(this, 950398559, GraphQLComment.class, 199770217);
            putCachedField(950398559, graphQLComment);
        }
        return graphQLComment != ModelSentinel.NULL_VALUE ? (GraphQLComment) graphQLComment : null;
    }

    /**
     * The declared return type is Object even though the value is cast to GSTModelShape1S0000000.
     * The cast still checks the type at run time, but callers must cast again to use shape
     * members, and the same holds for every getter here that returns Object.
     */
    public final Object getValue() {
        return (GSTModelShape1S0000000) getModelField(-1089085302, GSTModelShape1S0000000.class, -83527071);
    }

    public final ImmutableList getItems() {
        // getItems, getList, getShapeList3 and getAttachmentList all return lists of
        // GSTModelShape1S0000000, each under its own key and paired number, so they read different
        // fields.
        return getModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }

    @Override
    public final GSTModelShape0S0100000 getShape0Alt() {
        return (GSTModelShape0S0100000) getModelField(96891546, GSTModelShape0S0100000.class, 1507714326);
    }

    public final GSTModelShape1S0000000 getCallToAction() {
        return (GSTModelShape1S0000000) getModelField(-1090745016, GSTModelShape1S0000000.class, -1343461899);
    }

    public final FeedUnit getFeedUnit() {
        Object feedUnit = getCachedField(456786290);
        if (feedUnit == null) {
            // Unlike the other cached getters, this one passes only the subtree under the key to
            // resolveFeedUnit, with no class or paired number. Which FeedUnit type comes back is
            // therefore left to that method, while the cache and marker handling match getMedia.
            feedUnit = BaseModelWithTree.resolveFeedUnit(getTree(456786290));
            putCachedField(456786290, feedUnit);
        }
        return feedUnit != ModelSentinel.NULL_VALUE ? (FeedUnit) feedUnit : null;
    }

    /** The string under key of a model. */
    public static String readString(GraphQLModel2 model, int key) {
        // The model must also be a TreeJNI, or the cast throws ClassCastException. A null model
        // passes the cast and then throws NullPointerException at the call. Being static, this
        // touches no cache.
        return ((TreeJNI) model).getStringValue(key);
    }

    /** The list under key of a model; an empty list when missing. */
    public static ImmutableList readList(GraphQLModel2 model, int key) {
        // The same cast rules as readString apply. Nothing is cached, so each call reads the tree
        // again.
        return ((TreeJNI) model).getList(key);
    }

    @Override
    public final GraphQLFeedback getFeedback() {
        Object graphQLFeedback = getCachedField(-308320201);
        if (graphQLFeedback == null) {
            graphQLFeedback = BaseModelWithTree.resolveModel(this, -308320201, GraphQLFeedback.class, -1096498488);
            putCachedField(-308320201, graphQLFeedback);
        }
        return graphQLFeedback != ModelSentinel.NULL_VALUE ? (GraphQLFeedback) graphQLFeedback : null;
    }

    public final GSTModelShape1S0000000 getHeaderShape() {
        return (GSTModelShape1S0000000) getModelField(-1274492040, GSTModelShape1S0000000.class, -89628570);
    }

    public final ImmutableList getSearchFilters() {
        Object immutableList = getCachedField(-1298689183);
        if (immutableList == null) {
            // The whole list is resolved once and cached as a single value under this key, with
            // its elements built as GraphQLGraphSearchQueryFilterTypeSet.
            immutableList = BaseModelWithTree.resolveModelList(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            putCachedField(-1298689183, immutableList);
        }
        // When the cached value is the marker, this returns null, not an empty list, so callers
        // must check for null before iterating.
        return immutableList != ModelSentinel.NULL_VALUE ? (ImmutableList) immutableList : null;
    }

    @Override
    public final GSTModelShape1S0000000 getPageShape() {
        return (GSTModelShape1S0000000) getModelField(697547724, GSTModelShape1S0000000.class, -685117441);
    }

    public final Object getExtraShape() {
        return (GSTModelShape1S0000000) getModelField(-1774719603, GSTModelShape1S0000000.class, 503215035);
    }

    public final Object getSponsorShape() {
        return (GSTModelShape1S0000000) getModelField(-1773812210, GSTModelShape1S0000000.class, -1460278725);
    }

    public final ImmutableList getList() {
        return getModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }

    public final GSTModelShape1S0000000 getLinkShape() {
        return (GSTModelShape1S0000000) getModelField(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }

    public final Object getMetaShape() {
        return (GSTModelShape1S0000000) getModelField(1756729966, GSTModelShape1S0000000.class, -2037665667);
    }

    @Override
    public final GraphQLNode getNode() {
        Object graphQLNode = getCachedField(-554625401);
        if (graphQLNode == null) {
            // getNode, getNodeAlt and getChildNode share the GraphQLNode class and number but use
            // three keys. Each resolves and caches on its own, so filling one slot leaves the
            // other two unfilled.
            graphQLNode = BaseModelWithTree.resolveModel(this, -554625401, GraphQLNode.class, 1815767364);
            putCachedField(-554625401, graphQLNode);
        }
        return graphQLNode != ModelSentinel.NULL_VALUE ? (GraphQLNode) graphQLNode : null;
    }

    @Override
    public final GraphQLNode getNodeAlt() {
        Object graphQLNode = getCachedField(1557043444);
        if (graphQLNode == null) {
            graphQLNode = BaseModelWithTree.resolveModel(this, 1557043444, GraphQLNode.class, 1815767364);
            putCachedField(1557043444, graphQLNode);
        }
        return graphQLNode != ModelSentinel.NULL_VALUE ? (GraphQLNode) graphQLNode : null;
    }

    @Override
    public final GSTModelShape1S0000000 getHeadlineShape() {
        return (GSTModelShape1S0000000) getModelField(595233003, GSTModelShape1S0000000.class, -653701791);
    }

    public final GraphQLObjectWithAsset3D getAsset3D() {
        Object graphQLObjectWithAsset3D = getCachedField(89209466);
        if (graphQLObjectWithAsset3D == null) {
            // The cache slot for this key holds either the resolved object or the marker, so a 3D
            // asset field is resolved at most once per instance as long as the slot is kept.
            graphQLObjectWithAsset3D = BaseModelWithTree.resolveModel(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            putCachedField(89209466, graphQLObjectWithAsset3D);
        }
        return graphQLObjectWithAsset3D != ModelSentinel.NULL_VALUE ? (GraphQLObjectWithAsset3D) graphQLObjectWithAsset3D : null;
    }

    public final GSTModelShape1S0000000 getCoverShape() {
        return (GSTModelShape1S0000000) getModelField(275561666, GSTModelShape1S0000000.class, 113337286);
    }

    public final Object getIconShape() {
        return (GSTModelShape1S0000000) getModelField(3433103, GSTModelShape1S0000000.class, -519544218);
    }

    public final Object getBadgeShape() {
        // getIconShape and getBadgeShape pass the same paired number under different keys, so both
        // return one shape built from two separate fields.
        return (GSTModelShape1S0000000) getModelField(1850474704, GSTModelShape1S0000000.class, -519544218);
    }

    public final GSTModelShape1S0000000 getFooterShape() {
        return (GSTModelShape1S0000000) getModelField(-135021284, GSTModelShape1S0000000.class, -2088446805);
    }

    public final ImmutableList getStoryAttachments() {
        Object immutableList = getCachedField(275970901);
        if (immutableList == null) {
            // This is cached in the same way as getSearchFilters, so a missing attachments field
            // yields null here rather than an empty list.
            immutableList = BaseModelWithTree.resolveModelList(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            putCachedField(275970901, immutableList);
        }
        return immutableList != ModelSentinel.NULL_VALUE ? (ImmutableList) immutableList : null;
    }

    @Override
    public final GraphQLMedia getMediaAlt() {
        Object graphQLMedia = getCachedField(1446331684);
        if (graphQLMedia == null) {
            // This uses the same class and number as getMedia but its own key. The two getters
            // never share a cached value, and each may return a different media object or null.
            graphQLMedia = BaseModelWithTree.resolveModel(this, 1446331684, GraphQLMedia.class, 995505444);
            putCachedField(1446331684, graphQLMedia);
        }
        return graphQLMedia != ModelSentinel.NULL_VALUE ? (GraphQLMedia) graphQLMedia : null;
    }

    public final GraphQLReactionStoryAction getReactionAction() {
        Object graphQLReactionStoryAction = getCachedField(-146895746);
        if (graphQLReactionStoryAction == null) {
            graphQLReactionStoryAction = BaseModelWithTree.resolveModel(this, -146895746, GraphQLReactionStoryAction.class, 2057576834);
            putCachedField(-146895746, graphQLReactionStoryAction);
        }
        return graphQLReactionStoryAction != ModelSentinel.NULL_VALUE ? (GraphQLReactionStoryAction) graphQLReactionStoryAction : null;
    }

    @Override
    public final GSTModelShape1S0000000 getShapeSix() {
        return (GSTModelShape1S0000000) getModelField(1697230696, GSTModelShape1S0000000.class, 79824869);
    }

    @Override
    public final GraphQLNode getChildNode() {
        Object graphQLNode = getCachedField(-914918598);
        if (graphQLNode == null) {
            graphQLNode = BaseModelWithTree.resolveModel(this, -914918598, GraphQLNode.class, 1815767364);
            putCachedField(-914918598, graphQLNode);
        }
        return graphQLNode != ModelSentinel.NULL_VALUE ? (GraphQLNode) graphQLNode : null;
    }

    @Override
    public final Object getEdgeShape() {
        return (GSTModelShape1S0000000) getModelField(-1903454575, GSTModelShape1S0000000.class, 562068138);
    }

    public final GSTModelShape1S0000000 getContextShape() {
        return (GSTModelShape1S0000000) getModelField(-999919873, GSTModelShape1S0000000.class, -611314872);
    }

    public final GraphQLStory getStory() {
        Object graphQLStory = getCachedField(-151578411);
        if (graphQLStory == null) {
            // getStory, getParentStory, getRootStory and getSharedStoryField resolve GraphQLStory
            // with one number under four keys. Each keeps its own slot, so resolving one never
            // fills another.
            graphQLStory = BaseModelWithTree.resolveModel(this, -151578411, GraphQLStory.class, -541423194);
            putCachedField(-151578411, graphQLStory);
        }
        return graphQLStory != ModelSentinel.NULL_VALUE ? (GraphQLStory) graphQLStory : null;
    }

    public final GraphQLStory getParentStory() {
        Object graphQLStory = getCachedField(33896549);
        if (graphQLStory == null) {
            graphQLStory = BaseModelWithTree.resolveModel(this, 33896549, GraphQLStory.class, -541423194);
            putCachedField(33896549, graphQLStory);
        }
        return graphQLStory != ModelSentinel.NULL_VALUE ? (GraphQLStory) graphQLStory : null;
    }

    @Override
    public final GraphQLStory getRootStory() {
        Object graphQLStory = getCachedField(-1667941644);
        if (graphQLStory == null) {
            graphQLStory = BaseModelWithTree.resolveModel(this, -1667941644, GraphQLStory.class, -541423194);
            putCachedField(-1667941644, graphQLStory);
        }
        return graphQLStory != ModelSentinel.NULL_VALUE ? (GraphQLStory) graphQLStory : null;
    }

    @Override
    public final GraphQLStory getSharedStoryField() {
        Object graphQLStory = getCachedField(-913268313);
        if (graphQLStory == null) {
            graphQLStory = BaseModelWithTree.resolveModel(this, -913268313, GraphQLStory.class, -541423194);
            putCachedField(-913268313, graphQLStory);
        }
        return graphQLStory != ModelSentinel.NULL_VALUE ? (GraphQLStory) graphQLStory : null;
    }

    public final GSTModelShape1S0000000 getActionShape() {
        return (GSTModelShape1S0000000) getModelField(-233460288, GSTModelShape1S0000000.class, 190425809);
    }

    public final GSTModelShape1S0000000 getDetailShape() {
        return (GSTModelShape1S0000000) getModelField(-12855631, GSTModelShape1S0000000.class, 1971818010);
    }

    @Override
    public final Object getInlineInfo() {
        // Casting through Object lets the compiler accept the cast to ShapeWrapper whatever
        // getModelField declares. The check still happens at run time and throws if the stored
        // model is another type.
        return (ShapeWrapper) (Object) getModelField(-328759143, ShapeWrapper.class, 1549320281);
    }

    public final GSTModelShape1S0000000 getAudienceShape() {
        return (GSTModelShape1S0000000) getModelField(-1071752347, GSTModelShape1S0000000.class, 1817898332);
    }

    @Override
    public final GraphQLStoryHeader getStoryHeader() {
        Object graphQLStoryHeader = getCachedField(-201521601);
        if (graphQLStoryHeader == null) {
            graphQLStoryHeader = BaseModelWithTree.resolveModel(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            putCachedField(-201521601, graphQLStoryHeader);
        }
        return graphQLStoryHeader != ModelSentinel.NULL_VALUE ? (GraphQLStoryHeader) graphQLStoryHeader : null;
    }

    public final Object getStoryText() {
        // getStoryText and getFormattedText use the same paired number with different keys, so
        // both return the same shape class read from two separate fields.
        return (GSTModelShape1S0000000) getModelField(-1941087189, GSTModelShape1S0000000.class, 1342072150);
    }

    public final Object getFormattedText() {
        return (GSTModelShape1S0000000) getModelField(5012788, GSTModelShape1S0000000.class, 1342072150);
    }

    @Override
    public final GSTModelShape1S0000000 getTimelineShape() {
        return (GSTModelShape1S0000000) getModelField(3599307, GSTModelShape1S0000000.class, 795930178);
    }

    @Override
    public final ImmutableList getShapeList3() {
        return getModelList(-151069574, GSTModelShape1S0000000.class, 1011908966);
    }

    @Override
    public final GSTModelShape1S0000000 getShapeTwelve() {
        return (GSTModelShape1S0000000) getModelField(-1529311937, GSTModelShape1S0000000.class, -279718330);
    }

    public final GraphQLVideo getVideo() {
        Object graphQLVideo = getCachedField(1985600191);
        if (graphQLVideo == null) {
            // The four video getters resolve GraphQLVideo with one number under separate keys. A
            // value cached by one never answers a call to another.
            graphQLVideo = BaseModelWithTree.resolveModel(this, 1985600191, GraphQLVideo.class, 887280024);
            putCachedField(1985600191, graphQLVideo);
        }
        return graphQLVideo != ModelSentinel.NULL_VALUE ? (GraphQLVideo) graphQLVideo : null;
    }

    @Override
    public final GraphQLVideo getVideoAlt() {
        Object graphQLVideo = getCachedField(-1440512128);
        if (graphQLVideo == null) {
            graphQLVideo = BaseModelWithTree.resolveModel(this, -1440512128, GraphQLVideo.class, 887280024);
            putCachedField(-1440512128, graphQLVideo);
        }
        return graphQLVideo != ModelSentinel.NULL_VALUE ? (GraphQLVideo) graphQLVideo : null;
    }

    @Override
    public final GraphQLVideo getVideoSecondary() {
        Object graphQLVideo = getCachedField(1387823277);
        if (graphQLVideo == null) {
            graphQLVideo = BaseModelWithTree.resolveModel(this, 1387823277, GraphQLVideo.class, 887280024);
            putCachedField(1387823277, graphQLVideo);
        }
        return graphQLVideo != ModelSentinel.NULL_VALUE ? (GraphQLVideo) graphQLVideo : null;
    }

    public final GraphQLVideo getAdVideo() {
        Object graphQLVideo = getCachedField(1915678108);
        if (graphQLVideo == null) {
            graphQLVideo = BaseModelWithTree.resolveModel(this, 1915678108, GraphQLVideo.class, 887280024);
            putCachedField(1915678108, graphQLVideo);
        }
        return graphQLVideo != ModelSentinel.NULL_VALUE ? (GraphQLVideo) graphQLVideo : null;
    }

    public final ImmutableList getItemList() {
        // This is the only getter in the class that asks for GSTModelShape2S0000000, so its
        // elements have a different shape from those of the other list getters.
        return getModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
    }

    @Override
    public final GraphQLWager getWager() {
        Object graphQLWager = getCachedField(112890954);
        if (graphQLWager == null) {
            // After the first call, an absent wager stays cached as the marker. Later calls then
            // return null straight from the cache without resolving again.
            graphQLWager = BaseModelWithTree.resolveModel(this, 112890954, GraphQLWager.class, -1261263513);
            putCachedField(112890954, graphQLWager);
        }
        return graphQLWager != ModelSentinel.NULL_VALUE ? (GraphQLWager) graphQLWager : null;
    }

}
