package app.components;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL model tree read by field key: getTree gives the nested tree of a class, or null;
 * getTreeList the list of such trees, getStringValue a string.
 */
public interface TreeModel {
    <T> T getTree(int key, Class<T> cls, int typeId);

    <T> ImmutableList<T> getTreeList(int key, Class<T> cls, int typeId);

    String getStringValue(int key);
}
