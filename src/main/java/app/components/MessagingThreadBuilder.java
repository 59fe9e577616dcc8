/*
 * Mutable holder filled field by field and handed to MessagingThread's constructor; threadType is
 * used only once the name "threadType" is added to presentFields.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLMessagingThreadType;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class MessagingThreadBuilder {
    public ThreadContext context;
    public int count;
    public ThreadDetails details;
    public String id;
    public String imageUrl;
    public ImmutableList members;
    public String name;
    public String parentId;
    public Set presentFields = new HashSet();
    public String subtitle;
    public GraphQLMessagingThreadType threadType;
    public String title;
}
