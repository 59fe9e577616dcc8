package app.components;

import com.google.common.collect.ImmutableList;

/**
 * Sets a model builder's enum and string list fields by name.
 */
public interface BucketTreeEditor {
    void setEnum(String name, Enum value);

    void setStringList(String name, ImmutableList values);
}
