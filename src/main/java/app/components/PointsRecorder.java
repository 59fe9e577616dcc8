package app.components;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The points of a marker: for each, its name (pointsFirst), extras (pointsSecond), metadata
 * (pointsThird), offset from the marker's start in nanoseconds and level. count points are held;
 * cursor is where the next one goes. overflow lists the name of every point recorded again under
 * a name already used.
 */
public final class PointsRecorder {
    public int count;
    public int cursor;
    public String[] pointsFirst = new String[4];
    public MarkerExtras[] pointsSecond = new MarkerExtras[4];
    public SparseArray[] pointsThird = new SparseArray[4];
    public long[] offsets = new long[4];
    public int[] levels = new int[4];
    public ArrayList<String> overflow;

    public void append(long elapsed, TimeUnit unit, int level, String name, MarkerExtras extras, SparseArray metadata) {
        for (int i = 0; i < this.count; i++) {
            if (name != null && name.equals(this.pointsFirst[i])) {
                if (this.overflow == null) {
                    this.overflow = new ArrayList<>();
                }
                this.overflow.add(name);
                break;
            }
        }
        if (this.cursor == this.pointsFirst.length) {
            int size = this.cursor * 2;
            this.pointsFirst = Arrays.copyOf(this.pointsFirst, size);
            this.pointsSecond = Arrays.copyOf(this.pointsSecond, size);
            this.pointsThird = Arrays.copyOf(this.pointsThird, size);
            this.offsets = Arrays.copyOf(this.offsets, size);
            this.levels = Arrays.copyOf(this.levels, size);
        }
        int slot = this.cursor++;
        this.pointsFirst[slot] = name;
        this.pointsSecond[slot] = extras;
        this.pointsThird[slot] = metadata;
        this.offsets[slot] = unit.toNanos(elapsed);
        this.levels[slot] = level;
        this.count = this.cursor;
    }

    public void forEach(PointVisitor visitor) {
        for (int i = 0; i < this.count; i++) {
            visitor.visit(this.pointsFirst[i], this.offsets[i], this.levels[i], this.pointsSecond[i], this.pointsThird[i]);
        }
    }

    public void record(PointVisitor visitor) {
        forEach(visitor);
    }
}
