/*
 * Offers the same typed getters over a tree-backed story attachment model as StoryAttachmentModel,
 * with the same field keys, classes and cache handling. The one difference is the third argument
 * that getHighlightInfo passes. Legacy GraphQL model fields go through getCachedField, then
 * BaseModelWithTree.resolveModel or resolveModelList on a miss, then putCachedField, and
 * ModelSentinel.NULL_VALUE is turned back into null. Shape fields are read directly with
 * getModelField or getModelList. Because each getter touches only its own key, no call order is
 * required.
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

/**
 * Tree-backed attachment model. Legacy GraphQL model fields are resolved lazily and cached;
 * ModelSentinel.NULL_VALUE marks a field that was resolved and found absent.
 */
public final class StoryAttachmentModelVariant extends GraphQLModel implements StoryAttachmentFields,
        AttachmentTargetFields, AttachmentMediaFields, AttachmentFeedbackFields, AttachmentVideoFields,
        AttachmentStyleFields, AttachmentActionFields, AttachmentHeaderFields, AttachmentWagerFields,
        AttachmentSubattachmentFields, AttachmentNodeFields, AttachmentPropertyFields, AttachmentTitleFields,
        AttachmentDescriptionFields, AttachmentSourceFields, AttachmentStoryFields, AttachmentAsset3DFields,
        AttachmentFilterFields, AttachmentTrackingFields, AttachmentLinkFields, AttachmentCallToActionFields,
        AttachmentPreviewFields, AttachmentPlayableFields, AttachmentUrlFields, AttachmentArticleFields,
        AttachmentReactionFields, AttachmentThumbnailFields, AttachmentLiveVideoFields, AttachmentShareFields,
        AttachmentEventFields, AttachmentCommerceFields, AttachmentSponsorFields, AttachmentGroupFields,
        AttachmentPollFields, AttachmentSaveFields {
    /**
     * The constructor is private, so no other class can create instances directly. The type and
     * field array go unchanged to GraphQLModel.
     */
    private StoryAttachmentModelVariant(int type, int[] fields) {
        super(type, fields);
    }

    /**
     * The cast to GSTModelShape0S0100000 is checked at run time, so any other class stored under
     * this key fails here with ClassCastException.
     */
    @Override
    public final GSTModelShape0S0100000 getShapeZero() {
        return (GSTModelShape0S0100000) getModelField(1409454759, GSTModelShape0S0100000.class, 1975564769);
    }

    /**
     * On a cache miss, the resolved value is stored before the sentinel check. For example, a
     * second call that finds the sentinel stored skips resolveModel and returns null.
     */
    public final GraphQLMedia getAttachmentMedia() {
        // A null from the cache means this field has not been resolved yet. A field that was
        // resolved and found absent is cached as ModelSentinel.NULL_VALUE, so the lookup below is not
        // repeated for it.
        Object o = getCachedField(1828869530);
        if (o == null) {
            // Keep this key the same as the getCachedField and putCachedField keys. A mismatch
            // would make the lookup miss on every call and resolve again each time.
            o = BaseModelWithTree.resolveModel(this, 1828869530, GraphQLMedia.class, 995505444);
            putCachedField(1828869530, o);
        }
        // Comparing by reference against the sentinel means callers see either a GraphQLMedia or
        // null, never ModelSentinel.NULL_VALUE.
        return o != ModelSentinel.NULL_VALUE ? (GraphQLMedia) o : null;
    }

    /**
     * Returns the raw ImmutableList from getModelList with element class GSTModelShape1S0000000,
     * leaving element casts to the caller.
     */
    public final ImmutableList getActionLinks() {
        return getModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }

    /**
     * Returns Object after a run-time cast to GSTModelShape1S0000000. A wrong type throws here,
     * but callers must still cast again to use the shape.
     */
    public final Object getAttachmentProperties() {
        return (GSTModelShape1S0000000) getModelField(-1089085302, GSTModelShape1S0000000.class, -1568395724);
    }

    public final ImmutableList getAttachmentStyles() {
        return getModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }

    /**
     * Reads a different field from getShapeZero: the class is the same, but the key and third
     * argument differ.
     */
    @Override
    public final GSTModelShape0S0100000 getShape0Alt() {
        return (GSTModelShape0S0100000) getModelField(96891546, GSTModelShape0S0100000.class, 1507714326);
    }

    /**
     * Resolves a GraphQLFeedback under key -308320201, with the same cache and sentinel handling
     * as getAttachmentMedia.
     */
    @Override
    public final GraphQLFeedback getFeedback() {
        Object o = getCachedField(-308320201);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, -308320201, GraphQLFeedback.class, -1096498488);
            putCachedField(-308320201, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLFeedback) o : null;
    }

    public final GSTModelShape1S0000000 getFeedbackContext() {
        return (GSTModelShape1S0000000) getModelField(-1274492040, GSTModelShape1S0000000.class, -89628570);
    }

    /**
     * resolveModelList returns the whole list, which is cached as one value. The sentinel maps to
     * null, so check for null before iterating.
     */
    public final ImmutableList getFilterTypeSets() {
        Object o = getCachedField(-1298689183);
        if (o == null) {
            o = BaseModelWithTree.resolveModelList(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            putCachedField(-1298689183, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (ImmutableList) o : null;
    }

    /**
     * Passes 542177744 as the third argument, whereas StoryAttachmentModel passes 1101840166 for
     * this same field key. This is the only call where the two classes differ.
     */
    public final Object getHighlightInfo() {
        return (GSTModelShape1S0000000) getModelField(-1774719603, GSTModelShape1S0000000.class, 542177744);
    }

    public final ImmutableList getLinkItems() {
        return getModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }

    public final GSTModelShape1S0000000 getLinkTarget() {
        return (GSTModelShape1S0000000) getModelField(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }

    /**
     * Like getAttachmentProperties, getHighlightInfo, getTitleText and getSubtitleText, this
     * returns Object after casting to GSTModelShape1S0000000.
     */
    public final Object getLocationInfo() {
        return (GSTModelShape1S0000000) getModelField(1756729966, GSTModelShape1S0000000.class, -2037665667);
    }

    /**
     * getNode, getNodeAlt and getChildNode share a class and third argument but use three
     * different keys, so they cache separately and can hold different nodes.
     */
    @Override
    public final GraphQLNode getNode() {
        Object o = getCachedField(-554625401);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, -554625401, GraphQLNode.class, 1815767364);
            putCachedField(-554625401, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLNode) o : null;
    }

    @Override
    public final GraphQLNode getNodeAlt() {
        Object o = getCachedField(1557043444);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, 1557043444, GraphQLNode.class, 1815767364);
            putCachedField(1557043444, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLNode) o : null;
    }

    /**
     * A missing GraphQLObjectWithAsset3D is stored as the sentinel on first use, so later calls
     * return null without resolving again.
     */
    public final GraphQLObjectWithAsset3D getObjectWithAsset3D() {
        Object o = getCachedField(89209466);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            putCachedField(89209466, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLObjectWithAsset3D) o : null;
    }

    public final GSTModelShape1S0000000 getPageInfo() {
        return (GSTModelShape1S0000000) getModelField(275561666, GSTModelShape1S0000000.class, 113337286);
    }

    /**
     * Each nested attachment is resolved as GraphQLStoryAttachment, and the list is cached as one
     * value under key 275970901.
     */
    public final ImmutableList getSubattachments() {
        Object o = getCachedField(275970901);
        if (o == null) {
            o = BaseModelWithTree.resolveModelList(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            putCachedField(275970901, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (ImmutableList) o : null;
    }

    /**
     * Uses the same class and third argument as getAttachmentMedia but a different key, so the two
     * media fields are resolved and cached separately.
     */
    @Override
    public final GraphQLMedia getMediaAlt() {
        Object o = getCachedField(1446331684);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, 1446331684, GraphQLMedia.class, 995505444);
            putCachedField(1446331684, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLMedia) o : null;
    }

    /**
     * On later calls the cache is checked first, and resolveModel runs only when that lookup
     * returns null.
     */
    public final GraphQLReactionStoryAction getReactionAction() {
        Object o = getCachedField(-146895746);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, -146895746, GraphQLReactionStoryAction.class, 2057576834);
            putCachedField(-146895746, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLReactionStoryAction) o : null;
    }

    @Override
    public final GSTModelShape1S0000000 getShapeSix() {
        return (GSTModelShape1S0000000) getModelField(1697230696, GSTModelShape1S0000000.class, 79824869);
    }

    @Override
    public final GraphQLNode getChildNode() {
        Object o = getCachedField(-914918598);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, -914918598, GraphQLNode.class, 1815767364);
            putCachedField(-914918598, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLNode) o : null;
    }

    public final GSTModelShape1S0000000 getStoryContext() {
        return (GSTModelShape1S0000000) getModelField(-999919873, GSTModelShape1S0000000.class, -611314872);
    }

    /**
     * Resolves the GraphQLStory under key -151578411 through the same cached sequence.
     */
    public final GraphQLStory getStory() {
        Object o = getCachedField(-151578411);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, -151578411, GraphQLStory.class, -541423194);
            putCachedField(-151578411, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLStory) o : null;
    }

    public final GSTModelShape1S0000000 getStyleInfo() {
        return (GSTModelShape1S0000000) getModelField(-233460288, GSTModelShape1S0000000.class, 190425809);
    }

    public final GSTModelShape1S0000000 getSummaryInfo() {
        return (GSTModelShape1S0000000) getModelField(-12855631, GSTModelShape1S0000000.class, 1971818010);
    }

    /**
     * Unlike the other shape getters, this one asks getModelField for ShapeWrapper and returns it
     * typed as Object.
     */
    @Override
    public final Object getInlineInfo() {
        // The cast goes through Object, so it compiles whatever getModelField declares as its
        // return type. The type is checked only at run time, and a mismatch throws
        // ClassCastException.
        return (ShapeWrapper) (Object) getModelField(-328759143, ShapeWrapper.class, 1549320281);
    }

    public final GSTModelShape1S0000000 getTextInfo() {
        return (GSTModelShape1S0000000) getModelField(-1071752347, GSTModelShape1S0000000.class, 1817898332);
    }

    @Override
    public final GraphQLStoryHeader getStoryHeader() {
        Object o = getCachedField(-201521601);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            putCachedField(-201521601, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLStoryHeader) o : null;
    }

    /**
     * Title and subtitle share a class and third argument and differ only in key, so they read two
     * fields of the same shape type.
     */
    public final Object getTitleText() {
        return (GSTModelShape1S0000000) getModelField(-1941087189, GSTModelShape1S0000000.class, 1342072150);
    }

    public final Object getSubtitleText() {
        return (GSTModelShape1S0000000) getModelField(5012788, GSTModelShape1S0000000.class, 1342072150);
    }

    @Override
    public final GSTModelShape1S0000000 getTimelineShape() {
        return (GSTModelShape1S0000000) getModelField(3599307, GSTModelShape1S0000000.class, 795930178);
    }

    /**
     * Overrides a declared getter with the raw list from getModelList, so elements need a cast to
     * GSTModelShape1S0000000.
     */
    @Override
    public final ImmutableList getShapeList3() {
        return getModelList(-151069574, GSTModelShape1S0000000.class, 1011908966);
    }

    @Override
    public final GSTModelShape1S0000000 getShapeTwelve() {
        return (GSTModelShape1S0000000) getModelField(-1529311937, GSTModelShape1S0000000.class, -279718330);
    }

    /**
     * Four getters resolve GraphQLVideo with the same class and third argument: getVideo,
     * getVideoAlt, getVideoSecondary and getSecondaryVideo. Each key has its own slot, so each is
     * resolved on first use and can hold a different video.
     */
    public final GraphQLVideo getVideo() {
        Object o = getCachedField(1985600191);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, 1985600191, GraphQLVideo.class, 887280024);
            putCachedField(1985600191, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLVideo) o : null;
    }

    @Override
    public final GraphQLVideo getVideoAlt() {
        Object o = getCachedField(-1440512128);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, -1440512128, GraphQLVideo.class, 887280024);
            putCachedField(-1440512128, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLVideo) o : null;
    }

    @Override
    public final GraphQLVideo getVideoSecondary() {
        Object o = getCachedField(1387823277);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, 1387823277, GraphQLVideo.class, 887280024);
            putCachedField(1387823277, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLVideo) o : null;
    }

    public final GraphQLVideo getSecondaryVideo() {
        Object o = getCachedField(1915678108);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, 1915678108, GraphQLVideo.class, 887280024);
            putCachedField(1915678108, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLVideo) o : null;
    }

    /**
     * The only getter in this class whose elements are GSTModelShape2S0000000.
     */
    public final ImmutableList getViewerEntries() {
        return getModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
    }

    /**
     * Resolves a GraphQLWager under key 112890954 with the same check, resolve, store and sentinel
     * steps as the other model getters.
     */
    @Override
    public final GraphQLWager getWager() {
        Object o = getCachedField(112890954);
        if (o == null) {
            o = BaseModelWithTree.resolveModel(this, 112890954, GraphQLWager.class, -1261263513);
            putCachedField(112890954, o);
        }
        return o != ModelSentinel.NULL_VALUE ? (GraphQLWager) o : null;
    }
}
