/*
 * Gives typed read access to one GraphQL-backed record, with each getter fetching a single field
 * of the inherited GraphQLModel by its int key. Shape getters go to getModelField and list getters
 * go to getModelList every time they run. Getters returning GraphQL model classes or resolved
 * lists consult the superclass cache first and fall back to BaseModelWithTree.resolveModel or
 * resolveModelList only when nothing is stored. Because cache slot and field lookup share one key
 * per getter and no getter depends on another, there is no required call order, and the first call
 * to a cached getter pays for resolution.
 */
package app.components;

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

// Resolved sub-models are cached per field; ModelSentinel.NULL_VALUE marks a field known to be missing.
public final class StoryPayloadVariant extends GraphQLModel
        implements HasTargetShape, HasMedia, TextValueHolder, ConsistencyAttribute, HasTags, ListSource, FeedStoryAspect16, HasTitle, HasHeader, HasCaption, HasVideo, HasNode, HasAsset, HasSubtitle, HasStory, HasLocation, HasFooter, HasAttachments, NuxItemsProvider, HasPageInfo, HasTimeline, HasAudience, HasCallToAction, HasBody, HasExtra, HasPreview, HasThumbnail, HasSummary, HasContext, HasParent, HasPhoto, HasSharePreview, ItemListProvider, HasFilterTypes, HasTargetNode, StoryFieldsProvider {
    /**
     * Callable only from within this class because it is private. Both arguments are forwarded
     * unchanged to GraphQLModel, which holds all state; this class adds no fields.
     */
    private StoryPayloadVariant(int cacheIndex, int[] segments) {
        super(cacheIndex, segments);
    }

    @Override
    public final GSTModelShape0S0100000 getShapeZero() {
        // Shape accessors go straight to getModelField each time. Nothing is cached in this class
        // for them.
        return (GSTModelShape0S0100000) ((GraphQLModel) this).getModelField(1409454759, GSTModelShape0S0100000.class, 1975564769);
    }

    public final GraphQLMedia getMedia() {
        // A null here means this field was never looked up. A field found missing is cached as
        // ModelSentinel.NULL_VALUE so resolveModel runs at most once per field for a stored result.
        Object subModel = ((GraphQLModel) this).getCachedField(1828869530);
        if (subModel == null) {
            // Only runs on a miss. Trace: getCachedField(1828869530) yields null, resolveModel
            // produces a GraphQLMedia (or the missing marker), and putCachedField stores it under
            // 1828869530. A later call reads that entry and skips this branch.
            subModel = BaseModelWithTree.resolveModel(this, 1828869530, GraphQLMedia.class, 995505444);
            ((GraphQLModel) this).putCachedField(1828869530, subModel);
        }
        // The identity check turns the NULL_VALUE marker into null before returning, so the marker
        // object never leaves this class; callers only need a plain null check.
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLMedia) subModel : null;
    }

    /**
     * No entry is cached for this list. getModelList is asked for GSTModelShape1S0000000 elements
     * on every call, and the raw ImmutableList return type carries no element type for callers.
     */
    public final ImmutableList getAttachmentList() {
        return ((GraphQLModel) this).getModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }

    /**
     * Although the value is cast to GSTModelShape1S0000000, the declared return type is Object, so
     * callers must cast before using shape methods. getPreviewShape, getCoverShape,
     * getSummaryShape, getStoryText and getFormattedText are declared the same way.
     */
    public final Object getValue() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1089085302, GSTModelShape1S0000000.class, -1568395724);
    }

    public final ImmutableList getItems() {
        return ((GraphQLModel) this).getModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }

    /**
     * Same shape class as getShapeZero, looked up with key 96891546 and a different second
     * argument, so it reads a separate field.
     */
    @Override
    public final GSTModelShape0S0100000 getShape0Alt() {
        return (GSTModelShape0S0100000) ((GraphQLModel) this).getModelField(96891546, GSTModelShape0S0100000.class, 1507714326);
    }

    /**
     * Keyed by -308320201 in all three places: cache read, resolution and cache write. Editing the
     * key in just one of them would make the cache serve a value from a different field than the
     * one resolved.
     */
    @Override
    public final GraphQLFeedback getFeedback() {
        Object subModel = ((GraphQLModel) this).getCachedField(-308320201);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, -308320201, GraphQLFeedback.class, -1096498488);
            ((GraphQLModel) this).putCachedField(-308320201, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLFeedback) subModel : null;
    }

    public final GSTModelShape1S0000000 getContextShape() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1274492040, GSTModelShape1S0000000.class, -89628570);
    }

    /**
     * The full list of GraphQLGraphSearchQueryFilterTypeSet is resolved by resolveModelList and
     * cached as one entry. A missing list is returned as null, not as an empty list, so iteration
     * needs a null guard.
     */
    public final ImmutableList getFilterTypeSets() {
        Object subModel = ((GraphQLModel) this).getCachedField(-1298689183);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModelList(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            ((GraphQLModel) this).putCachedField(-1298689183, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (ImmutableList) subModel : null;
    }

    /**
     * getPreviewShape and getCoverShape use field keys -1774719603 and -1773812210 with second
     * arguments -745876739 and -1732839695; each pair must stay together for its own field.
     */
    public final Object getPreviewShape() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1774719603, GSTModelShape1S0000000.class, -745876739);
    }

    public final Object getCoverShape() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1773812210, GSTModelShape1S0000000.class, -1732839695);
    }

    public final ImmutableList getList() {
        return ((GraphQLModel) this).getModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }

    public final GSTModelShape1S0000000 getPrivacyShape() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }

    public final Object getSummaryShape() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(1756729966, GSTModelShape1S0000000.class, -2037665667);
    }

    /**
     * Three getters resolve GraphQLNode with the shared second argument 1815767364: getNode with
     * key -554625401, getNodeAlt with 1557043444 and getChildNode with -914918598. Their cache
     * slots are separate, so each resolves on its own first call.
     */
    @Override
    public final GraphQLNode getNode() {
        Object subModel = ((GraphQLModel) this).getCachedField(-554625401);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, -554625401, GraphQLNode.class, 1815767364);
            ((GraphQLModel) this).putCachedField(-554625401, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLNode) subModel : null;
    }

    @Override
    public final GraphQLNode getNodeAlt() {
        Object subModel = ((GraphQLModel) this).getCachedField(1557043444);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, 1557043444, GraphQLNode.class, 1815767364);
            ((GraphQLModel) this).putCachedField(1557043444, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLNode) subModel : null;
    }

    public final GraphQLObjectWithAsset3D getAsset3D() {
        Object subModel = ((GraphQLModel) this).getCachedField(89209466);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            ((GraphQLModel) this).putCachedField(89209466, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLObjectWithAsset3D) subModel : null;
    }

    public final GSTModelShape1S0000000 getCreatorShape() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(275561666, GSTModelShape1S0000000.class, 113337286);
    }

    /**
     * Caches the resolved GraphQLStoryAttachment list whole under 275970901. getAttachmentList, by
     * contrast, returns shape-typed elements straight from getModelList and caches nothing here.
     */
    public final ImmutableList getStoryAttachments() {
        Object subModel = ((GraphQLModel) this).getCachedField(275970901);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModelList(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            ((GraphQLModel) this).putCachedField(275970901, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (ImmutableList) subModel : null;
    }

    /**
     * Shares class and second argument with getMedia, but key 1446331684 gives it its own cache
     * slot and resolution.
     */
    @Override
    public final GraphQLMedia getMediaAlt() {
        Object subModel = ((GraphQLModel) this).getCachedField(1446331684);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, 1446331684, GraphQLMedia.class, 995505444);
            ((GraphQLModel) this).putCachedField(1446331684, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLMedia) subModel : null;
    }

    public final GraphQLReactionStoryAction getReactionStoryAction() {
        Object subModel = ((GraphQLModel) this).getCachedField(-146895746);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, -146895746, GraphQLReactionStoryAction.class, 2057576834);
            ((GraphQLModel) this).putCachedField(-146895746, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLReactionStoryAction) subModel : null;
    }

    @Override
    public final GSTModelShape1S0000000 getShapeSix() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(1697230696, GSTModelShape1S0000000.class, 79824869);
    }

    @Override
    public final GraphQLNode getChildNode() {
        Object subModel = ((GraphQLModel) this).getCachedField(-914918598);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, -914918598, GraphQLNode.class, 1815767364);
            ((GraphQLModel) this).putCachedField(-914918598, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLNode) subModel : null;
    }

    public final GSTModelShape1S0000000 getSeenShape() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-999919873, GSTModelShape1S0000000.class, -611314872);
    }

    public final GraphQLStory getStory() {
        Object subModel = ((GraphQLModel) this).getCachedField(-151578411);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, -151578411, GraphQLStory.class, -541423194);
            ((GraphQLModel) this).putCachedField(-151578411, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLStory) subModel : null;
    }

    public final GSTModelShape1S0000000 getRankShape() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-233460288, GSTModelShape1S0000000.class, 190425809);
    }

    public final GSTModelShape1S0000000 getTrackingShape() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-12855631, GSTModelShape1S0000000.class, 1971818010);
    }

    /**
     * Read as ShapeWrapper rather than a GSTModelShape type, which is why the result is cast
     * through Object; it is returned as Object, so callers cast back to ShapeWrapper.
     */
    @Override
    public final Object getInlineInfo() {
        return (ShapeWrapper) (Object) ((GraphQLModel) this).getModelField(-328759143, ShapeWrapper.class, 1549320281);
    }

    public final GSTModelShape1S0000000 getLinkShape() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1071752347, GSTModelShape1S0000000.class, 1817898332);
    }

    @Override
    public final GraphQLStoryHeader getStoryHeader() {
        Object subModel = ((GraphQLModel) this).getCachedField(-201521601);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            ((GraphQLModel) this).putCachedField(-201521601, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLStoryHeader) subModel : null;
    }

    /**
     * Same class and second argument (1342072150) as getFormattedText; only the field key differs,
     * -1941087189 here and 5012788 there, so the two read distinct fields of the same shape.
     */
    public final Object getStoryText() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1941087189, GSTModelShape1S0000000.class, 1342072150);
    }

    public final Object getFormattedText() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(5012788, GSTModelShape1S0000000.class, 1342072150);
    }

    @Override
    public final GSTModelShape1S0000000 getTimelineShape() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(3599307, GSTModelShape1S0000000.class, 795930178);
    }

    /**
     * Not cached here; every call reaches getModelList with key -151069574 and
     * GSTModelShape1S0000000 elements.
     */
    @Override
    public final ImmutableList getShapeList3() {
        return ((GraphQLModel) this).getModelList(-151069574, GSTModelShape1S0000000.class, 1011908966);
    }

    @Override
    public final GSTModelShape1S0000000 getShapeTwelve() {
        return (GSTModelShape1S0000000) ((GraphQLModel) this).getModelField(-1529311937, GSTModelShape1S0000000.class, -279718330);
    }

    /**
     * The four video getters share class GraphQLVideo and second argument 887280024, and are told
     * apart only by their keys: 1985600191, -1440512128, 1387823277 and 1915678108. A key reused
     * by another getter would make both return whichever video was cached first.
     */
    public final GraphQLVideo getVideo() {
        Object subModel = ((GraphQLModel) this).getCachedField(1985600191);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, 1985600191, GraphQLVideo.class, 887280024);
            ((GraphQLModel) this).putCachedField(1985600191, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLVideo) subModel : null;
    }

    @Override
    public final GraphQLVideo getVideoAlt() {
        Object subModel = ((GraphQLModel) this).getCachedField(-1440512128);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, -1440512128, GraphQLVideo.class, 887280024);
            ((GraphQLModel) this).putCachedField(-1440512128, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLVideo) subModel : null;
    }

    @Override
    public final GraphQLVideo getVideoSecondary() {
        Object subModel = ((GraphQLModel) this).getCachedField(1387823277);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, 1387823277, GraphQLVideo.class, 887280024);
            ((GraphQLModel) this).putCachedField(1387823277, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLVideo) subModel : null;
    }

    public final GraphQLVideo getVideoAsset() {
        Object subModel = ((GraphQLModel) this).getCachedField(1915678108);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, 1915678108, GraphQLVideo.class, 887280024);
            ((GraphQLModel) this).putCachedField(1915678108, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLVideo) subModel : null;
    }

    /**
     * Elements here are requested as GSTModelShape2S0000000, unlike every other list getter in
     * this class, which uses GSTModelShape1S0000000.
     */
    public final ImmutableList getItemList() {
        return ((GraphQLModel) this).getModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
    }

    /**
     * Resolves GraphQLWager once per stored result under key 112890954, and reports a missing
     * wager as null like every other cached getter.
     */
    @Override
    public final GraphQLWager getWager() {
        Object subModel = ((GraphQLModel) this).getCachedField(112890954);
        if (subModel == null) {
            subModel = BaseModelWithTree.resolveModel(this, 112890954, GraphQLWager.class, -1261263513);
            ((GraphQLModel) this).putCachedField(112890954, subModel);
        }
        return subModel != ModelSentinel.NULL_VALUE ? (GraphQLWager) subModel : null;
    }
}
