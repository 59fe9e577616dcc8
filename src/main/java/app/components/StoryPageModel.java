/*
 * Exposes typed, read-only getters over the data held by GraphQLModel, each getter reading one
 * field picked by an integer key. Shape-typed fields go straight through the superclass's
 * getModelField or getModelList on every call. GraphQL model fields go through
 * BaseModelWithTree.resolveModel or resolveModelList and are memoized per instance under the same
 * key via getCachedField and putCachedField. StoryModel2 declares the same getters with the same
 * keys; the one argument that differs is in getShape1Alt2.
 */
package app.components;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLGraphSearchQueryFilterTypeSet;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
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

// Lazily resolved fields are cached; ModelSentinel.NULL_VALUE marks a field that resolved to nothing.
public final class StoryPageModel extends GraphQLModel implements HasTargetShape, HasMedia, TextValueHolder, ConsistencyAttribute, HasTags, ListSource, HasTitle, HasHeader, HasCaption, HasVideo, HasNode, HasAsset, HasSubtitle, HasStory, HasLocation, HasFooter, HasAttachments, NuxItemsProvider, HasPageInfo, HasTimeline, HasAudience, HasCallToAction, HasBody, HasExtra, HasPreview, HasThumbnail, HasSummary, HasContext, HasParent, HasPhoto, HasSharePreview, ItemListProvider, HasFilterTypes, GraphQLModel2 {

    /**
     * Private, so other classes cannot build instances with new; both arguments go unchanged to
     * GraphQLModel, which holds the data every getter reads.
     */
    private StoryPageModel(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Not memoized here; the cast trusts getModelField to return an instance of the class it was
     * given.
     */
    @Override
    public final GSTModelShape0S0100000 getShapeZero() {
        return (GSTModelShape0S0100000) super.getModelField(1409454759, GSTModelShape0S0100000.class, 1975564769);
    }

    /**
     * A null from the cache means "not yet resolved", so the first call resolves and stores the
     * result; because a null lookup triggers resolution, the sentinel is what lets an absent field
     * stay cached instead of being resolved again on each call.
     */
    public final GraphQLMedia getMedia() {
        Object cached = getCachedField(1828869530);
        if (cached == null) {
            // The key 1828869530 must match in the lookup, the resolve and the store; if one
            // differs, the stored value is never read back and every call resolves again.
            cached = BaseModelWithTree.resolveModel(this, 1828869530, GraphQLMedia.class, 995505444);
            putCachedField(1828869530, cached);
        }
        // Maps the sentinel back to null, so callers never receive the marker object.
        return (GraphQLMedia) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    /**
     * Returns whatever getModelList gives, with no sentinel check; any null handling for an absent
     * list is left to GraphQLModel.
     */
    public final ImmutableList getShape1List() {
        return super.getModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
    }

    /**
     * Declared as Object although the value is cast to GSTModelShape1S0000000, so callers must
     * cast again to use it as that shape.
     */
    public final Object getValue() {
        return (GSTModelShape1S0000000) super.getModelField(-1089085302, GSTModelShape1S0000000.class, -1568395724);
    }

    public final ImmutableList getItems() {
        return super.getModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
    }

    /**
     * Same shape class as getShapeZero but a different key, so the two read separate fields.
     */
    @Override
    public final GSTModelShape0S0100000 getShape0Alt() {
        return (GSTModelShape0S0100000) super.getModelField(96891546, GSTModelShape0S0100000.class, 1507714326);
    }

    /**
     * Uses the same lookup, resolve and store steps as getMedia, under key -308320201.
     */
    @Override
    public final GraphQLFeedback getFeedback() {
        Object cached = getCachedField(-308320201);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -308320201, GraphQLFeedback.class, -1096498488);
            putCachedField(-308320201, cached);
        }
        return (GraphQLFeedback) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    public final GSTModelShape1S0000000 getShape1Alt() {
        return (GSTModelShape1S0000000) super.getModelField(-1274492040, GSTModelShape1S0000000.class, -89628570);
    }

    /**
     * The whole list is memoized as one cache entry, so later calls return the same list object.
     */
    public final ImmutableList getFilterTypeSet() {
        Object cached = getCachedField(-1298689183);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModelList(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
            putCachedField(-1298689183, cached);
        }
        // Gives null, not an empty list, when the field resolved to nothing; callers must check
        // for null before iterating.
        return (ImmutableList) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    /**
     * Returns Object; the third argument here is 925604284, while StoryModel2 passes -348316566
     * for the same key.
     */
    public final Object getShape1Alt2() {
        return (GSTModelShape1S0000000) super.getModelField(-1774719603, GSTModelShape1S0000000.class, 925604284);
    }

    public final ImmutableList getList() {
        return super.getModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
    }

    public final GSTModelShape1S0000000 getShape1Alt3() {
        return (GSTModelShape1S0000000) super.getModelField(1650687768, GSTModelShape1S0000000.class, -1070412875);
    }

    public final Object getShape1Alt4() {
        return (GSTModelShape1S0000000) super.getModelField(1756729966, GSTModelShape1S0000000.class, -2037665667);
    }

    /**
     * getNode, getNodeAlt and getChildNode all resolve GraphQLNode with the same trailing argument
     * 1815767364 but different keys, so each has its own cache slot and may hold a different node.
     */
    @Override
    public final GraphQLNode getNode() {
        Object cached = getCachedField(-554625401);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -554625401, GraphQLNode.class, 1815767364);
            putCachedField(-554625401, cached);
        }
        return (GraphQLNode) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    @Override
    public final GraphQLNode getNodeAlt() {
        Object cached = getCachedField(1557043444);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 1557043444, GraphQLNode.class, 1815767364);
            putCachedField(1557043444, cached);
        }
        return (GraphQLNode) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    /**
     * Memoized under key 89209466; returns null when the field resolved to the sentinel.
     */
    public final GraphQLObjectWithAsset3D getAsset3D() {
        Object cached = getCachedField(89209466);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
            putCachedField(89209466, cached);
        }
        return (GraphQLObjectWithAsset3D) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    public final GSTModelShape1S0000000 getShape1Alt5() {
        return (GSTModelShape1S0000000) super.getModelField(275561666, GSTModelShape1S0000000.class, 113337286);
    }

    /**
     * Memoized like getFilterTypeSet, so an absent attachment list comes back as null rather than
     * empty.
     */
    public final ImmutableList getAttachments() {
        Object cached = getCachedField(275970901);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModelList(this, 275970901, GraphQLStoryAttachment.class, 23431254);
            putCachedField(275970901, cached);
        }
        return (ImmutableList) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    /**
     * Resolves the same class with the same trailing argument as getMedia but under key
     * 1446331684, so its cache entry is separate.
     */
    @Override
    public final GraphQLMedia getMediaAlt() {
        Object cached = getCachedField(1446331684);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 1446331684, GraphQLMedia.class, 995505444);
            putCachedField(1446331684, cached);
        }
        return (GraphQLMedia) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    @Override
    public final GSTModelShape1S0000000 getShapeSix() {
        return (GSTModelShape1S0000000) super.getModelField(1697230696, GSTModelShape1S0000000.class, 79824869);
    }

    @Override
    public final GraphQLNode getChildNode() {
        Object cached = getCachedField(-914918598);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -914918598, GraphQLNode.class, 1815767364);
            putCachedField(-914918598, cached);
        }
        return (GraphQLNode) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    public final GSTModelShape1S0000000 getShape1Alt7() {
        return (GSTModelShape1S0000000) super.getModelField(-999919873, GSTModelShape1S0000000.class, -611314872);
    }

    /**
     * Memoized under key -151578411; repeated calls return the same GraphQLStory instance.
     */
    public final GraphQLStory getStory() {
        Object cached = getCachedField(-151578411);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -151578411, GraphQLStory.class, -541423194);
            putCachedField(-151578411, cached);
        }
        return (GraphQLStory) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    public final GSTModelShape1S0000000 getShape1Alt8() {
        return (GSTModelShape1S0000000) super.getModelField(-233460288, GSTModelShape1S0000000.class, 190425809);
    }

    public final GSTModelShape1S0000000 getShape1Alt9() {
        return (GSTModelShape1S0000000) super.getModelField(-12855631, GSTModelShape1S0000000.class, 1971818010);
    }

    /**
     * Casts to ShapeWrapper but returns Object, so callers need their own cast.
     */
    @Override
    public final Object getInlineInfo() {
        return (ShapeWrapper) super.getModelField(-328759143, ShapeWrapper.class, 1549320281);
    }

    public final GSTModelShape1S0000000 getShape1Alt10() {
        return (GSTModelShape1S0000000) super.getModelField(-1071752347, GSTModelShape1S0000000.class, 1817898332);
    }

    /**
     * Memoized under key -201521601, with the sentinel mapped to null on return.
     */
    @Override
    public final GraphQLStoryHeader getStoryHeader() {
        Object cached = getCachedField(-201521601);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -201521601, GraphQLStoryHeader.class, -1078336666);
            putCachedField(-201521601, cached);
        }
        return (GraphQLStoryHeader) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    /**
     * getStoryText and getFormattedText pass the same third argument 1342072150 but keys
     * -1941087189 and 5012788, so they read two different fields of one shape type.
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
     * getVideo, getVideoAlt, getVideoSecondary and getVideoAlt3 share GraphQLVideo and 887280024
     * and differ only in key, so each caches its own video.
     */
    public final GraphQLVideo getVideo() {
        Object cached = getCachedField(1985600191);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 1985600191, GraphQLVideo.class, 887280024);
            putCachedField(1985600191, cached);
        }
        return (GraphQLVideo) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    @Override
    public final GraphQLVideo getVideoAlt() {
        Object cached = getCachedField(-1440512128);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, -1440512128, GraphQLVideo.class, 887280024);
            putCachedField(-1440512128, cached);
        }
        return (GraphQLVideo) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    @Override
    public final GraphQLVideo getVideoSecondary() {
        Object cached = getCachedField(1387823277);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 1387823277, GraphQLVideo.class, 887280024);
            putCachedField(1387823277, cached);
        }
        return (GraphQLVideo) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    public final GraphQLVideo getVideoAlt3() {
        Object cached = getCachedField(1915678108);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 1915678108, GraphQLVideo.class, 887280024);
            putCachedField(1915678108, cached);
        }
        return (GraphQLVideo) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }

    /**
     * The one list in this class typed as GSTModelShape2S0000000; like the other getModelList
     * getters it is not memoized here.
     */
    public final ImmutableList getItemList() {
        return super.getModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
    }

    /**
     * Memoized under key 112890954; returns null when the field resolved to the sentinel.
     */
    @Override
    public final GraphQLWager getWager() {
        Object cached = getCachedField(112890954);
        if (cached == null) {
            cached = BaseModelWithTree.resolveModel(this, 112890954, GraphQLWager.class, -1261263513);
            putCachedField(112890954, cached);
        }
        return (GraphQLWager) (cached != ModelSentinel.NULL_VALUE ? cached : null);
    }
}
