/*
 * Gives typed access to the fields of one feed-story result, with each getter reading a single
 * field through a superclass helper. Object-model getters share one pattern: look in the
 * superclass's per-object cache, resolve through BaseModelWithTree on a miss, store the result
 * back, then turn the NULL_VALUE sentinel into a plain null. Shape getters and list-of-shape
 * getters hand their integer keys straight to getModelField or getModelList and cache nothing in
 * this class. getBucketTypes instead reads the raw fields map by name and builds a new enum list
 * on every call. The getters share no state but that cache and map, so they can be called in any
 * order, and getters that return the same class differ in their first key and so keep separate
 * cache slots.
 */
package app.components;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLNotificationBucketType;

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
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Read-only view over one GraphQL result. Nullable fields come in two kinds of getters: the
 * resolved-model getters cache their result in this object, and the shape getters hand each call
 * straight to the superclass's getModelField or getModelList.
 */
public final class FeedStoryModel extends GraphQLModel implements FeedStoryAspect1, HasTargetShape, HasMedia, TextValueHolder, FeedStoryAspect5, FeedStoryAspect6, FeedStoryAspect7, FeedStoryAspect8, FeedStoryAspect9, FeedStoryAspect10, FeedStoryAspect11, FeedStoryAspect12, ConsistencyAttribute, HasTags, ListSource, FeedStoryAspect16, HasTitle, HasHeader, HasCaption, HasVideo, HasNode, HasAsset, HasSubtitle, HasStory, HasLocation, HasFooter, HasAttachments, NuxItemsProvider, HasPageInfo, HasTimeline, HasAudience, HasCallToAction, HasBody, HasExtra, HasPreview, HasThumbnail, HasSummary, HasContext, HasParent, HasPhoto, HasSharePreview, ItemListProvider, HasFilterTypes, FeedStoryAspect44, HasTargetNode, GraphQLModel2 {
    /**
     * Being private, this constructor can't be reached from other classes without reflection. It
     * only forwards the type id and field id array to GraphQLModel, and the class declares no
     * fields of its own, so all state lives in the superclass.
     */
    private FeedStoryModel(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    /** The story's id (242). */
    public final String getId() {
        // Goes through getStringValue rather than the cache, so a call stores nothing in this
        // object.
        return getStringValue(242);
    }

    /** The notification bucket types the story may go to, in order ("bucket_types"); null when none are given. */
    public final ImmutableList getBucketTypes() {
        // Looks the field up by its text name in the superclass's raw map, not by integer key, and
        // the result is not cached, so each call returns a newly built list.
        Object types = this.fields.get("bucket_types");
        // A missing key, a null value or any value that isn't a List all end here with null. An
        // empty list falls through and yields an empty ImmutableList, so null and empty reach
        // callers as different results.
        if (!(types instanceof List)) {
            return null;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object type : (List) types) {
            // Elements that are already the enum type are kept as they are. Any other element is
            // turned into text with String.valueOf and looked up through EnumHelper.fromString,
            // with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback argument. For example,
            // a list holding one enum constant and one string yields two enum values in the same
            // order. A null element first becomes the text null.
            builder.add(type instanceof GraphQLNotificationBucketType ? type : EnumHelper.fromString(String.valueOf(type), GraphQLNotificationBucketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        }
        return builder.build();
    }

    /**
     * Shape getters like this one keep no copy in this object: every call passes the field key,
     * the expected class and a second integer to getModelField. The cast names the same class as
     * the argument, so any other type coming back fails with ClassCastException at this line.
     */
    @Override
    public final GSTModelShape0S0100000 getShapeZero() {
        return (GSTModelShape0S0100000) super.getModelField(1409454759, GSTModelShape0S0100000.class, 1975564769);
    }

    public final GraphQLMedia getMedia() {
        // Fields are resolved lazily and cached; the NULL_VALUE sentinel marks a field known to be absent.
        Object graphQLMedia = super.getCachedField(1828869530);
        if (graphQLMedia == null) {
            // The same key must appear in getCachedField, resolveModel and putCachedField. If they
            // drifted apart, the value would land in another field's slot, and this field would be
            // resolved again on every call.
            graphQLMedia = BaseModelWithTree.resolveModel(this, 1828869530, GraphQLMedia.class, 995505444);
            super.putCachedField(1828869530, graphQLMedia);
        }
        return graphQLMedia != ModelSentinel.NULL_VALUE ? (GraphQLMedia) graphQLMedia : null;
    }

    public final GSTModelShape1S0000000 getAttachmentShape() {
        return (GSTModelShape1S0000000) super.getModelField(-673316278, GSTModelShape1S0000000.class, 1068091494);
    }

    /**
     * List counterpart of the shape getters: getModelList takes the same three kinds of argument,
     * and the raw ImmutableList it returns is passed on unchanged, with elements expected to be
     * GSTModelShape1S0000000.
     */
    public final ImmutableList getAttachmentShapes() {
        return super.getModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }

    /**
     * Same lazy pattern as getMedia, under its own key. A second call finds the stored object, or
     * finds the sentinel and returns null without resolving again.
     */
    @Override
    public final GraphQLComment getComment() {
        Object graphQLComment = super.getCachedField(950398559);
        if (graphQLComment == null) {
            graphQLComment = BaseModelWithTree.resolveModel(this, 950398559, GraphQLComment.class, 199770217);
            super.putCachedField(950398559, graphQLComment);
        }
        return graphQLComment != ModelSentinel.NULL_VALUE ? (GraphQLComment) graphQLComment : null;
    }

    /**
     * Declared as Object though the body yields a GSTModelShape1S0000000. Callers must cast, and
     * the cast inside only guards what getModelField hands back.
     */
    public final Object getValue() {
        return (GSTModelShape1S0000000) super.getModelField(-1089085302, GSTModelShape1S0000000.class, 1272975094);
    }

    public final ImmutableList getItems() {
        return super.getModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }

    @Override
    public final GSTModelShape0S0100000 getShape0Alt() {
        return (GSTModelShape0S0100000) super.getModelField(96891546, GSTModelShape0S0100000.class, 1507714326);
    }

    public final GSTModelShape1S0000000 getActionShape() {
        return (GSTModelShape1S0000000) super.getModelField(-1090745016, GSTModelShape1S0000000.class, -1343461899);
    }

    /**
     * Unlike the other cached getters, this one takes the raw subtree for its key from TreeJNI and
     * gives it to resolveFeedUnit, so no class argument is passed and the result is known only as
     * a FeedUnit. The cast to TreeJNI throws ClassCastException if this instance is not one.
     */
    public final FeedUnit getFeedUnit() {
        Object feedUnit = super.getCachedField(456786290);
        if (feedUnit == null) {
            feedUnit = BaseModelWithTree.resolveFeedUnit(((TreeJNI) this).getTree(456786290));
            super.putCachedField(456786290, feedUnit);
        }
        return feedUnit != ModelSentinel.NULL_VALUE ? (FeedUnit) feedUnit : null;
    }

    @Override
    public final GraphQLFeedback getFeedback() {
        Object graphQLFeedback = super.getCachedField(-308320201);
        if (graphQLFeedback == null) {
            graphQLFeedback = BaseModelWithTree.resolveModel(this, -308320201, GraphQLFeedback.class, -1096498488);
            super.putCachedField(-308320201, graphQLFeedback);
        }
        return graphQLFeedback != ModelSentinel.NULL_VALUE ? (GraphQLFeedback) graphQLFeedback : null;
    }

    public final GSTModelShape1S0000000 getTagShape() {
        return (GSTModelShape1S0000000) super.getModelField(-1274492040, GSTModelShape1S0000000.class, -89628570);
    }

    /**
     * Cached like the single-object getters, but resolveModelList builds a whole list of
     * GraphQLGraphSearchQueryFilterTypeSet, and that one list object is what occupies the cache
     * slot.
     */
    public final ImmutableList getFilterTypes() {
        Object immutableList = super.getCachedField(-1298689183);
        if (immutableList == null) {
            immutableList = BaseModelWithTree.resolveModelList(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            super.putCachedField(-1298689183, immutableList);
        }
        // When the sentinel was stored, the caller gets null here rather than an empty list.
        return immutableList != ModelSentinel.NULL_VALUE ? (ImmutableList) immutableList : null;
    }

    @Override
    public final GSTModelShape1S0000000 getPageShape() {
        return (GSTModelShape1S0000000) super.getModelField(697547724, GSTModelShape1S0000000.class, -685117441);
    }

    /**
     * Declared as Object even though the cast yields GSTModelShape1S0000000, as are getTargetShape
     * and getContextShape, so callers need their own cast to use the shape.
     */
    public final Object getOwnerShape() {
        return (GSTModelShape1S0000000) super.getModelField(-1774719603, GSTModelShape1S0000000.class, 789440629);
    }

    public final Object getTargetShape() {
        return (GSTModelShape1S0000000) super.getModelField(-1773812210, GSTModelShape1S0000000.class, -1460278725);
    }

    public final ImmutableList getList() {
        return super.getModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }

    public final GSTModelShape1S0000000 getSourceShape() {
        return (GSTModelShape1S0000000) super.getModelField(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }

    public final Object getContextShape() {
        return (GSTModelShape1S0000000) super.getModelField(1756729966, GSTModelShape1S0000000.class, -2037665667);
    }

    @Override
    public final GraphQLNode getNode() {
        Object graphQLNode = super.getCachedField(-554625401);
        if (graphQLNode == null) {
            graphQLNode = BaseModelWithTree.resolveModel(this, -554625401, GraphQLNode.class, 1815767364);
            super.putCachedField(-554625401, graphQLNode);
        }
        return graphQLNode != ModelSentinel.NULL_VALUE ? (GraphQLNode) graphQLNode : null;
    }

    /**
     * Resolves the same class with the same trailing integer as getNode and getChildNode, but
     * under a different first key. The three therefore fill separate cache slots, and any of them
     * may be null while the others are not.
     */
    @Override
    public final GraphQLNode getNodeAlt() {
        Object graphQLNode = super.getCachedField(1557043444);
        if (graphQLNode == null) {
            graphQLNode = BaseModelWithTree.resolveModel(this, 1557043444, GraphQLNode.class, 1815767364);
            super.putCachedField(1557043444, graphQLNode);
        }
        return graphQLNode != ModelSentinel.NULL_VALUE ? (GraphQLNode) graphQLNode : null;
    }

    @Override
    public final GSTModelShape1S0000000 getHeadlineShape() {
        return (GSTModelShape1S0000000) super.getModelField(595233003, GSTModelShape1S0000000.class, -653701791);
    }

    public final GraphQLObjectWithAsset3D getAsset3D() {
        Object graphQLObjectWithAsset3D = super.getCachedField(89209466);
        if (graphQLObjectWithAsset3D == null) {
            graphQLObjectWithAsset3D = BaseModelWithTree.resolveModel(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            super.putCachedField(89209466, graphQLObjectWithAsset3D);
        }
        return graphQLObjectWithAsset3D != ModelSentinel.NULL_VALUE ? (GraphQLObjectWithAsset3D) graphQLObjectWithAsset3D : null;
    }

    public final GSTModelShape1S0000000 getBodyShape() {
        return (GSTModelShape1S0000000) super.getModelField(275561666, GSTModelShape1S0000000.class, 113337286);
    }

    public final Object getCreatorShape() {
        return (GSTModelShape1S0000000) super.getModelField(3433103, GSTModelShape1S0000000.class, -519544218);
    }

    /**
     * Passes the same class and second integer as getCreatorShape and differs only in the first
     * key. Both return Object, so neither exposes the shape type to callers.
     */
    public final Object getRecipientShape() {
        return (GSTModelShape1S0000000) super.getModelField(1850474704, GSTModelShape1S0000000.class, -519544218);
    }

    public final GSTModelShape1S0000000 getSummaryShape() {
        return (GSTModelShape1S0000000) super.getModelField(-135021284, GSTModelShape1S0000000.class, -2088446805);
    }

    /**
     * Like getFilterTypes, the resolved list of GraphQLStoryAttachment is cached as one value, so
     * later calls return that same list object rather than resolving again.
     */
    public final ImmutableList getStoryAttachments() {
        Object immutableList = super.getCachedField(275970901);
        if (immutableList == null) {
            immutableList = BaseModelWithTree.resolveModelList(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            super.putCachedField(275970901, immutableList);
        }
        return immutableList != ModelSentinel.NULL_VALUE ? (ImmutableList) immutableList : null;
    }

    /**
     * Has a cache slot of its own, separate from getMedia, though both resolve GraphQLMedia with
     * the same class arguments. Resolving one leaves the other unresolved.
     */
    @Override
    public final GraphQLMedia getMediaAlt() {
        Object graphQLMedia = super.getCachedField(1446331684);
        if (graphQLMedia == null) {
            graphQLMedia = BaseModelWithTree.resolveModel(this, 1446331684, GraphQLMedia.class, 995505444);
            super.putCachedField(1446331684, graphQLMedia);
        }
        return graphQLMedia != ModelSentinel.NULL_VALUE ? (GraphQLMedia) graphQLMedia : null;
    }

    public final GraphQLReactionStoryAction getReactionAction() {
        Object graphQLReactionStoryAction = super.getCachedField(-146895746);
        if (graphQLReactionStoryAction == null) {
            graphQLReactionStoryAction = BaseModelWithTree.resolveModel(this, -146895746, GraphQLReactionStoryAction.class, 2057576834);
            super.putCachedField(-146895746, graphQLReactionStoryAction);
        }
        return graphQLReactionStoryAction != ModelSentinel.NULL_VALUE ? (GraphQLReactionStoryAction) graphQLReactionStoryAction : null;
    }

    @Override
    public final GSTModelShape1S0000000 getShapeSix() {
        return (GSTModelShape1S0000000) super.getModelField(1697230696, GSTModelShape1S0000000.class, 79824869);
    }

    @Override
    public final GraphQLNode getChildNode() {
        Object graphQLNode = super.getCachedField(-914918598);
        if (graphQLNode == null) {
            graphQLNode = BaseModelWithTree.resolveModel(this, -914918598, GraphQLNode.class, 1815767364);
            super.putCachedField(-914918598, graphQLNode);
        }
        return graphQLNode != ModelSentinel.NULL_VALUE ? (GraphQLNode) graphQLNode : null;
    }

    @Override
    public final Object getEdgeShape() {
        return (GSTModelShape1S0000000) super.getModelField(-1903454575, GSTModelShape1S0000000.class, 562068138);
    }

    public final GSTModelShape1S0000000 getPreviewShape() {
        return (GSTModelShape1S0000000) super.getModelField(-999919873, GSTModelShape1S0000000.class, -611314872);
    }

    /**
     * Four getters return GraphQLStory: this one, getParentStory, getRootStory and
     * getSharedStoryField. They pass identical class arguments and differ only in the first key,
     * so each caches its own value, and a null from one says nothing about the others.
     */
    public final GraphQLStory getStory() {
        Object graphQLStory = super.getCachedField(-151578411);
        if (graphQLStory == null) {
            graphQLStory = BaseModelWithTree.resolveModel(this, -151578411, GraphQLStory.class, -541423194);
            super.putCachedField(-151578411, graphQLStory);
        }
        return graphQLStory != ModelSentinel.NULL_VALUE ? (GraphQLStory) graphQLStory : null;
    }

    public final GraphQLStory getParentStory() {
        Object graphQLStory = super.getCachedField(33896549);
        if (graphQLStory == null) {
            graphQLStory = BaseModelWithTree.resolveModel(this, 33896549, GraphQLStory.class, -541423194);
            super.putCachedField(33896549, graphQLStory);
        }
        return graphQLStory != ModelSentinel.NULL_VALUE ? (GraphQLStory) graphQLStory : null;
    }

    @Override
    public final GraphQLStory getRootStory() {
        Object graphQLStory = super.getCachedField(-1667941644);
        if (graphQLStory == null) {
            graphQLStory = BaseModelWithTree.resolveModel(this, -1667941644, GraphQLStory.class, -541423194);
            super.putCachedField(-1667941644, graphQLStory);
        }
        return graphQLStory != ModelSentinel.NULL_VALUE ? (GraphQLStory) graphQLStory : null;
    }

    @Override
    public final GraphQLStory getSharedStoryField() {
        Object graphQLStory = super.getCachedField(-913268313);
        if (graphQLStory == null) {
            graphQLStory = BaseModelWithTree.resolveModel(this, -913268313, GraphQLStory.class, -541423194);
            super.putCachedField(-913268313, graphQLStory);
        }
        return graphQLStory != ModelSentinel.NULL_VALUE ? (GraphQLStory) graphQLStory : null;
    }

    public final GSTModelShape1S0000000 getPromptShape() {
        return (GSTModelShape1S0000000) super.getModelField(-233460288, GSTModelShape1S0000000.class, 190425809);
    }

    public final GSTModelShape1S0000000 getCaptionShape() {
        return (GSTModelShape1S0000000) super.getModelField(-12855631, GSTModelShape1S0000000.class, 1971818010);
    }

    /**
     * The only getter here that asks getModelField for ShapeWrapper. Since it is declared as
     * Object, callers must cast to ShapeWrapper before using the result.
     */
    @Override
    public final Object getInlineInfo() {
        return (ShapeWrapper) super.getModelField(-328759143, ShapeWrapper.class, 1549320281);
    }

    public final GSTModelShape1S0000000 getActorShape() {
        return (GSTModelShape1S0000000) super.getModelField(-1071752347, GSTModelShape1S0000000.class, 1817898332);
    }

    @Override
    public final GraphQLStoryHeader getStoryHeader() {
        Object graphQLStoryHeader = super.getCachedField(-201521601);
        if (graphQLStoryHeader == null) {
            graphQLStoryHeader = BaseModelWithTree.resolveModel(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            super.putCachedField(-201521601, graphQLStoryHeader);
        }
        return graphQLStoryHeader != ModelSentinel.NULL_VALUE ? (GraphQLStoryHeader) graphQLStoryHeader : null;
    }

    /**
     * getStoryText and getFormattedText pass the same class and second integer and differ only in
     * the first key. Both are declared as Object, so callers don't see the GSTModelShape1S0000000
     * type without a cast.
     */
    public final Object getStoryText() {
        return (GSTModelShape1S0000000) super.getModelField(-1941087189, GSTModelShape1S0000000.class, 1342072150);
    }

    public final Object getFormattedText() {
        return (GSTModelShape1S0000000) super.getModelField(5012788, GSTModelShape1S0000000.class, 1342072150);
    }

    @Override
    public final GSTModelShape1S0000000 getTimelineShape() {
        return (GSTModelShape1S0000000) super.getModelField(3599307, GSTModelShape1S0000000.class, 795930178);
    }

    @Override
    public final ImmutableList getShapeList3() {
        return super.getModelList(-151069574, GSTModelShape1S0000000.class, 1011908966);
    }

    @Override
    public final GSTModelShape1S0000000 getShapeTwelve() {
        return (GSTModelShape1S0000000) super.getModelField(-1529311937, GSTModelShape1S0000000.class, -279718330);
    }

    /**
     * Four cached getters return GraphQLVideo: this one, getVideoAlt, getVideoSecondary and
     * getAutoplayVideo. Each has its own key and cache slot but passes the same class and trailing
     * integer.
     */
    public final GraphQLVideo getVideo() {
        Object graphQLVideo = super.getCachedField(1985600191);
        if (graphQLVideo == null) {
            graphQLVideo = BaseModelWithTree.resolveModel(this, 1985600191, GraphQLVideo.class, 887280024);
            super.putCachedField(1985600191, graphQLVideo);
        }
        return graphQLVideo != ModelSentinel.NULL_VALUE ? (GraphQLVideo) graphQLVideo : null;
    }

    @Override
    public final GraphQLVideo getVideoAlt() {
        Object graphQLVideo = super.getCachedField(-1440512128);
        if (graphQLVideo == null) {
            graphQLVideo = BaseModelWithTree.resolveModel(this, -1440512128, GraphQLVideo.class, 887280024);
            super.putCachedField(-1440512128, graphQLVideo);
        }
        return graphQLVideo != ModelSentinel.NULL_VALUE ? (GraphQLVideo) graphQLVideo : null;
    }

    @Override
    public final GraphQLVideo getVideoSecondary() {
        Object graphQLVideo = super.getCachedField(1387823277);
        if (graphQLVideo == null) {
            graphQLVideo = BaseModelWithTree.resolveModel(this, 1387823277, GraphQLVideo.class, 887280024);
            super.putCachedField(1387823277, graphQLVideo);
        }
        return graphQLVideo != ModelSentinel.NULL_VALUE ? (GraphQLVideo) graphQLVideo : null;
    }

    public final GraphQLVideo getAutoplayVideo() {
        Object graphQLVideo = super.getCachedField(1915678108);
        if (graphQLVideo == null) {
            graphQLVideo = BaseModelWithTree.resolveModel(this, 1915678108, GraphQLVideo.class, 887280024);
            super.putCachedField(1915678108, graphQLVideo);
        }
        return graphQLVideo != ModelSentinel.NULL_VALUE ? (GraphQLVideo) graphQLVideo : null;
    }

    /**
     * The only list getter here whose elements are GSTModelShape2S0000000 rather than
     * GSTModelShape1S0000000, so code iterating it must expect that element type.
     */
    public final ImmutableList getItemList() {
        return super.getModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
    }

    /**
     * As with every cached getter here, only the first call with an empty slot pays for
     * resolveModel. Later calls read the stored GraphQLWager or the stored sentinel.
     */
    @Override
    public final GraphQLWager getWager() {
        Object graphQLWager = super.getCachedField(112890954);
        if (graphQLWager == null) {
            graphQLWager = BaseModelWithTree.resolveModel(this, 112890954, GraphQLWager.class, -1261263513);
            super.putCachedField(112890954, graphQLWager);
        }
        return graphQLWager != ModelSentinel.NULL_VALUE ? (GraphQLWager) graphQLWager : null;
    }
}
