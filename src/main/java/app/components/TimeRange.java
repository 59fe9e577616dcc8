package app.components;

/**
 * Two optional i64 bounds of a time range. Fields are in the order of the struct's field ids.
 */
public final class TimeRange {
    public final Long rangeFirst;
    public final Long rangeSecond;

    public TimeRange(Long rangeFirst, Long rangeSecond) {
        this.rangeFirst = rangeFirst;
        this.rangeSecond = rangeSecond;
    }
}
