/*
 * Exposes a story's fields as typed getters over a GraphQLModel built from a type tag and field
 * data. Shape and shape-list getters pass a field key, a target class and a second number to the
 * inherited getModelField or getModelList, then return the result. Getters for full GraphQL model
 * types go through a per-field cache instead. On a miss, they resolve the field through
 * BaseModelWithTree, store the result under the same key and unwrap the null marker before
 * returning. No getter depends on another having been called first. The cached getters share the
 * field cache, each through its own key.
 */
package app.components;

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

/* Model fields read from the tree are cached; ModelSentinel.NULL_VALUE in the cache stands for a field known to be null. */
public final class FeedStoryModel2 extends GraphQLModel implements HasLargeFootprintModelTag, FeedStoryAspect1, HasTargetShape, HasMedia, TextValueHolder, FeedStoryAspect5, FeedStoryAspect6, FeedStoryAspect7, FeedStoryAspect8, FeedStoryAspect9, FeedStoryAspect10, FeedStoryAspect11, FeedStoryAspect12, ConsistencyAttribute, FeedStoryAspect14, ListSource, FeedStoryAspect16, HasTitle, HasHeader, HasCaption, HasVideo, HasNode, HasAsset, HasSubtitle, HasStory, HasLocation, HasFooter, HasAttachments, NuxItemsProvider, HasPageInfo, HasTimeline, HasAudience, HasCallToAction, HasBody, HasExtra, HasPreview, HasThumbnail, HasSummary, HasContext, HasParent, HasPhoto, HasSharePreview, ItemListProvider, HasFilterTypes, FeedStoryAspect44, HasTargetNode {

    /**
     * The constructor is private, so only code in this class can create instances. typeTag and
     * fieldData go straight to GraphQLModel.
     */
    private FeedStoryModel2(int typeTag, int[] fieldData) { super(typeTag, fieldData); }

    /**
     * Returns whatever getModelField yields for the first key, cast to the declared shape class.
     * If that object were of another type, the cast would throw ClassCastException at runtime.
     */
    @Override
    public final GSTModelShape0S0100000 getShapeZero() { return (GSTModelShape0S0100000) getModelField(1409454759, GSTModelShape0S0100000.class, 1975564769); }

    public final GraphQLMedia getMedia() {
        Object cached = getCachedField(1828869530);
        // getCachedField returning null means this field has not been read yet, so the tree is
        // read only on that path. If the tree read ever produced a plain null, storing it would
        // leave the slot looking unread and every call would read the tree again. Only a stored
        // ModelSentinel.NULL_VALUE ends that.
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 1828869530, GraphQLMedia.class, 995505444);
            // The key given to putCachedField must equal the one read by getCachedField above.
            // With different keys, each call would miss, resolve again and overwrite an unrelated
            // slot.
            putCachedField(1828869530, cached);
        }
        // NULL_VALUE is turned back into null here so callers never see the marker. Callers must still
        // handle a null return.
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLMedia) cached : null;
    }

    /**
     * Uses the same shape class as several other getters but a different second number, so the
     * class alone does not decide that argument; copy both numbers together when adding a getter.
     */
    public final GSTModelShape1S0000000 getAttachmentShape() { return (GSTModelShape1S0000000) getModelField(-673316278, GSTModelShape1S0000000.class, 1068091494); }

    /**
     * List getters go straight to getModelList. They have no local cache step and no mapping of
     * ModelSentinel.NULL_VALUE to null, unlike the resolved-model getters.
     */
    public final ImmutableList<GSTModelShape1S0000000> getAttachmentShapes() { return getModelList(-1010619077, GSTModelShape1S0000000.class, -165837040); }

    @Override
    public final GraphQLComment getComment() {
        Object cached = getCachedField(950398559);
        // Same read, resolve, store and unwrap sequence as getMedia, keyed by this field's own
        // number, so it shares no slot with other getters.
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 950398559, GraphQLComment.class, 199770217);
            putCachedField(950398559, cached);
        }
        // The identity comparison against ModelSentinel.NULL_VALUE is what separates the marker
        // from a real resolved comment.
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLComment) cached : null;
    }

    /**
     * Declared as Object even though the value is cast to GSTModelShape1S0000000. The cast is
     * still checked at runtime, and callers must cast again before using shape methods.
     */
    public final Object getValue() { return (GSTModelShape1S0000000) getModelField(-1089085302, GSTModelShape1S0000000.class, -1105618510); }

    public final ImmutableList<GSTModelShape1S0000000> getItems() { return getModelList(-228684651, GSTModelShape1S0000000.class, 2105711754); }

    @Override
    public final GSTModelShape0S0100000 getShape0Alt() { return (GSTModelShape0S0100000) getModelField(96891546, GSTModelShape0S0100000.class, 1507714326); }

    public final GSTModelShape1S0000000 getPlaceShape() { return (GSTModelShape1S0000000) getModelField(-1090745016, GSTModelShape1S0000000.class, -1343461899); }

    public final FeedUnit getFeedUnit() {
        Object cached = getCachedField(456786290);
        if (cached == null) {
            // Unlike the other cached getters, this one fetches the raw subtree for the key with
            // getTree and lets resolveFeedUnit build the unit, so neither this model nor a target
            // class is passed along.
            cached = BaseModelWithTree.resolveFeedUnit(getTree(456786290));
            putCachedField(456786290, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (FeedUnit) cached : null;
    }

    @Override
    public final GraphQLFeedback getFeedback() {
        Object cached = getCachedField(-308320201);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -308320201, GraphQLFeedback.class, -1096498488);
            putCachedField(-308320201, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLFeedback) cached : null;
    }

    public final GSTModelShape1S0000000 getStatusShape() { return (GSTModelShape1S0000000) getModelField(-1274492040, GSTModelShape1S0000000.class, -89628570); }

    public final ImmutableList<GraphQLGraphSearchQueryFilterTypeSet> getSearchFilterTypes() {
        Object cached = getCachedField(-1298689183);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModelList(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            putCachedField(-1298689183, cached);
        }
        // The cast to a parameterized ImmutableList is unchecked: only the ImmutableList type
        // itself is verified at runtime, so a wrong element type would surface later, where an
        // element is read as GraphQLGraphSearchQueryFilterTypeSet.
        return cached != ModelSentinel.NULL_VALUE ? (ImmutableList<GraphQLGraphSearchQueryFilterTypeSet>) cached : null;
    }

    @Override
    public final GSTModelShape1S0000000 getPageShape() { return (GSTModelShape1S0000000) getModelField(697547724, GSTModelShape1S0000000.class, -685117441); }

    /**
     * Like getValue, this returns Object while still enforcing the GSTModelShape1S0000000 cast.
     * getOwnerShape and getAuthorShape follow the same pattern.
     */
    public final Object getLocationShape() { return (GSTModelShape1S0000000) getModelField(-1774719603, GSTModelShape1S0000000.class, 537206042); }

    public final Object getOwnerShape() { return (GSTModelShape1S0000000) getModelField(-1773812210, GSTModelShape1S0000000.class, -1460278725); }

    public final ImmutableList<GSTModelShape1S0000000> getList() { return getModelList(1021740611, GSTModelShape1S0000000.class, 1589723014); }

    public final GSTModelShape1S0000000 getContextShape() { return (GSTModelShape1S0000000) getModelField(1650687768, GSTModelShape1S0000000.class, -1070412875); }

    public final Object getAuthorShape() { return (GSTModelShape1S0000000) getModelField(1756729966, GSTModelShape1S0000000.class, -2037665667); }

    @Override
    public final GraphQLNode getNode() {
        Object cached = getCachedField(-554625401);
        if (cached == null) {
            // getNode, getNodeAlt and getChildNode all pass GraphQLNode with the second number
            // 1815767364 but read different field keys. Each therefore caches its own node, and
            // resolving one leaves the others unread.
            cached = BaseModelWithTree.resolveModel(this, -554625401, GraphQLNode.class, 1815767364);
            putCachedField(-554625401, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLNode) cached : null;
    }

    @Override
    public final GraphQLNode getNodeAlt() {
        Object cached = getCachedField(1557043444);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 1557043444, GraphQLNode.class, 1815767364);
            putCachedField(1557043444, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLNode) cached : null;
    }

    @Override
    public final GSTModelShape1S0000000 getHeadlineShape() { return (GSTModelShape1S0000000) getModelField(595233003, GSTModelShape1S0000000.class, -653701791); }

    public final GraphQLObjectWithAsset3D getAsset3D() {
        Object cached = getCachedField(89209466);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            putCachedField(89209466, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLObjectWithAsset3D) cached : null;
    }

    public final GSTModelShape1S0000000 getBodyShape() { return (GSTModelShape1S0000000) getModelField(275561666, GSTModelShape1S0000000.class, 113337286); }

    /**
     * getThumbnailShape and getIconShape pass the same second number, -519544218, but different
     * field keys. They read separate fields and can return different objects.
     */
    public final Object getThumbnailShape() { return (GSTModelShape1S0000000) getModelField(3433103, GSTModelShape1S0000000.class, -519544218); }

    public final Object getIconShape() { return (GSTModelShape1S0000000) getModelField(1850474704, GSTModelShape1S0000000.class, -519544218); }

    public final GSTModelShape1S0000000 getFooterShape() { return (GSTModelShape1S0000000) getModelField(-135021284, GSTModelShape1S0000000.class, -2088446805); }

    public final ImmutableList<GraphQLStoryAttachment> getAttachments() {
        Object cached = getCachedField(275970901);
        if (cached == null) {
            // Resolves the whole attachment list at once through resolveModelList. The cached list
            // object is what later calls get back, without resolving again.
            cached = BaseModelWithTree.resolveModelList(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            putCachedField(275970901, cached);
        }
        // A null return is possible here, so callers must check for it before iterating.
        return cached != ModelSentinel.NULL_VALUE ? (ImmutableList<GraphQLStoryAttachment>) cached : null;
    }

    @Override
    public final GraphQLMedia getMediaAlt() {
        Object cached = getCachedField(1446331684);
        if (cached == null) {
            // Reads GraphQLMedia with the same class and second number as getMedia but its own key
            // 1446331684. Each of the two media getters keeps a separate cache slot.
            cached = BaseModelWithTree.resolveModel(this, 1446331684, GraphQLMedia.class, 995505444);
            putCachedField(1446331684, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLMedia) cached : null;
    }

    public final GraphQLReactionStoryAction getReactionStoryAction() {
        Object cached = getCachedField(-146895746);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -146895746, GraphQLReactionStoryAction.class, 2057576834);
            putCachedField(-146895746, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLReactionStoryAction) cached : null;
    }

    @Override
    public final GSTModelShape1S0000000 getShapeSix() { return (GSTModelShape1S0000000) getModelField(1697230696, GSTModelShape1S0000000.class, 79824869); }

    @Override
    public final GraphQLNode getChildNode() {
        Object cached = getCachedField(-914918598);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -914918598, GraphQLNode.class, 1815767364);
            putCachedField(-914918598, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLNode) cached : null;
    }

    /**
     * Returns Object, but a non-shape value still fails the GSTModelShape1S0000000 cast inside the
     * method rather than at the caller.
     */
    @Override
    public final Object getEdgeShape() { return (GSTModelShape1S0000000) getModelField(-1903454575, GSTModelShape1S0000000.class, 562068138); }

    public final GSTModelShape1S0000000 getActionShape() { return (GSTModelShape1S0000000) getModelField(-999919873, GSTModelShape1S0000000.class, -611314872); }

    public final GraphQLStory getStory() {
        Object cached = getCachedField(-151578411);
        if (cached == null) {
            // getStory, getSharedStory, getRootStory and getSharedStoryField all resolve
            // GraphQLStory with the second number -541423194 under four different keys. Resolving
            // one story therefore says nothing about whether the others are cached or null.
            cached = BaseModelWithTree.resolveModel(this, -151578411, GraphQLStory.class, -541423194);
            putCachedField(-151578411, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLStory) cached : null;
    }

    public final GraphQLStory getSharedStory() {
        Object cached = getCachedField(33896549);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 33896549, GraphQLStory.class, -541423194);
            putCachedField(33896549, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLStory) cached : null;
    }

    @Override
    public final GraphQLStory getRootStory() {
        Object cached = getCachedField(-1667941644);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -1667941644, GraphQLStory.class, -541423194);
            putCachedField(-1667941644, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLStory) cached : null;
    }

    @Override
    public final GraphQLStory getSharedStoryField() {
        Object cached = getCachedField(-913268313);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -913268313, GraphQLStory.class, -541423194);
            putCachedField(-913268313, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLStory) cached : null;
    }

    public final GSTModelShape1S0000000 getLinkShape() { return (GSTModelShape1S0000000) getModelField(-233460288, GSTModelShape1S0000000.class, 190425809); }

    public final GSTModelShape1S0000000 getCaptionShape() { return (GSTModelShape1S0000000) getModelField(-12855631, GSTModelShape1S0000000.class, 1971818010); }

    /**
     * The cast through Object lets the getModelField result be cast to ShapeWrapper. That checked
     * cast still runs before the value is returned as Object.
     */
    @Override
    public final Object getInlineInfo() { return (ShapeWrapper) (Object) getModelField(-328759143, ShapeWrapper.class, 1549320281); }

    public final GSTModelShape1S0000000 getSummaryShape() { return (GSTModelShape1S0000000) getModelField(-1071752347, GSTModelShape1S0000000.class, 1817898332); }

    @Override
    public final GraphQLStoryHeader getStoryHeader() {
        Object cached = getCachedField(-201521601);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            // The header is resolved and cached only on the first call. Later calls return the
            // stored GraphQLStoryHeader, or null if the marker was stored.
            putCachedField(-201521601, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLStoryHeader) cached : null;
    }

    /**
     * getStoryText and getFormattedText share the second number 1342072150 but use the keys
     * -1941087189 and 5012788, so they read two distinct fields.
     */
    public final Object getStoryText() { return (GSTModelShape1S0000000) getModelField(-1941087189, GSTModelShape1S0000000.class, 1342072150); }

    public final Object getFormattedText() { return (GSTModelShape1S0000000) getModelField(5012788, GSTModelShape1S0000000.class, 1342072150); }

    @Override
    public final GSTModelShape1S0000000 getTimelineShape() { return (GSTModelShape1S0000000) getModelField(3599307, GSTModelShape1S0000000.class, 795930178); }

    /**
     * Like the other list getters, this returns getModelList's result directly, with no cache or
     * marker handling in this class.
     */
    @Override
    public final ImmutableList<GSTModelShape1S0000000> getShapeList3() { return getModelList(-151069574, GSTModelShape1S0000000.class, 1011908966); }

    @Override
    public final GSTModelShape1S0000000 getShapeTwelve() { return (GSTModelShape1S0000000) getModelField(-1529311937, GSTModelShape1S0000000.class, -279718330); }

    public final GraphQLVideo getVideo() {
        Object cached = getCachedField(1985600191);
        if (cached == null) {
            // Four video getters (getVideo, getVideoAlt, getVideoSecondary and getVideoTertiary)
            // pass GraphQLVideo and 887280024, each with its own key, so four separate cache slots
            // can hold different videos.
            cached = BaseModelWithTree.resolveModel(this, 1985600191, GraphQLVideo.class, 887280024);
            putCachedField(1985600191, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLVideo) cached : null;
    }

    @Override
    public final GraphQLVideo getVideoAlt() {
        Object cached = getCachedField(-1440512128);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -1440512128, GraphQLVideo.class, 887280024);
            putCachedField(-1440512128, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLVideo) cached : null;
    }

    @Override
    public final GraphQLVideo getVideoSecondary() {
        Object cached = getCachedField(1387823277);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 1387823277, GraphQLVideo.class, 887280024);
            putCachedField(1387823277, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLVideo) cached : null;
    }

    public final GraphQLVideo getVideoTertiary() {
        Object cached = getCachedField(1915678108);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 1915678108, GraphQLVideo.class, 887280024);
            putCachedField(1915678108, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLVideo) cached : null;
    }

    /**
     * The only getter in this class that asks for GSTModelShape2S0000000 elements. Every other
     * shape getter uses GSTModelShape0S0100000 or GSTModelShape1S0000000.
     */
    public final ImmutableList<GSTModelShape2S0000000> getItemList() { return getModelList(-816678056, GSTModelShape2S0000000.class, 722010673); }

    @Override
    public final GraphQLWager getWager() {
        Object cached = getCachedField(112890954);
        if (cached == null) {
            // As with every resolved-model getter, once a wager or the marker is stored, later
            // calls skip BaseModelWithTree.resolveModel and return from the cache.
            cached = BaseModelWithTree.resolveModel(this, 112890954, GraphQLWager.class, -1261263513);
            putCachedField(112890954, cached);
        }
        return cached != ModelSentinel.NULL_VALUE ? (GraphQLWager) cached : null;
    }
}
