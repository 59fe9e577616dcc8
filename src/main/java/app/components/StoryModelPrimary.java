/*
 * Presents a story as typed getters over model state kept by GraphQLModel, which receives the two
 * constructor arguments unchanged. Getters follow one of two paths. The GST shape fields and GST
 * shape lists call getModelField or getModelList on every read. The GraphQL model fields and the
 * two GraphQL lists go through a per-key cache: they call resolveModel or resolveModelList only
 * when getCachedField returns null, then store the result with putCachedField. A cached
 * ModelSentinel.NULL_VALUE is turned back into null before it is returned, and each cached getter
 * uses its own key, so getters can be called in any order.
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

/** Story model whose fields are read lazily and cached; the sentinel marks a cached null. */
public final class StoryModelPrimary extends GraphQLModel implements 
  HasTargetShape, 
  HasMedia, 
  TextValueHolder, 
  ConsistencyAttribute, 
  HasTags, 
  ListSource, 
  HasTitle, 
  HasHeader, 
  HasCaption, 
  HasVideo, 
  HasNode, 
  HasAsset, 
  HasSubtitle, 
  HasStory, 
  HasLocation, 
  HasFooter, 
  HasAttachments, 
  NuxItemsProvider, 
  HasPageInfo, 
  HasTimeline, 
  HasAudience, 
  HasCallToAction, 
  HasBody, 
  HasExtra, 
  HasPreview, 
  HasThumbnail, 
  HasSummary, 
  HasContext, 
  HasParent, 
  HasPhoto, 
  HasSharePreview, 
  ItemListProvider, 
  HasFilterTypes, 
  GraphQLModel2 
{

  /**
   * Private, so no other class can call it; the class declares no fields, so all cached and raw
   * field state lives in what super(i, ai) sets up.
   */
  private StoryModelPrimary(int i, int[] ai) {
    super(i, ai);
  }

  /**
   * Reads through getModelField on each call with no cache lookup in this class; the cast throws
   * ClassCastException if the field holds anything other than a GSTModelShape0S0100000.
   */
  @Override
  public final GSTModelShape0S0100000 getShapeZero() {
    return (GSTModelShape0S0100000) this.getModelField(1409454759, GSTModelShape0S0100000.class, 1975564769);
  }

  public final GraphQLMedia getMedia() {
    // A null from getCachedField is the only not-yet-loaded test here, so a missing field has to
    // be cached as the sentinel; if null itself came back from the cache, each later call would
    // run resolveModel again.
    Object o = this.getCachedField(1828869530);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, 1828869530, GraphQLMedia.class, 995505444);
      // The cache key and the field id passed to resolveModel are the same number; if they
      // drifted apart, this getter would store one field under another field's key.
      this.putCachedField(1828869530, o);
    }
    // Example: after a miss that resolved to nothing, o is NULL_VALUE and the caller gets null; a
    // cached GraphQLMedia is returned as is, and an object of any other type under this key throws
    // ClassCastException here.
    return (GraphQLMedia) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  /**
   * Passes the getModelList result straight through with no cast and no sentinel check, so an
   * absent list comes back as whatever getModelList yields for it.
   */
  public final ImmutableList getShape1List() {
    return this.getModelList(-1010619077, GSTModelShape1S0000000.class, -165837040);
  }

  /**
   * Declared as Object even though the cast already checks for GSTModelShape1S0000000, so callers
   * that need shape methods must cast again.
   */
  public final Object getValue() {
    return (GSTModelShape1S0000000) this.getModelField(-1089085302, GSTModelShape1S0000000.class, -1568395724);
  }

  public final ImmutableList getItems() {
    return this.getModelList(-228684651, GSTModelShape1S0000000.class, 2105711754);
  }

  /**
   * Same class as getShapeZero but field id 96891546 and second number 1507714326, so the two
   * getters read separate fields.
   */
  @Override
  public final GSTModelShape0S0100000 getShape0Alt() {
    return (GSTModelShape0S0100000) this.getModelField(96891546, GSTModelShape0S0100000.class, 1507714326);
  }

  @Override
  public final GraphQLFeedback getFeedback() {
    // Key -308320201 is also the field id passed to resolveModel, the same pairing that each
    // cached getter in this class keeps.
    Object o = this.getCachedField(-308320201);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, -308320201, GraphQLFeedback.class, -1096498488);
      this.putCachedField(-308320201, o);
    }
    return (GraphQLFeedback) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  public final GSTModelShape1S0000000 getShape1Node() {
    return (GSTModelShape1S0000000) this.getModelField(-1274492040, GSTModelShape1S0000000.class, -89628570);
  }

  public final ImmutableList getSearchFilterTypeSets() {
    Object o = this.getCachedField(-1298689183);
    if (o == null) {
      // List fields go through resolveModelList; an absent list ends up as null after the
      // sentinel check, not as an empty list.
      o = BaseModelWithTree.resolveModelList((GraphQLModel) this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
      this.putCachedField(-1298689183, o);
    }
    // The list is stored whole under one key, so calls after the first get back whatever
    // putCachedField stored rather than a freshly resolved list.
    return (ImmutableList) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  /**
   * Returns Object like getValue; the cast only adds a runtime type check and does not change what
   * callers see.
   */
  public final Object getShape1Other() {
    return (GSTModelShape1S0000000) this.getModelField(-1774719603, GSTModelShape1S0000000.class, 438360709);
  }

  public final ImmutableList getList() {
    return this.getModelList(1021740611, GSTModelShape1S0000000.class, 1589723014);
  }

  public final GSTModelShape1S0000000 getShape1Ref() {
    return (GSTModelShape1S0000000) this.getModelField(1650687768, GSTModelShape1S0000000.class, -1070412875);
  }

  public final Object getShape1Value() {
    return (GSTModelShape1S0000000) this.getModelField(1756729966, GSTModelShape1S0000000.class, -2037665667);
  }

  /**
   * getNode, getNodeAlt and getChildNode all resolve GraphQLNode with 1815767364; only the keys
   * -554625401, 1557043444 and -914918598 tell them apart, so each fills and reads its own cache
   * entry.
   */
  @Override
  public final GraphQLNode getNode() {
    Object o = this.getCachedField(-554625401);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, -554625401, GraphQLNode.class, 1815767364);
      this.putCachedField(-554625401, o);
    }
    return (GraphQLNode) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  @Override
  public final GraphQLNode getNodeAlt() {
    Object o = this.getCachedField(1557043444);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, 1557043444, GraphQLNode.class, 1815767364);
      this.putCachedField(1557043444, o);
    }
    return (GraphQLNode) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  /**
   * Same cache-then-resolve flow, typed as GraphQLObjectWithAsset3D; a sentinel cached for this
   * key yields null, not an empty object.
   */
  public final GraphQLObjectWithAsset3D getAsset3D() {
    Object o = this.getCachedField(89209466);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
      this.putCachedField(89209466, o);
    }
    return (GraphQLObjectWithAsset3D) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  public final GSTModelShape1S0000000 getShape1Field() {
    return (GSTModelShape1S0000000) this.getModelField(275561666, GSTModelShape1S0000000.class, 113337286);
  }

  /**
   * Resolved as a list of GraphQLStoryAttachment through resolveModelList and cached as one value
   * under 275970901, so later calls return the stored list without resolving again.
   */
  public final ImmutableList getAttachments() {
    Object o = this.getCachedField(275970901);
    if (o == null) {
      o = BaseModelWithTree.resolveModelList((GraphQLModel) this, 275970901, GraphQLStoryAttachment.class, 23431254);
      this.putCachedField(275970901, o);
    }
    return (ImmutableList) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  /**
   * Shares GraphQLMedia and 995505444 with getMedia but uses key 1446331684, so a value cached by
   * one never answers the other.
   */
  @Override
  public final GraphQLMedia getMediaAlt() {
    Object o = this.getCachedField(1446331684);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, 1446331684, GraphQLMedia.class, 995505444);
      this.putCachedField(1446331684, o);
    }
    return (GraphQLMedia) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  @Override
  public final GSTModelShape1S0000000 getShapeSix() {
    return (GSTModelShape1S0000000) this.getModelField(1697230696, GSTModelShape1S0000000.class, 79824869);
  }

  @Override
  public final GraphQLNode getChildNode() {
    Object o = this.getCachedField(-914918598);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, -914918598, GraphQLNode.class, 1815767364);
      this.putCachedField(-914918598, o);
    }
    return (GraphQLNode) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  public final GSTModelShape1S0000000 getShape1Link() {
    return (GSTModelShape1S0000000) this.getModelField(-999919873, GSTModelShape1S0000000.class, -611314872);
  }

  public final GraphQLStory getStory() {
    Object o = this.getCachedField(-151578411);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, -151578411, GraphQLStory.class, -541423194);
      this.putCachedField(-151578411, o);
    }
    return (GraphQLStory) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  public final GSTModelShape1S0000000 getShape1Bound() {
    return (GSTModelShape1S0000000) this.getModelField(-233460288, GSTModelShape1S0000000.class, 190425809);
  }

  public final GSTModelShape1S0000000 getShape1Extra() {
    return (GSTModelShape1S0000000) this.getModelField(-12855631, GSTModelShape1S0000000.class, 1971818010);
  }

  @Override
  public final Object getInlineInfo() {
    // This field is read as ShapeWrapper, not a GST shape, so the cast checks against that type.
    return (ShapeWrapper) this.getModelField(-328759143, ShapeWrapper.class, 1549320281);
  }

  public final GSTModelShape1S0000000 getShape1Info() {
    return (GSTModelShape1S0000000) this.getModelField(-1071752347, GSTModelShape1S0000000.class, 1817898332);
  }

  @Override
  public final GraphQLStoryHeader getStoryHeader() {
    Object o = this.getCachedField(-201521601);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, -201521601, GraphQLStoryHeader.class, -1078336666);
      this.putCachedField(-201521601, o);
    }
    return (GraphQLStoryHeader) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  /**
   * getStoryText and getFormattedText pass the same class and second number 1342072150 but
   * different field ids, -1941087189 and 5012788, and both return Object.
   */
  public final Object getStoryText() {
    return (GSTModelShape1S0000000) this.getModelField(-1941087189, GSTModelShape1S0000000.class, 1342072150);
  }

  public final Object getFormattedText() {
    return (GSTModelShape1S0000000) this.getModelField(5012788, GSTModelShape1S0000000.class, 1342072150);
  }

  @Override
  public final GSTModelShape1S0000000 getTimelineShape() {
    return (GSTModelShape1S0000000) this.getModelField(3599307, GSTModelShape1S0000000.class, 795930178);
  }

  @Override
  public final ImmutableList getShapeList3() {
    return this.getModelList(-151069574, GSTModelShape1S0000000.class, 1011908966);
  }

  @Override
  public final GSTModelShape1S0000000 getShapeTwelve() {
    return (GSTModelShape1S0000000) this.getModelField(-1529311937, GSTModelShape1S0000000.class, -279718330);
  }

  /**
   * getVideo, getVideoAlt, getVideoSecondary and getVideoThird all resolve GraphQLVideo with
   * 887280024 under keys 1985600191, -1440512128, 1387823277 and 1915678108; changing one key
   * affects only that getter's cache entry.
   */
  public final GraphQLVideo getVideo() {
    Object o = this.getCachedField(1985600191);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, 1985600191, GraphQLVideo.class, 887280024);
      this.putCachedField(1985600191, o);
    }
    return (GraphQLVideo) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  @Override
  public final GraphQLVideo getVideoAlt() {
    Object o = this.getCachedField(-1440512128);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, -1440512128, GraphQLVideo.class, 887280024);
      this.putCachedField(-1440512128, o);
    }
    return (GraphQLVideo) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  @Override
  public final GraphQLVideo getVideoSecondary() {
    Object o = this.getCachedField(1387823277);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, 1387823277, GraphQLVideo.class, 887280024);
      this.putCachedField(1387823277, o);
    }
    return (GraphQLVideo) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  public final GraphQLVideo getVideoThird() {
    Object o = this.getCachedField(1915678108);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, 1915678108, GraphQLVideo.class, 887280024);
      this.putCachedField(1915678108, o);
    }
    return (GraphQLVideo) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }

  /**
   * The only getter that reads GSTModelShape2S0000000; like the other getModelList reads, it is
   * not cached in this class.
   */
  public final ImmutableList getItemList() {
    return this.getModelList(-816678056, GSTModelShape2S0000000.class, 722010673);
  }

  /**
   * Last cached field: GraphQLWager under key 112890954, with the same null-sentinel handling on
   * return.
   */
  @Override
  public final GraphQLWager getWager() {
    Object o = this.getCachedField(112890954);
    if (o == null) {
      o = BaseModelWithTree.resolveModel((GraphQLModel) this, 112890954, GraphQLWager.class, -1261263513);
      this.putCachedField(112890954, o);
    }
    return (GraphQLWager) ((o == ModelSentinel.NULL_VALUE) ? null : o);
  }
}
