/*
 * QueryAndKeyTuple subclass that forwards both values to its constructor.
 */
package app.components;

public class SectionResult extends QueryAndKeyTuple {
    public SectionResult(Object tuple, Object tuple2) {
        super(tuple, tuple2);
    }
}
