/*
 * Gives typed read access to fields of one model object, each field addressed by a fixed integer
 * id. Getters that return GraphQL model types or model lists first ask getCachedField for that id.
 * Only when it returns null do they call BaseModelWithTree.resolveModel or resolveModelList, store
 * the result with putCachedField, and map ModelSentinel.NULL_VALUE to null on the way out. Shape
 * getters and list getters instead call getModelField or getTreeList on every call and cache
 * nothing in this class. The getters share only that per-id cache, and since each cached getter
 * uses its own id, they can be called in any order.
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

// Model fields are read by id; resolved models are cached, with a sentinel marking a missing value.
public final class FeedStoryModel3 extends GraphQLModel
    implements
        HasTargetShape, HasMedia, TextValueHolder, ConsistencyAttribute, HasTags, ListSource, HasTitle, HasHeader, HasCaption, HasVideo, HasNode, HasAsset, HasSubtitle, HasStory, HasLocation, HasFooter, HasAttachments, NuxItemsProvider, HasPageInfo, HasTimeline, HasAudience, HasCallToAction, HasBody, HasExtra, HasPreview, HasThumbnail, HasSummary, HasContext, HasParent, HasPhoto, HasSharePreview, ItemListProvider, HasFilterTypes, HasTargetNode, GraphQLModel2 {
  /**
   * Private, so no other class can call new on it. The offset and sticky array are passed
   * unchanged to GraphQLModel, which owns how they are read.
   */
  private FeedStoryModel3(int _J_offset, int[] sticky) {
    super(_J_offset, sticky);
  }

  @Override
  public GSTModelShape0S0100000 getShapeZero() {
    // Shape getters skip the per-field cache and sentinel step used by the resolveModel
    // getters. Each call goes straight to getModelField.
    return (GSTModelShape0S0100000) getModelField(1409454759, GSTModelShape0S0100000.class, 1975564769);
  }

  /**
   * Every cached getter follows this pattern with three ids that must agree: the key read by
   * getCachedField, the id given to resolveModel and the key written by putCachedField. getMedia
   * and getMediaAlt resolve the same GraphQLMedia class with the same last argument, 995505444,
   * but under separate ids, so each keeps its own entry.
   */
  public GraphQLMedia getMedia() {
    Object retval = getCachedField(1828869530);
    // A null from getCachedField is the "not yet resolved" test. A field that resolved to nothing
    // must therefore be cached as ModelSentinel.NULL_VALUE rather than null, or each call would
    // resolve it again.
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, 1828869530, GraphQLMedia.class, 995505444);
      // The result is stored before the sentinel check below, so the cache keeps NULL_VALUE itself
      // and a second call takes the fast path even for an empty field.
      putCachedField(1828869530, retval);
    }
    // NULL_VALUE is mapped back to null here, so callers never see the sentinel. A missing field and
    // an absent one both come back as null.
    return (GraphQLMedia) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  /**
   * List getters pass a field id, an element class and a second number to getTreeList on each call
   * and keep nothing here; whatever getTreeList returns, null or empty included, reaches the
   * caller unchanged.
   */
  public ImmutableList getShapeList1() {
    return getTreeList(-1010619077, GSTModelShape1S0000000.class, -165837040);
  }

  /**
   * The declared return type is Object, yet the cast still checks for GSTModelShape1S0000000, so a
   * value of another type throws ClassCastException here and callers must cast again to use the
   * shape. getShapeTwo, getShapeFour, getStoryText and getFormattedText follow the same rule.
   */
  public Object getValue() {
    return (GSTModelShape1S0000000) getModelField(-1089085302, GSTModelShape1S0000000.class, -1568395724);
  }

  public ImmutableList getItems() {
    return getTreeList(-228684651, GSTModelShape1S0000000.class, 2105711754);
  }

  /**
   * Reads a second field of the same GSTModelShape0S0100000 type as getShapeZero; only the field
   * id and the last argument differ.
   */
  @Override
  public GSTModelShape0S0100000 getShape0Alt() {
    return (GSTModelShape0S0100000) getModelField(96891546, GSTModelShape0S0100000.class, 1507714326);
  }

  /**
   * A repeat call finds the entry stored by the first and returns it without calling resolveModel,
   * as long as getCachedField still returns it.
   */
  @Override
  public GraphQLFeedback getFeedback() {
    Object retval = getCachedField(-308320201);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, -308320201, GraphQLFeedback.class, -1096498488);
      putCachedField(-308320201, retval);
    }
    return (GraphQLFeedback) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  /**
   * Unlike getValue, this getter declares the shape type itself as its return type, so callers get
   * it without a further cast.
   */
  public GSTModelShape1S0000000 getShapeOne() {
    return (GSTModelShape1S0000000) getModelField(-1274492040, GSTModelShape1S0000000.class, -89628570);
  }

  /**
   * The raw ImmutableList carries no element type, so callers cast each element to
   * GraphQLGraphSearchQueryFilterTypeSet, the class passed to resolveModelList.
   */
  public ImmutableList getFilterTypes() {
    Object retval = getCachedField(-1298689183);
    if (retval == null) {
      // Lists share the same cache and sentinel as single models. A list cached as NULL_VALUE comes
      // back as null, so callers must check for null as well as for an empty list.
      retval = BaseModelWithTree.resolveModelList(this, -1298689183, GraphQLGraphSearchQueryFilterTypeSet.class, 1731315673);
      putCachedField(-1298689183, retval);
    }
    return (ImmutableList) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  public Object getShapeTwo() {
    return (GSTModelShape1S0000000) getModelField(-1774719603, GSTModelShape1S0000000.class, 1783378862);
  }

  public ImmutableList getShapeList2() {
    return getTreeList(1021740611, GSTModelShape1S0000000.class, 1589723014);
  }

  public GSTModelShape1S0000000 getShapeThree() {
    return (GSTModelShape1S0000000) getModelField(1650687768, GSTModelShape1S0000000.class, -1070412875);
  }

  public Object getShapeFour() {
    return (GSTModelShape1S0000000) getModelField(1756729966, GSTModelShape1S0000000.class, -2037665667);
  }

  /**
   * getNode, getNodeAlt and getChildNode resolve the same GraphQLNode class with the same last
   * argument, 1815767364; they differ only in field id and so hold three separate cache entries.
   */
  @Override
  public GraphQLNode getNode() {
    Object retval = getCachedField(-554625401);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, -554625401, GraphQLNode.class, 1815767364);
      // This key must equal the one read above; if the two drift apart, getCachedField never finds
      // the entry and resolveModel runs on every call.
      putCachedField(-554625401, retval);
    }
    return (GraphQLNode) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  @Override
  public GraphQLNode getNodeAlt() {
    Object retval = getCachedField(1557043444);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, 1557043444, GraphQLNode.class, 1815767364);
      putCachedField(1557043444, retval);
    }
    return (GraphQLNode) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  public GraphQLObjectWithAsset3D getAsset3D() {
    Object retval = getCachedField(89209466);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, 89209466, GraphQLObjectWithAsset3D.class, 1514536544);
      putCachedField(89209466, retval);
    }
    return (GraphQLObjectWithAsset3D) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  public GSTModelShape1S0000000 getShapeFive() {
    return (GSTModelShape1S0000000) getModelField(275561666, GSTModelShape1S0000000.class, 113337286);
  }

  /**
   * Attachments resolve as a list through resolveModelList and share the single-model cache; the
   * whole list is stored under one key, not one entry per element.
   */
  public ImmutableList getAttachments() {
    Object retval = getCachedField(275970901);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModelList(this, 275970901, GraphQLStoryAttachment.class, 23431254);
      putCachedField(275970901, retval);
    }
    return (ImmutableList) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  @Override
  public GraphQLMedia getMediaAlt() {
    Object retval = getCachedField(1446331684);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, 1446331684, GraphQLMedia.class, 995505444);
      putCachedField(1446331684, retval);
    }
    return (GraphQLMedia) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  public GraphQLReactionStoryAction getReactionAction() {
    Object retval = getCachedField(-146895746);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, -146895746, GraphQLReactionStoryAction.class, 2057576834);
      putCachedField(-146895746, retval);
    }
    return (GraphQLReactionStoryAction) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  @Override
  public GSTModelShape1S0000000 getShapeSix() {
    return (GSTModelShape1S0000000) getModelField(1697230696, GSTModelShape1S0000000.class, 79824869);
  }

  @Override
  public GraphQLNode getChildNode() {
    Object retval = getCachedField(-914918598);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, -914918598, GraphQLNode.class, 1815767364);
      putCachedField(-914918598, retval);
    }
    return (GraphQLNode) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  public GSTModelShape1S0000000 getShapeSeven() {
    return (GSTModelShape1S0000000) getModelField(-999919873, GSTModelShape1S0000000.class, -611314872);
  }

  /**
   * Resolves a nested GraphQLStory from this model; the nested object is cached here like any
   * other field.
   */
  public GraphQLStory getStory() {
    Object retval = getCachedField(-151578411);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, -151578411, GraphQLStory.class, -541423194);
      putCachedField(-151578411, retval);
    }
    return (GraphQLStory) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  public GSTModelShape1S0000000 getShapeEight() {
    return (GSTModelShape1S0000000) getModelField(-233460288, GSTModelShape1S0000000.class, 190425809);
  }

  public GSTModelShape1S0000000 getShapeNine() {
    return (GSTModelShape1S0000000) getModelField(-12855631, GSTModelShape1S0000000.class, 1971818010);
  }

  @Override
  public Object getInlineInfo() {
    // The cast to ShapeWrapper checks the value at run time even though the method returns
    // Object. A value of another type throws ClassCastException instead of reaching the caller.
    return (ShapeWrapper) (Object) getModelField(-328759143, ShapeWrapper.class, 1549320281);
  }

  public GSTModelShape1S0000000 getShapeTen() {
    return (GSTModelShape1S0000000) getModelField(-1071752347, GSTModelShape1S0000000.class, 1817898332);
  }

  @Override
  public GraphQLStoryHeader getStoryHeader() {
    Object retval = getCachedField(-201521601);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, -201521601, GraphQLStoryHeader.class, -1078336666);
      putCachedField(-201521601, retval);
    }
    return (GraphQLStoryHeader) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  /**
   * getStoryText and getFormattedText pass the same shape class and last argument, 1342072150, but
   * read different field ids, so they return separate values of one shape.
   */
  public Object getStoryText() {
    return (GSTModelShape1S0000000) getModelField(-1941087189, GSTModelShape1S0000000.class, 1342072150);
  }

  public Object getFormattedText() {
    return (GSTModelShape1S0000000) getModelField(5012788, GSTModelShape1S0000000.class, 1342072150);
  }

  @Override
  public GSTModelShape1S0000000 getTimelineShape() {
    return (GSTModelShape1S0000000) getModelField(3599307, GSTModelShape1S0000000.class, 795930178);
  }

  /**
   * Overridden list getter; like the other list getters in this class it has no cache entry, so
   * each call goes through getTreeList again.
   */
  @Override
  public ImmutableList getShapeList3() {
    return getTreeList(-151069574, GSTModelShape1S0000000.class, 1011908966);
  }

  @Override
  public GSTModelShape1S0000000 getShapeTwelve() {
    return (GSTModelShape1S0000000) getModelField(-1529311937, GSTModelShape1S0000000.class, -279718330);
  }

  public GraphQLVideo getVideo() {
    Object retval = getCachedField(1985600191);
    if (retval == null) {
      // The four video getters differ only in field id. Each keeps its own cache entry and its own
      // NULL_VALUE marker.
      retval = BaseModelWithTree.resolveModel(this, 1985600191, GraphQLVideo.class, 887280024);
      putCachedField(1985600191, retval);
    }
    return (GraphQLVideo) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  @Override
  public GraphQLVideo getVideoAlt() {
    Object retval = getCachedField(-1440512128);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, -1440512128, GraphQLVideo.class, 887280024);
      putCachedField(-1440512128, retval);
    }
    return (GraphQLVideo) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  @Override
  public GraphQLVideo getVideoSecondary() {
    Object retval = getCachedField(1387823277);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, 1387823277, GraphQLVideo.class, 887280024);
      putCachedField(1387823277, retval);
    }
    return (GraphQLVideo) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  public GraphQLVideo getVideoThree() {
    Object retval = getCachedField(1915678108);
    if (retval == null) {
      retval = BaseModelWithTree.resolveModel(this, 1915678108, GraphQLVideo.class, 887280024);
      putCachedField(1915678108, retval);
    }
    return (GraphQLVideo) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }

  /**
   * The only list getter that asks getTreeList for GSTModelShape2S0000000 elements; the rest use
   * GSTModelShape1S0000000.
   */
  public ImmutableList getItemList() {
    return getTreeList(-816678056, GSTModelShape2S0000000.class, 722010673);
  }

  @Override
  public GraphQLWager getWager() {
    Object retval = getCachedField(112890954);
    if (retval == null) {
      // An exception thrown by resolveModel is not caught, so it reaches the caller before
      // putCachedField runs; nothing is stored and the next call tries again.
      retval = BaseModelWithTree.resolveModel(this, 112890954, GraphQLWager.class, -1261263513);
      putCachedField(112890954, retval);
    }
    return (GraphQLWager) ((retval != ModelSentinel.NULL_VALUE) ? retval : null);
  }
}
