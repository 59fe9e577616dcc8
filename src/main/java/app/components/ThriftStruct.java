package app.components;

/**
 * A Thrift struct that can describe itself as text.
 */
public interface ThriftStruct {
    String toFormattedString(int indent, boolean prettyPrint);
}
