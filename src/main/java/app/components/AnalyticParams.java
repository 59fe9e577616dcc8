/*
 * Immutable value holding three ints copied from an AnalyticParamsBuilder when it is built;
 * equality and hashing compare all three, so instances built from builders with the same values
 * are interchangeable as map or set keys.
 */
package app.components;

public final class AnalyticParams {
    public final int count;
    public final int index;
    public final int typeCode;

    public AnalyticParams(AnalyticParamsBuilder builder) {
        this.typeCode = builder.typeCode;
        this.index = builder.index;
        this.count = builder.count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticParams)) {
            return false;
        }
        AnalyticParams analyticParams = (AnalyticParams) obj;
        if (this.typeCode != analyticParams.typeCode || this.index != analyticParams.index || this.count != analyticParams.count) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over all three fields. For typeCode 0, index 2 and count 3 it gives
        // ((0+31)*31+2)*31+3 = 29856.
        return ((((this.typeCode + 31) * 31) + this.index) * 31) + this.count;
    }
}
