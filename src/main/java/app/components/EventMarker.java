/*
 * A reusable, pooled record of one marker event: timing values, ids, flags and an ordered list of
 * key/value annotations. Annotations live in one of two layouts, chosen by `structured`. The flat
 * layout keeps alternating key and value strings in keyValuePairs and a type code per pair in
 * valueTypes. The structured layout keeps keys and type bytes in a BinaryBuffer, with values split
 * across its long, double and object arrays. The put methods append to the active layout, while
 * lastKey, lastValue, findValue and getPairs read it back. clear() returns an instance to a
 * reusable state for POOL.
 */
package app.components;

import android.util.SparseArray;

import com.facebook.common.util.TriState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventMarker implements Poolable {

    /**
     * One pool shared by every instance, built with a cap of 500 that BoundedPool passes straight
     * to EventPool.
     */
    public static final EventPool POOL = new BoundedPool(500);

    // Strings
    public String name;
    public String description;
    public String label;

    // Longs
    public long startTime;
    public long endTime;
    public long elapsedNanos;
    public long createdAt;
    public long updatedAt;

    // Ints
    public int markerId;
    public int index;
    public int level;
    public int flags;
    public int sequence;
    public int sampleId;
    public int sampleRate;
    public int priority;

    // Booleans (grouped)
    public boolean ended;
    public boolean cancelled;
    public boolean finished;
    public boolean hasTagName;
    public boolean pending;
    public boolean forced;
    public boolean dirty;
    public boolean enabled;
    /**
     * Selects the annotation layout for every put and read. clear leaves it unchanged, so a reused
     * instance keeps its layout. Entries written under one setting are invisible to reads made
     * under the other.
     */
    public boolean structured;

    // Object references
    public DeferredMarkerTask config;
    /**
     * May be null; clear empties it in place rather than dropping it, so its arrays are reused.
     */
    public PointsRecorder scratch;
    public SparseArray extras;
    public SparseArray tags;
    /**
     * Written through setSamplingState, which guards against demoting YES; clear sets it to UNSET.
     */
    public TriState sampling;
    /**
     * Reached only through the Poolable getParent/setParent pair.
     */
    private EventMarker parent;

    /**
     * clear resets this to 7, not to zero like the other ints.
     */
    public int mode;

    public short code;

    // State kept by the logger and the dispatch thread
    public boolean autoTimed;
    public boolean lossTracked;
    public boolean needsResample;
    public int restartCount;
    public int swapData;
    public int listenerIndex;

    // Reference count and value storage (flat pairs or structured buffer)
    public final AtomicInteger refCount;
    /**
     * Flat layout: even indexes hold keys and odd indexes hold values, so lastKey reads size-2 and
     * findValue steps by 2.
     */
    public final ArrayList keyValuePairs;
    /**
     * Flat type codes differ from the structured type bytes: 1 string, 3 joined string array, 2
     * for both int and long, 7 boolean, 5 double.
     */
    public final ArrayList valueTypes;
    public final ArrayList extraEntries;
    public final BinaryBuffer structuredValues;

    public EventMarker() {
        this.refCount = new AtomicInteger();
        this.keyValuePairs = new ArrayList();
        this.valueTypes = new ArrayList();
        this.extraEntries = new ArrayList();
        this.structuredValues = new BinaryBuffer();
    }

    /**
     * Adds key then value so the even/odd pairing holds, plus one boxed type code per pair.
     */
    public static void appendPair(EventMarker eventMarker, String key, String value, int type) {
        eventMarker.keyValuePairs.add(key);
        eventMarker.keyValuePairs.add(value);
        eventMarker.valueTypes.add(type);
    }

    /**
     * An empty store makes get(-1) or get(-2) throw IndexOutOfBoundsException.
     */
    public final String lastKey() {
        return this.structured ?
                ((String) this.structuredValues.keys.get(this.structuredValues.keys.size() - 1))
                : ((String) this.keyValuePairs.get(this.keyValuePairs.size() - 2));
    }

    /**
     * Entries are appended in order, so the last entry's value is always the tail of whichever
     * typed array its type uses. For example, after ("a", int 5) then ("b", double 2.5), count is
     * 2, types[1] is 6, and the result is Double.toString(doubleValues[doubleCount-1]) = "2.5".
     * Flat mode simply returns the final list element.
     */
    public final String lastValue() {
        if (this.structured) {
            BinaryBuffer buffer = this.structuredValues;
            int count = buffer.count;
            int lastIndex = count - 1;
            if (lastIndex < 0) {
                throw new IndexOutOfBoundsException("Attempting to get last annotation value from empty list");
            }
            // Reuse the cached string if the last entry was already converted
            if (lastIndex == buffer.cachedIndex) {
                String cached = buffer.cachedValue;
                if (cached != null) {
                    return cached;
                }
            }
            buffer.cachedIndex = lastIndex;
            byte typeByte = buffer.types[count - 1];
            String value;
            switch (typeByte) {
                case 1: {
                    ArrayList objects = buffer.objects;
                    value = (String) objects.get(objects.size() - 1);
                    break;
                }
                case 2:
                    // Ints are stored widened in longValues; the cast restores the original int.
                    value = Integer.toString((int) buffer.longValues[buffer.longCount - 1]);
                    break;
                case 3:
                    value = Long.toString(buffer.longValues[buffer.longCount - 1]);
                    break;
                case 4: {
                    ArrayList objects = buffer.objects;
                    value = ArrayStrings.join((String[]) objects.get(objects.size() - 1));
                    break;
                }
                case 5: {
                    ArrayList objects = buffer.objects;
                    value = ArrayStrings.join((int[]) objects.get(objects.size() - 1));
                    break;
                }
                case 6:
                    value = Double.toString(buffer.doubleValues[buffer.doubleCount - 1]);
                    break;
                case 7: {
                    ArrayList objects = buffer.objects;
                    value = ArrayStrings.join((double[]) objects.get(objects.size() - 1));
                    break;
                }
                case 8:
                    // Booleans are stored as 1 or 0 in longValues.
                    value = Boolean.toString(buffer.longValues[buffer.longCount - 1] != 0L);
                    break;
                case 9: {
                    ArrayList objects = buffer.objects;
                    value = ArrayStrings.join((boolean[]) objects.get(objects.size() - 1));
                    break;
                }
                case 10: {
                    ArrayList objects = buffer.objects;
                    value = ArrayStrings.join((long[]) objects.get(objects.size() - 1));
                    break;
                }
                default:
                    throw new UnsupportedOperationException(StringUtil.concat("Type ", typeByte, " is not supported yet"));
            }
            buffer.cachedValue = value;
            return value;
        }
        return (String) this.keyValuePairs.get(this.keyValuePairs.size() - 1);
    }

    /**
     * Returns the first entry whose key matches, unlike lastValue. A null targetKey throws
     * NullPointerException if any entry exists. Absent keys and empty stores give null.
     */
    public final String findValue(String targetKey) {
        if (this.structured) {
            BinaryBuffer buffer = this.structuredValues;
            if (buffer.count == 0) return null;

            // Each entry consumes one slot from exactly one of the long, double or object arrays.
            // Non-matching entries must still advance their cursor, or later values would be read
            // from the wrong slot. For example, with ("x", long 7), ("y", double 1.5) and ("z",
            // String "s"), a search for "z" moves the long cursor to 1 and the double cursor to 1,
            // then reads objects[0] = "s".
            int longIndex = 0;
            int doubleIndex = 0;
            int objIndex = 0;
            String result = null;

            for (int i = 0; i < buffer.count; i++) {
                boolean match = targetKey.equals(buffer.keys.get(i));
                byte typeByte = buffer.types[i];

                switch (typeByte) {
                    case 1: // String
                        if (match) result = (String) buffer.objects.get(objIndex++);
                        else objIndex++;
                        break;
                    case 2: // int
                        if (match) result = Integer.toString((int) buffer.longValues[longIndex++]);
                        else longIndex++;
                        break;
                    case 3: // long
                        if (match) result = Long.toString(buffer.longValues[longIndex++]);
                        else longIndex++;
                        break;
                    case 6: // double
                        if (match) result = Double.toString(buffer.doubleValues[doubleIndex++]);
                        else doubleIndex++;
                        break;
                    case 7: // double[]
                        if (match) result = ArrayStrings.join((double[]) buffer.objects.get(objIndex++));
                        else objIndex++;
                        break;
                    case 8: // boolean
                        if (match) result = Boolean.toString(buffer.longValues[longIndex++] != 0);
                        else longIndex++;
                        break;
                    case 9: // boolean[]
                        if (match) result = ArrayStrings.join((boolean[]) buffer.objects.get(objIndex++));
                        else objIndex++;
                        break;
                    case 4: // String[]
                        if (match) result = ArrayStrings.join((String[]) buffer.objects.get(objIndex++));
                        else objIndex++;
                        break;
                    case 10: // long[]
                        if (match) result = ArrayStrings.join((long[]) buffer.objects.get(objIndex++));
                        else objIndex++;
                        break;
                    case 5: // int[]
                        if (match) result = ArrayStrings.join((int[]) buffer.objects.get(objIndex++));
                        else objIndex++;
                        break;
                    default:
                        throw new UnsupportedOperationException(StringUtil.formatShort(StringConstants.getConstString(17), typeByte));
                }

                if (match) return result;
            }
            return null;
        } else {
            int size = this.keyValuePairs.size();
            int i = 0;
            // Only even slots are compared, so a value that happens to equal targetKey is never
            // taken as a key.
            while (i < size) {
                if (targetKey.equals(this.keyValuePairs.get(i))) {
                    return (String) this.keyValuePairs.get(i + 1);
                }
                i += 2;
            }
            return null;
        }
    }

    /**
     * Flat mode hands out the live list itself, so changes by the caller alter this marker's
     * annotations.
     */
    public final List getPairs() {
        return this.structured ? this.structuredValues.toPairs() : this.keyValuePairs;
    }

    /**
     * Once sampling is YES, only an override can replace it. For example, from YES, (NO, false)
     * keeps YES and (NO, true) sets NO. A null newState is stored as UNSET.
     */
    public final void setSamplingState(TriState newState, boolean isOverride) {
        if (isOverride || this.sampling != TriState.YES) {
            if (newState == null) {
                newState = TriState.UNSET;
            }
            this.sampling = newState;
        }
    }

    // --- String operations ---

    public final void putString(String key, String value) {
        if (this.structured) {
            BinaryBuffer buf = this.structuredValues;
            buf.keys.add(key);
            buf.objects.add(value);
            BinaryBuffer.addType(buf, (byte) 1);
        } else {
            appendPair(this, key, value, 1);
        }
        // Applies in both layouts. Only putString sets this flag. A null key throws here, after
        // the entry is already appended.
        if (key.equals("tag_name")) {
            this.hasTagName = true;
        }
    }

    public final void putStringArray(String key, String[] value) {
        if (this.structured) {
            BinaryBuffer buf = this.structuredValues;
            buf.keys.add(key);
            // Structured mode stores a copy, so later changes to the caller's array don't alter
            // it. Flat mode joins to a string immediately.
            buf.objects.add(Arrays.copyOf(value, value.length));
            BinaryBuffer.addType(buf, (byte) 4);
        } else {
            appendPair(this, key, ArrayStrings.join(value), 3);
        }
    }

    // --- Long operations ---

    public final void putLong(String key, long value) {
        if (this.structured) {
            BinaryBuffer buf = this.structuredValues;
            buf.keys.add(key);
            BinaryBuffer.addLong(buf, value);
            // Type byte 3 marks a long, but in flat mode longs and ints share code 2.
            BinaryBuffer.addType(buf, (byte) 3);
        } else {
            appendPair(this, key, String.valueOf(value), 2);
        }
    }

    // --- Int operations ---

    public final void putInt(String key, int value) {
        if (this.structured) {
            BinaryBuffer buf = this.structuredValues;
            buf.keys.add(key);
            // Shares longValues with longs; type byte 2 tells readers to cast back to int.
            BinaryBuffer.addLong(buf, (long) value);
            BinaryBuffer.addType(buf, (byte) 2);
        } else {
            appendPair(this, key, String.valueOf(value), 2);
        }
    }

    // --- Boolean operations ---

    public final void putBoolean(String key, boolean value) {
        if (this.structured) {
            BinaryBuffer buf = this.structuredValues;
            buf.keys.add(key);
            // Encoded as 1 or 0 so booleans can share the long array; readers decode with != 0.
            BinaryBuffer.addLong(buf, value ? 1L : 0L);
            BinaryBuffer.addType(buf, (byte) 8);
        } else {
            appendPair(this, key, String.valueOf(value), 7);
        }
    }

    // --- Double operations ---

    public final void putDouble(String key, double value) {
        if (this.structured) {
            BinaryBuffer buf = this.structuredValues;
            buf.keys.add(key);
            int doubleCount = buf.doubleCount;
            double[] doubleValues = buf.doubleValues;
            int length = doubleValues.length;
            // Grow the backing array when full
            if (doubleCount == length) {
                buf.doubleValues = Arrays.copyOf(doubleValues, (int) (length * 1.4));
            }
            // Writes at the old count and then increments it, so doubleCount always equals the
            // number of stored doubles.
            buf.doubleValues[buf.doubleCount++] = value;
            BinaryBuffer.addType(buf, (byte) 6);
        } else {
            appendPair(this, key, String.valueOf(value), 5);
        }
    }

    @Override
    public final Object getParent() {
        return this.parent;
    }

    @Override
    public final void incrementRefCount() {
        this.refCount.incrementAndGet();
    }

    @Override
    public final void setParent(Object parent) {
        // Any argument that is not an EventMarker throws ClassCastException.
        this.parent = (EventMarker) parent;
    }

    /**
     * Resets the marker for reuse. Left untouched are structured, autoTimed, swapData,
     * listenerIndex, refCount, parent, and the scratch object itself.
     */
    @Override
    public final void clear() {
        this.sequence = 0;
        this.index = 0;
        this.createdAt = 0;
        this.updatedAt = 0;
        this.startTime = 0;
        this.markerId = 0;
        this.flags = 0;
        this.endTime = 0;
        this.cancelled = false;
        this.finished = false;
        this.name = null;
        this.hasTagName = false;
        this.pending = false;
        this.forced = false;
        this.config = null;
        this.sampling = TriState.UNSET;

        this.keyValuePairs.clear();
        this.valueTypes.clear();
        this.extraEntries.clear();
        // Both layouts are emptied, whichever one was in use.
        this.structuredValues.reset();

        if (this.scratch != null) {
            PointsRecorder recorder = this.scratch;
            recorder.count = 0;
            recorder.cursor = 0;
            // Nulling the point slots releases the stored objects while keeping the arrays
            // allocated.
            Arrays.fill(recorder.pointsFirst, null);
            Arrays.fill(recorder.pointsSecond, null);
            Arrays.fill(recorder.pointsThird, null);
            if (recorder.overflow != null) {
                recorder.overflow.clear();
            }
        }

        this.code = 0;
        this.elapsedNanos = 0;
        this.ended = false;
        this.dirty = false;
        this.enabled = false;
        this.level = 0;
        this.extras = null;
        this.tags = null;
        this.priority = 0;
        this.label = null;
        this.sampleId = 0;
        this.sampleRate = 0;
        this.mode = 7;
        this.description = null;
        this.lossTracked = false;
        this.needsResample = false;
        this.restartCount = 0;
    }

    public int getMarkerId() {
        return this.markerId;
    }
}
