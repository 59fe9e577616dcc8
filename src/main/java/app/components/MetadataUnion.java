package app.components;

/**
 * The union in a call log's message metadata (field 1002).
 */
public final class MetadataUnion extends ThriftUnion {
}
