/*
 * Holds one pooled performance-marker record and turns it into a "perf" analytics event.
 * Annotations are kept in one of two forms: parallel string lists (key, value, key, value… plus
 * one type code per pair) or a BinaryBuffer filled by copyFrom. In buffer form the string lists
 * are rebuilt from the buffer on demand. Metadata goes to a separate, lazily created collector.
 * run() writes every field, groups annotations by type and reports misuse as an "error" string. It
 * logs the event unless the marker id matches one excluded value, then releases the instance to
 * the shared pool, where clear() and the next-pointer methods let it be reused.
 */
package com.facebook.quicklog;

import app.components.ArrayWriter;
import app.components.BinaryBuffer;
import app.components.BoundedEventPool;
import app.components.DeferredMarkerTask;
import app.components.EventPool;
import app.components.IntermediatePoint;
import app.components.KeyConstants;
import app.components.Marker;
import app.components.MarkerAnnotationCollector;
import app.components.AnalyticsEventBuilder;
import app.components.MarkerConfig2;
import app.components.MetadataEmitter;
import app.components.ObjectWriter;
import app.components.PointsRecorder;
import app.components.Poolable;
import app.components.QplLogger;
import app.components.StringConstants;

import android.util.SparseArray;

import com.facebook.common.util.TriState;
import com.facebook.webrtc.config.CallConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PerformanceLoggingEvent
  implements Runnable, Poolable
{
  /**
   * Shared pool, constructed with 500. Every run() that gets to its end puts its instance back
   * into this pool.
   */
  public static final EventPool EVENT_POOL = new BoundedEventPool(500);
  public boolean alwaysOn;
  public boolean missingConfig;
  public TriState wasBackgrounded;
  public TriState appStartedInBackground;
  public int dataAnnotationLevel;
  public String dataAnnotationType;
  public int eventId;
  public long prevActionDurationNanos;
  public long timestampNanos;
  public boolean cancelled;
  public boolean eventInProgress;
  public boolean hasAppStartState;
  public PointsRecorder intermediatePoints;
  public QplLogger logger;
  public String moduleName;
  /**
   * Singly linked next pointer used by the pool through getNext and setNext. clear() nulls it.
   */
  private PerformanceLoggingEvent nextPooled;
  public String qplLibVersion;
  public DeferredMarkerTask extraData;
  public SparseArray sparseValues;
  public SparseArray sparseExtras;
  public int instanceId;
  public int subId;
  public int markerStartCount;
  public short actionId;
  public short prevActionId;
  public long durationNanos;
  public long timeSinceBootNanos;
  public long startTimeNanos;
  public MarkerAnnotationCollector metadata;
  public int flags;
  
  public PerformanceLoggingEvent()
  {
    // Only bit 24 is set, giving 16777216. clear() never touches flags, so a reused event keeps
    // whatever flags it last had.
    flags = 1 << 24;
    keyValues = new ArrayList();
    valueTypes = new ArrayList();
    traceTags = new ArrayList();
    binaryBuffer = new BinaryBuffer();
    // clear() empties these lists and the buffer rather than allocating them, so they must exist
    // before it runs. It also sets the defaults, such as actionId 2.
    clear();
  }
  
  /**
   * Joins the trace tags with single commas. For example, ["a","b","c"] gives "a,b,c", and no tags
   * gives "".
   */
  public final String joinTraceTags()
  {
    StringBuilder stringBuilder = new StringBuilder();
    int remaining = traceTags.size();
    Iterator iterator = traceTags.iterator();
    while (iterator.hasNext())
    {
      String traceTag = (String)iterator.next();
      stringBuilder.append(traceTag);
      // remaining still counts the current tag, so it is 1 only for the last tag, and no trailing
      // comma is written.
      if (remaining > 1) {
        stringBuilder.append(",");
      }
      remaining--;
    }
    return stringBuilder.toString();
  }
  
  public boolean dirty;
  public boolean fromBuffer;
  /**
   * Pair n is stored at indices 2n (key) and 2n+1 (value). Its type code is at valueTypes index n.
   */
  public List<String> keyValues;
  /**
   * These two flags mean that keyValues and valueTypes match the buffer. Every buffer mutation
   * clears both flags.
   */
  public boolean annotationsSynced;
  public BinaryBuffer binaryBuffer;
  public List<Integer> valueTypes;
  public ArrayList<String> traceTags;
  public boolean tagTypesSynced;
  
  public final List<String> getKeyValues()
  {
    // In buffer form, the pair list is rebuilt from the buffer only once per change. Later calls
    // reuse it until an add or copyFrom clears annotationsSynced.
    if ((fromBuffer) && (!annotationsSynced))
    {
      keyValues = binaryBuffer.toPairs();
      annotationsSynced = true;
      return keyValues;
    }
    return keyValues;
  }
  
  /**
   * Replaces this event's buffer contents with the source's and switches the event to buffer form.
   * Existing arrays are reused when they are big enough, and only the used prefix is copied.
   */
  public final void copyFrom(BinaryBuffer source)
  {
    annotationsSynced = false;
    tagTypesSynced = false;
    BinaryBuffer dest = binaryBuffer;
    dest.keys.clear();
    dest.keys.addAll(source.keys);
    dest.cachedIndex = source.cachedIndex;
    dest.cachedValue = source.cachedValue;
    dest.objects.clear();
    dest.objects.addAll(source.objects);
    // For example, if dest has 4 slots and source.doubleCount is 6, a new 6-slot copy is made. If
    // dest has 8 slots, the first 6 are overwritten and slots 6 and 7 keep their old contents,
    // which the count then excludes.
    if (dest.doubleValues.length < source.doubleCount) {
      dest.doubleValues = Arrays.copyOf(source.doubleValues, source.doubleCount);
    } else {
      System.arraycopy(source.doubleValues, 0, dest.doubleValues, 0, source.doubleCount);
    }
    if (dest.longValues.length < source.longCount) {
      dest.longValues = Arrays.copyOf(source.longValues, source.longCount);
    } else {
      System.arraycopy(source.longValues, 0, dest.longValues, 0, source.longCount);
    }
    if (dest.types.length < source.count) {
      dest.types = Arrays.copyOf(source.types, source.count);
    } else {
      System.arraycopy(source.types, 0, dest.types, 0, source.count);
    }
    dest.doubleCount = source.doubleCount;
    dest.longCount = source.longCount;
    dest.count = source.count;
    // Later addAnnotation calls write into the buffer until setAnnotations switches the event back
    // to list form. clear() does not reset this flag.
    fromBuffer = true;
  }
  
  public short getActionId()
  {
    return actionId;
  }
  
  public int getEventId()
  {
    return eventId;
  }
  
  /**
   * Appends a keyless value to the metadata collector's values list. For example, values [x] plus
   * addTag(y) gives [y], while [null] plus addTag(y) gives [null, y].
   */
  public final void addTag(String value)
  {
    if (metadata == null) {
      metadata = new MarkerAnnotationCollector();
    }
    MarkerAnnotationCollector metadata = this.metadata;
    // Replaces the last non-null value with the new one
    int lastIndex = metadata.values.size() - 1;
    if ((lastIndex >= 0) && (metadata.values.get(lastIndex) != null)) {
      metadata.values.remove(lastIndex);
    }
    metadata.values.add(value);
  }
  
  /**
   * Like the other addMetadata methods, this creates the collector on first use. clear() later
   * empties the collector but keeps it.
   */
  public final void addMetadataInt(String key, int value)
  {
    if (metadata == null) {
      metadata = new MarkerAnnotationCollector();
    }
    MarkerAnnotationCollector.add(metadata, key, value);
  }
  
  /**
   * In buffer form, the value is stored as a long with buffer type byte 3. In list form, it is
   * stored as a decimal string with code 2, which run() parses back with Long.parseLong.
   */
  public final void addAnnotationLong(String key, long value)
  {
    annotationsSynced = false;
    tagTypesSynced = false;
    if (fromBuffer)
    {
      BinaryBuffer buf = binaryBuffer;
      buf.keys.add(key);
      BinaryBuffer.addLong(buf, value);
      BinaryBuffer.addType(buf, (byte)3);
    }
    else
    {
      keyValues.add(key);
      keyValues.add(String.valueOf(value));
      valueTypes.add(Integer.valueOf(2));
    }
  }
  
  public final void addMetadataLong(String key, long value)
  {
    if (metadata == null) {
      metadata = new MarkerAnnotationCollector();
    }
    MarkerAnnotationCollector.add(metadata, key, value);
  }
  
  public final void addMetadataBoolean(String key, Boolean value)
  {
    // A null wrapper adds nothing at all, not even the key. The Double and Long overloads below do
    // the same.
    if (value == null) {
      return;
    }
    if (metadata == null) {
      metadata = new MarkerAnnotationCollector();
    }
    MarkerAnnotationCollector.add(metadata, key, value.booleanValue());
  }
  
  public final void addMetadataDouble(String key, Double value)
  {
    if (value == null) {
      return;
    }
    if (metadata == null) {
      metadata = new MarkerAnnotationCollector();
    }
    MarkerAnnotationCollector.add(metadata, key, value.doubleValue());
  }
  
  public final void addMetadataLongObject(String key, Long value)
  {
    if (value == null) {
      return;
    }
    if (metadata == null) {
      metadata = new MarkerAnnotationCollector();
    }
    MarkerAnnotationCollector.add(metadata, key, value.longValue());
  }
  
  public final void addAnnotationString(String key, String value)
  {
    annotationsSynced = false;
    tagTypesSynced = false;
    if (fromBuffer)
    {
      BinaryBuffer buf = binaryBuffer;
      buf.keys.add(key);
      buf.objects.add(value);
      BinaryBuffer.addType(buf, (byte)1);
    }
    else
    {
      keyValues.add(key);
      keyValues.add(value);
      valueTypes.add(Integer.valueOf(1));
    }
  }
  
  public final void addMetadataString(String key, String value)
  {
    if (metadata == null) {
      metadata = new MarkerAnnotationCollector();
    }
    MarkerAnnotationCollector.add(metadata, key, value);
  }
  
  public final void addAnnotationBoolean(String key, boolean value)
  {
    annotationsSynced = false;
    tagTypesSynced = false;
    if (fromBuffer)
    {
      BinaryBuffer buf = binaryBuffer;
      buf.keys.add(key);
      BinaryBuffer.addLong(buf, value ? 1L : 0L);
      BinaryBuffer.addType(buf, (byte)8);
    }
    else
    {
      keyValues.add(key);
      keyValues.add(String.valueOf(value));
      valueTypes.add(Integer.valueOf(7));
    }
  }
  
  public final void addMetadataStringArray(String key, String[] value)
  {
    if (metadata == null) {
      metadata = new MarkerAnnotationCollector();
    }
    MarkerAnnotationCollector.add(metadata, key, value);
  }
  
  /**
   * Switches the event to list form and copies the given elements into the existing lists. run()
   * reads types[i/2] for each pair, so types needs at least keys.size()/2 entries.
   */
  public final void setAnnotations(List<String> keys, List<Integer> types)
  {
    keyValues.clear();
    valueTypes.clear();
    fromBuffer = false;
    keyValues.addAll(keys);
    valueTypes.addAll(types);
  }
  
  @Override
  public final Object getNext()
  {
    return nextPooled;
  }
  
  @Override
  public final void setNext(Object next)
  {
    // The cast means only a PerformanceLoggingEvent or null can be linked.
    nextPooled = ((PerformanceLoggingEvent)next);
  }
  
  @Override
  public final void clear()
  {
    eventId = 0;
    moduleName = null;
    markerStartCount = 0;
    dataAnnotationLevel = 0;
    dataAnnotationType = null;
    cancelled = false;
    eventInProgress = false;
    keyValues.clear();
    valueTypes.clear();
    binaryBuffer.reset();
    annotationsSynced = false;
    tagTypesSynced = false;
    traceTags.clear();
    intermediatePoints = null;
    nextPooled = null;
    extraData = null;
    sparseValues = null;
    sparseExtras = null;
    actionId = 2;
    durationNanos = 0L;
    prevActionDurationNanos = 0L;
    timeSinceBootNanos = 0L;
    startTimeNanos = 0L;
    dirty = false;
    // The collector is emptied rather than nulled so that its lists are reused by the next
    // addMetadata call.
    MarkerAnnotationCollector metadata = this.metadata;
    if (metadata != null)
    {
      metadata.keys.clear();
      metadata.values.clear();
    }
  }
  
  @Override
  public final void run()
  {
    // logger must be assigned before run(), because the marker builder and config both come from
    // it.
    QplLogger logger = this.logger;
    
    AnalyticsEventBuilder marker = logger.markerBuilder.start("perf", Marker.SAMPLE_POLICY_DEFAULT, false);
    marker.withField("pigeon_reserved_keyword_module", moduleName);
    marker.withField(StringConstants.getConstString(4), String.valueOf(instanceId));
    marker.setTimestamp(timestampNanos);
    MarkerConfig2 markerConfig = logger.markerConfig;
    

    marker.withField("marker_id", eventId);
    marker.withField("instance_id", instanceId);
    marker.withField(KeyConstants.$const$string(57), Integer.valueOf(subId));
    // Nanosecond values are converted to whole milliseconds, truncating. For example, 1,500,000 ns
    // gives 1 ms. Most of them are then narrowed to int.
    marker.withField("time_since_boot_ms", TimeUnit.NANOSECONDS.toMillis(timeSinceBootNanos));
    marker.withField(CallConfiguration.$const$string(0), Integer.valueOf((int)TimeUnit.NANOSECONDS.toMillis(durationNanos)));
    marker.withField("action_id", (int)actionId);
    marker.withField("duration_since_prev_action_ms", (int)TimeUnit.NANOSECONDS.toMillis(prevActionDurationNanos));
    marker.withField("prev_action_id", (int)prevActionId);
    
    TriState wasBackgrounded = this.wasBackgrounded;
    // The flag is written only when the TriState is set, so the false default passed to asBoolean
    // is not what decides the output.
    if (((wasBackgrounded != null) && (wasBackgrounded.isSet())) == true) {
      
      marker.withField("was_backgrounded", wasBackgrounded.asBoolean(false));
    }
    if (hasAppStartState)
    {
      TriState appStartedInBackground = this.appStartedInBackground;
      if (((appStartedInBackground != null) && (appStartedInBackground.isSet())) == true) {
        marker.withField("app_started_in_bg", appStartedInBackground.asBoolean(false));
      }
    }
    boolean perfQE = (markerConfig != null) && (markerConfig.isSampled());
    
    // The labels are checked in priority order. For example, with no config, missingConfig true
    // and alwaysOn true, the result is "missing_config".
    marker.withField("method", perfQE ? "perf_qe" : missingConfig ? "missing_config" : alwaysOn ? "always_on" : "random_sampling");
    



    marker.withField("qpl_lib_ver", qplLibVersion);
    // The data-annotation fields are written only when they carry a value: a nonzero level or a
    // non-null type.
    if (dataAnnotationLevel != 0) {
      marker.withField("da_level", dataAnnotationLevel);
    }
    if (dataAnnotationType != null) {
      marker.withField("da_type", dataAnnotationType);
    }
    List<String> keyValues = getKeyValues();
    List<Integer> valueTypes;
    // In buffer form, the type codes are regenerated once and cached in this.valueTypes, so
    // repeated reads skip the conversion.
    if ((fromBuffer) && (!tagTypesSynced))
    {
      valueTypes = binaryBuffer.getValueTypes();
      this.valueTypes = valueTypes;
      tagTypesSynced = true;
    }
    else
    {
      valueTypes = this.valueTypes;
    }
    // Each per-type annotation object is created on the first pair of its type. Types with no
    // pairs therefore leave no empty object in the data.
    ObjectWriter dataLog = marker.getData();
    ObjectWriter annotations = null;
    ObjectWriter stringArrayAnnotations = null;
    ObjectWriter intAnnotations = null;
    ObjectWriter intArrayAnnotations = null;
    ObjectWriter boolAnnotations = null;
    ObjectWriter doubleArrayAnnotations = null;
    ObjectWriter doubleAnnotations = null;
    ObjectWriter boolArrayAnnotations = null;
    // The limit is size-1, so an unpaired trailing key is ignored. For example, with size 5, pairs
    // at 0 and 2 are written and index 4 is skipped.
    int i = 0; for (int limit = keyValues.size() - 1; i < limit; i += 2)
    {
      String key = (String)keyValues.get(i);
      String val = (String)keyValues.get(i + 1);
      int type = ((Integer)valueTypes.get(i >> 1)).intValue();
      

      switch (type)
      {
      case 1: 
        if (annotations == null) {
          annotations = dataLog.getObject("annotations");
        }
        annotations.putString(key, val);
        
        break;
      case 2: 
        if (intAnnotations == null) {
          intAnnotations = dataLog.getObject("annotations_int");
        }
        intAnnotations.putLong(key, Long.parseLong(val));
        
        break;
      case 7: 
        if (boolAnnotations == null) {
          boolAnnotations = dataLog.getObject("annotations_bool");
        }
        
        ObjectWriter.putBoolean(boolAnnotations, key, Boolean.valueOf(Boolean.parseBoolean(val)));
        
        break;
      case 5: 
        if (doubleAnnotations == null)
        {
          doubleAnnotations = dataLog.getObject("annotations_double");
        }
        doubleAnnotations.putDouble(key, Double.parseDouble(val));
        break;
      case 3: 
        if (stringArrayAnnotations == null) {
          stringArrayAnnotations = dataLog.getObject("annotations_string_array");
        }
        ArrayWriter writer = stringArrayAnnotations.array(key);
        // Array values are joined with ",,,". For example, "a,,,b" gives ["a","b"]. split drops
        // trailing empty pieces, but empty inner pieces stay in string arrays.
        String[] arr = val.split(",,,");
        for (String s : arr) {
          ArrayWriter.add(writer, s);
        }
        break;
      case 4: 
        if (intArrayAnnotations == null) {
          intArrayAnnotations = dataLog.getObject("annotations_int_array");
        }
        writer = intArrayAnnotations.array(key);
        for (String s : val.split(",,,"))
        {
          // Empty pieces are skipped for numbers. For example, "1,,,,,,2" splits into "1", "" and
          // "2", and only 1 and 2 are added.
          if (!s.isEmpty()) {
            ArrayWriter.add(writer, Long.parseLong(s));
          }
        }
        break;
      case 6: 
        if (doubleArrayAnnotations == null) {
          doubleArrayAnnotations = dataLog.getObject("annotations_double_array");
        }
        writer = doubleArrayAnnotations.array(key);
        for (String s : val.split(",,,")) {
          if (!s.isEmpty()) {
            ArrayWriter.add(writer, Double.parseDouble(s));
          }
        }
        break;
      case 8: 
        if (boolArrayAnnotations == null) {
          boolArrayAnnotations = dataLog.getObject("annotations_bool_array");
        }
        writer = boolArrayAnnotations.array(key);
        for (String s : val.split(",,,")) {
          if (!s.isEmpty()) {
            // Boolean.valueOf turns any piece other than a case-insensitive "true" into false.
            ArrayWriter.add(writer, Boolean.valueOf(s));
          }
        }
        break;
      // Unknown type codes are skipped silently, with no error entry.
      default:
        break;
      }
    }
    marker.withField("trace_tags", joinTraceTags());
    // This is the same truncated millisecond duration as the duration field written earlier.
    marker.withField("value", (int)TimeUnit.NANOSECONDS.toMillis(durationNanos));
    // scenario is a static on QplLogger, so it is shared by every event logged while it is set.
    String scenario = QplLogger.scenario;
    if (scenario != null) {
      marker.withField("scenario", scenario);
    }
    if (cancelled) {
      marker.withField("cancelled", true);
    }
    if (eventInProgress) {
      marker.withField("tracked_for_loss", true);
    }
    StringBuilder errorBuilder = null;
    
    int startCount = markerStartCount;
    // Any nonzero start count adds this message. The count's exact value is not reported.
    if (startCount != 0)
    {
      if (errorBuilder == null) {
        errorBuilder = new StringBuilder();
      }
      errorBuilder.append("markerStart called multiple times without end or cancel");
    }
    PointsRecorder recorder = intermediatePoints;
    if (recorder != null) {
      // The final point is recorded at the total duration in milliseconds, into the "points" array
      // of the data.
      long timeDeltaMs = (int)TimeUnit.NANOSECONDS.toMillis(durationNanos);
      ArrayWriter allPointsArray = marker.getData().array("points");
      recorder.record(new IntermediatePoint(timeDeltaMs, allPointsArray));
      
      ArrayList<String> keys = recorder.overflow;
      if (keys != null) {
        // Sorting puts repeated keys next to each other, so each distinct key is reported once.
        // For example, [b, a, b] gives "...: <a>,...: <b>".
        Collections.sort(keys);
        String previousKey = null;
        int count = keys.size();
        for (i = 0; i < count; i++)
        {
          String key = (String)keys.get(i);
          if (!key.equals(previousKey)) {
            if (errorBuilder == null) {
              errorBuilder = new StringBuilder();
            } else {
              // The comma separates this message from any earlier one, including the
              // multiple-start message.
              errorBuilder.append(',');
            }
            errorBuilder.append("intermediatePoint called multiple times for the same key: ");
            errorBuilder.append('<');
            errorBuilder.append((String)keys.get(i));
            errorBuilder.append('>');
            previousKey = key;
          }
        }
      }
    }
    // "error" is written only when at least one problem was found.
    if (errorBuilder != null) {
      marker.getData().putString("error", errorBuilder.toString());
    }
    MarkerAnnotationCollector collector = metadata;
    // Values alone, such as those added by addTag, do not cause the metadata object to be written;
    // the collector needs at least one key.
    if ((collector != null) && (!collector.keys.isEmpty()))
    {
      ObjectWriter metadataWriter = marker.getData().getObject("metadata");
      collector.visitAnnotations(new MetadataEmitter(metadataWriter));
    }
    // Events with this one marker id are built but never logged. They are still released to the
    // pool below.
    if (eventId != 196678) {
      marker.log();
    }
    // The pool now owns this instance, so the caller should not read or change its fields after
    // run() returns.
    EVENT_POOL.release(this);
  }
  
  @Override
  public final void onRecycle() {}
}
