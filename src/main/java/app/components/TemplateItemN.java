/*
 * Exposes one backing tree of fields through many getters, each reading a single field by a fixed
 * integer key, so one instance can be passed wherever any of the listed interfaces is expected.
 * Model-typed getters share one pattern: check getCachedField, call BaseModelWithTree.resolveModel
 * or resolveModelList on a miss, store the result with putCachedField, then turn
 * ModelSentinel.NULL_VALUE into null. Shape and shape-list getters skip that cache and call
 * getModelField or getModelList every time. Every getter uses its own field key, so the only
 * shared state is the cache, with one slot per key.
 */
package app.components;

import com.facebook.graphql.model.FeedUnit;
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

/**
 * One tree-backed model that serves many feed and search interfaces. Each getter reads one field
 * from the backing tree by a fixed integer key. Getters typed with GraphQL model classes cache
 * their result per key. Shape getters call getModelField on every call.
 */
public final class TemplateItemN extends GraphQLModel implements FeedStoryMutator, HasActor, HasMedia, HasTextValue, HasConsistency, HasTags, HasList, HasAttachment, HasTitle, HasContentProvider, HasContentAttachment, HasVideo, HasHasActor, HasThumbnailImage, HasSubText, FeedUnit, HasTooltipContent, HasLocation, HasFooterContent, HasAttachments, LegacyFeedUnit, HasFeedbackRef, HasTimelineHeaderStoryAttachments, HasStoryAttachments, GraphSearchResultsEdge, GoodFriendsFeedUnit, HasCallToAction, HasOverlayAttachments, HasBody, HasExtraVideos, StorySetUnit, HasPreviewUrl, HasFullScreenContent, SuggestEditsHasStoryAttachments, InlineActivitiesContainer, FeedStoryAttachment, TreeBackedItem {
    /**
     * Being private, an instance can only be created from code inside this class; typeId and ids
     * go unchanged to the GraphQLModel constructor.
     */
    private TemplateItemN(int typeId, int[] ids) {
        super(typeId, ids);
    }
    @Override
    public final GSTModelShape0S0100000 getShapeZero() {
        // The first argument picks the field and the last goes with the shape class. Nothing is
        // cached in this class, so each call goes back to getModelField.
        return (GSTModelShape0S0100000)getModelField(1409454759, GSTModelShape0S0100000.class, 1975564769);
    }
    public final GraphQLMedia getMedia() {
        // Fields are cached after the first lookup; the sentinel marks a field known to be absent.
        Object value = getCachedField(1828869530);
        // The same key must be passed to getCachedField and putCachedField. With a mismatch the
        // cache is never hit and every call repeats the lookup.
        if (value == null) {
            // Runs only when getCachedField returned null, meaning no value has been stored for
            // this key yet. The second integer travels with the model class: every GraphQLMedia
            // lookup here passes 995505444.
            value = BaseModelWithTree.resolveModel(this, 1828869530, GraphQLMedia.class, 995505444);
            // Whatever resolveModel returned is stored, so the next call for this key takes the
            // cached branch instead of reading the tree again.
            putCachedField(1828869530, value);
        }
        // Trace: the first call finds nothing, resolves, stores and returns the value; the second
        // call returns the stored object directly. If the slot holds ModelSentinel.NULL_VALUE, the
        // caller gets null, so callers must allow for null.
        return value != ModelSentinel.NULL_VALUE ? (GraphQLMedia) value : null;
    }
    /**
     * Returns a fresh lookup on each call, so two calls may return different objects for the same
     * field.
     */
    public final GSTModelShape1S0000000 getAttachmentShape() {
        return (GSTModelShape1S0000000)getModelField(-673316278, GSTModelShape1S0000000.class, 1068091494);
    }
    public final ImmutableList getAttachmentShapeList() {
        // List getters built on getModelList are not cached in this class either.
        return getModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }
    /**
     * Declared as Object, but the cast still runs, so a value that is not a GSTModelShape1S0000000
     * throws ClassCastException here and not at the caller.
     */
    public final Object getValue() {
        return (GSTModelShape1S0000000)getModelField(-1089085302,GSTModelShape1S0000000.class, -1568395724);
    }
    /**
     * Same shape class as getAttachmentShapeList and getList, but a different field key, so the
     * three lists are read from separate fields.
     */
    public final ImmutableList getItems() {
        return getModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }
    @Override
    public final GSTModelShape0S0100000 getShape0Alt() {
        return (GSTModelShape0S0100000)getModelField(96891546, GSTModelShape0S0100000.class, 1507714326);
    }
    @Override
    public final GraphQLFeedback getFeedback() {
        // Follows the same cache, resolve and store steps as getMedia, with a key of its own;
        // changing the key in only one of the three places breaks caching for this field.
        Object value = getCachedField(- 308320201);
        if (value == null) {
            value = BaseModelWithTree.resolveModel(this, - 308320201, GraphQLFeedback.class, - 1096498488);
            putCachedField(- 308320201, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLFeedback) value : null;
    }
    public final GSTModelShape1S0000000 getActionShape() {
        return (GSTModelShape1S0000000)getModelField(- 1274492040, GSTModelShape1S0000000.class, - 89628570);
    }
    /**
     * The list form of the cached pattern: resolveModelList builds the list and the whole list is
     * cached under a single key.
     */
    public final com.google.common.collect.ImmutableList getFilterTypeSets() {
        Object value = getCachedField(- 1298689183);
        if (value == null) {
            // The second integer is the one tied to GraphQLGraphSearchQueryFilterTypeSet; the
            // other cached list getter, getStoryAttachments, passes a different pair.
            value = BaseModelWithTree.resolveModelList(this, - 1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            putCachedField(- 1298689183, value);
        }
        // The cast gives a raw ImmutableList, so callers get no element type checking and must
        // cast each element to GraphQLGraphSearchQueryFilterTypeSet themselves.
        return value != ModelSentinel.NULL_VALUE ? (ImmutableList) value : null;
    }
    /**
     * Like getValue, this returns Object after a checked cast to GSTModelShape1S0000000, so the
     * declared type hides the shape class from callers.
     */
    public final Object getTargetShape() {
        return (GSTModelShape1S0000000)getModelField(-1774719603,GSTModelShape1S0000000.class, 710972066);
    }
    public final Object getSubjectShape() {
        return (GSTModelShape1S0000000)getModelField(-1773812210,GSTModelShape1S0000000.class, -1460278725);
    }
    public final ImmutableList getList() {
        return getModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }
    public final GSTModelShape1S0000000 getContextShape() {
        return (GSTModelShape1S0000000)getModelField(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }
    public final Object getExtraShape() {
        return (GSTModelShape1S0000000)getModelField(1756729966,GSTModelShape1S0000000.class, -2037665667);
    }
    @Override
    public final GraphQLNode getNode() {
        // getNode, getNodeAlt and getChildNode all resolve GraphQLNode with 1815767364 as the
        // second integer; only the field key tells them apart.
        Object value = getCachedField(- 554625401);
        if (value == null) {
            value = BaseModelWithTree.resolveModel(this, - 554625401, GraphQLNode.class, 1815767364);
            putCachedField(- 554625401, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLNode) value : null;
    }
    @Override
    public final GraphQLNode getNodeAlt() {
        Object value = getCachedField(1557043444);
        if (value == null) {
            // Uses its own cache slot, so a value cached by getNode is never returned here even
            // though the model class matches.
            value = BaseModelWithTree.resolveModel(this, 1557043444, GraphQLNode.class, 1815767364);
            putCachedField(1557043444, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLNode) value : null;
    }
    /**
     * A miss and a sentinel are told apart: null sends the code to resolve, while NULL_VALUE is
     * returned as null without another lookup.
     */
    public final GraphQLObjectWithAsset3D getAsset3D() {
        Object value = getCachedField(89209466);
        if (value == null) {
            value = BaseModelWithTree.resolveModel(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            putCachedField(89209466, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLObjectWithAsset3D) value : null;
    }
    public final GSTModelShape1S0000000 getCreatorShape() {
        return (GSTModelShape1S0000000)getModelField(275561666, GSTModelShape1S0000000.class, 113337286);
    }
    /**
     * Cached the same way as getFilterTypeSets; once stored, callers of this getter all receive
     * the same list object.
     */
    public final com.google.common.collect.ImmutableList getStoryAttachments() {
        Object value = getCachedField(275970901);
        if (value == null) {
            value = BaseModelWithTree.resolveModelList(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            putCachedField(275970901, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (ImmutableList) value : null;
    }
    @Override
    public final GraphQLMedia getMediaAlt() {
        // Second GraphQLMedia slot, with the same second integer as getMedia but a separate key
        // and a separate cache entry.
        Object value = getCachedField(1446331684);
        if (value == null) {
            value = BaseModelWithTree.resolveModel(this, 1446331684, GraphQLMedia.class, 995505444);
            putCachedField(1446331684, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLMedia) value : null;
    }
    public final GraphQLReactionStoryAction getReactionAction() {
        Object value = getCachedField(- 146895746);
        if (value == null) {
            // Single-model pattern again; the ordering of check, resolve, store and sentinel test
            // matches the other cached getters and must be kept in step with them.
            value = BaseModelWithTree.resolveModel(this, - 146895746, GraphQLReactionStoryAction.class, 2057576834);
            putCachedField(- 146895746, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLReactionStoryAction) value : null;
    }
    @Override
    public final GSTModelShape1S0000000 getShapeSix() {
        // An overriding shape getter, uncached like the others, so the interface it satisfies gets
        // a new lookup on every call.
        return (GSTModelShape1S0000000)getModelField(1697230696, GSTModelShape1S0000000.class, 79824869);
    }
    @Override
    public final GraphQLNode getChildNode() {
        Object value = getCachedField(- 914918598);
        if (value == null) {
            // Third GraphQLNode slot, independent of getNode and getNodeAlt.
            value = BaseModelWithTree.resolveModel(this, - 914918598, GraphQLNode.class, 1815767364);
            putCachedField(- 914918598, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLNode) value : null;
    }
    public final GSTModelShape1S0000000 getLinkShape() {
        return (GSTModelShape1S0000000)getModelField(- 999919873, GSTModelShape1S0000000.class, - 611314872);
    }
    public final GraphQLStory getStory() {
        Object value = getCachedField(- 151578411);
        if (value == null) {
            // The resolved GraphQLStory is cached here, so changes made to the returned object are
            // seen by later callers of getStory on this instance.
            value = BaseModelWithTree.resolveModel(this, - 151578411, GraphQLStory.class, - 541423194);
            putCachedField(- 151578411, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLStory) value : null;
    }
    public final GSTModelShape1S0000000 getPageShape() {
        return (GSTModelShape1S0000000)getModelField(- 233460288, GSTModelShape1S0000000.class, 190425809);
    }
    public final GSTModelShape1S0000000 getGroupShape() {
        return (GSTModelShape1S0000000)getModelField(- 12855631, GSTModelShape1S0000000.class, 1971818010);
    }
    @Override
    public final Object getInlineInfo() {
        // The cast checks the result against ShapeWrapper, not against one of the GST shape
        // classes.
        ShapeWrapper renderable = (ShapeWrapper) getModelField(- 328759143, ShapeWrapper.class, 1549320281);
        // Returned through an Object declaration, so callers must cast back to ShapeWrapper to use
        // it.
        return renderable;
    }
    public final GSTModelShape1S0000000 getLocationShape() {
        return (GSTModelShape1S0000000)getModelField(- 1071752347, GSTModelShape1S0000000.class, 1817898332);
    }
    @Override
    public final GraphQLStoryHeader getStoryHeader() {
        Object value = getCachedField(- 201521601);
        if (value == null) {
            value = BaseModelWithTree.resolveModel(this, - 201521601, GraphQLStoryHeader.class, - 1078336666);
            putCachedField(- 201521601, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLStoryHeader) value : null;
    }
    public final Object getStoryText() {
        // getStoryText and getFormattedText pass the same shape class and last argument but read
        // different field keys, so they can hold different values.
        return (GSTModelShape1S0000000)getModelField(- 1941087189,GSTModelShape1S0000000.class, 1342072150);
    }
    public final Object getFormattedText() {
        return (GSTModelShape1S0000000)getModelField(5012788, GSTModelShape1S0000000.class, 1342072150);
    }
    @Override
    public final GSTModelShape1S0000000 getTimelineShape() {
        return (GSTModelShape1S0000000)getModelField(3599307, GSTModelShape1S0000000.class, 795930178);
    }
    @Override
    public final ImmutableList getShapeList3() {
        // Uncached list getter; each call asks getModelList again rather than reusing an earlier
        // list.
        return getModelList(-151069574, GSTModelShape1S0000000.class, 1011908966);
    }
    @Override
    public final GSTModelShape1S0000000 getShapeTwelve() {
        return (GSTModelShape1S0000000)getModelField(- 1529311937, GSTModelShape1S0000000.class, - 279718330);
    }
    public final GraphQLVideo getVideo() {
        Object value = getCachedField(1985600191);
        if (value == null) {
            // All four video getters use GraphQLVideo with 887280024; only the field key separates
            // them, and each has its own cache slot.
            value = BaseModelWithTree.resolveModel(this, 1985600191, GraphQLVideo.class, 887280024);
            putCachedField(1985600191, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLVideo) value : null;
    }
    @Override
    public final GraphQLVideo getVideoAlt() {
        Object value = getCachedField(- 1440512128);
        if (value == null) {
            value = BaseModelWithTree.resolveModel(this, - 1440512128, GraphQLVideo.class, 887280024);
            putCachedField(- 1440512128, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLVideo) value : null;
    }
    @Override
    public final GraphQLVideo getVideoSecondary() {
        Object value = getCachedField(1387823277);
        if (value == null) {
            value = BaseModelWithTree.resolveModel(this, 1387823277, GraphQLVideo.class, 887280024);
            putCachedField(1387823277, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLVideo) value : null;
    }
    public final GraphQLVideo getVideoTertiary() {
        Object value = getCachedField(1915678108);
        if (value == null) {
            // getVideoTertiary has no @Override, unlike getVideoAlt and getVideoSecondary, yet it
            // caches the same way under its own key.
            value = BaseModelWithTree.resolveModel(this, 1915678108, GraphQLVideo.class, 887280024);
            putCachedField(1915678108, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLVideo) value : null;
    }
    public final ImmutableList getItemList() {
        // Only getter here that builds its list from GSTModelShape2S0000000 instead of
        // GSTModelShape1S0000000.
        return getModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
    }
    @Override
    public final GraphQLWager getWager() {
        Object value = getCachedField(112890954);
        if (value == null) {
            // Last cached getter; like the rest it stores whatever resolveModel returns and gives
            // null to the caller when the slot holds ModelSentinel.NULL_VALUE.
            value = BaseModelWithTree.resolveModel(this, 112890954, GraphQLWager.class, -1261263513);
            putCachedField(112890954, value);
        }
        return value != ModelSentinel.NULL_VALUE ? (GraphQLWager) value : null;
    }
}
