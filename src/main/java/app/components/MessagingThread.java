/*
 * Immutable value built from a MessagingThreadBuilder. The builder's presentFields records whether
 * threadType was supplied; when it was not, getThreadType returns a static default instead of the
 * stored field. equals and hashCode cover every field but presentFields and use getThreadType
 * rather than the raw field, so an absent type and an explicit A08 compare equal.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLMessagingThreadType;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Set;

public final class MessagingThread {
    /**
     * Default for instances without threadType; volatile so a write by one thread is seen by
     * others reading without the lock.
     */
    private static volatile GraphQLMessagingThreadType cachedThreadType;
    public final ThreadContext context;
    public final int count;
    public final ThreadDetails details;
    private final String id;
    public final String imageUrl;
    public final ImmutableList members;
    public final String name;
    public final String parentId;
    private final Set presentFields;
    public final String subtitle;
    private final GraphQLMessagingThreadType threadType;
    public final String title;

    public MessagingThread(MessagingThreadBuilder messagingThreadBuilder) {
        this.parentId = messagingThreadBuilder.parentId;
        this.name = messagingThreadBuilder.name;
        this.count = messagingThreadBuilder.count;
        this.title = messagingThreadBuilder.title;
        this.id = messagingThreadBuilder.id;
        this.subtitle = messagingThreadBuilder.subtitle;
        this.details = messagingThreadBuilder.details;
        this.members = messagingThreadBuilder.members;
        this.context = messagingThreadBuilder.context;
        this.imageUrl = messagingThreadBuilder.imageUrl;
        this.threadType = messagingThreadBuilder.threadType;
        // Wrapped read-only: nothing can change the set through this object.
        this.presentFields = Collections.unmodifiableSet(messagingThreadBuilder.presentFields);
    }

    /**
     * Gives the stored value only when the builder marked threadType present, even if it is null;
     * otherwise the static default.
     */
    private final GraphQLMessagingThreadType getThreadType() {
        if (this.presentFields.contains("threadType")) {
            return this.threadType;
        }
        if (cachedThreadType == null) {
            initialize : {
                MessagingThread messagingThread = this;
                synchronized (messagingThread) {
                    // Rechecked under the lock so a thread that waited does not write again after
                    // another thread set it.
                    if (cachedThreadType != null) break initialize;
                    cachedThreadType = GraphQLMessagingThreadType.A08;
                }
            }
        }
        return cachedThreadType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MessagingThread) {
            MessagingThread messagingThread = (MessagingThread)object;
            return Assertions.areEqual(this.parentId, messagingThread.parentId) && Assertions.areEqual(this.name, messagingThread.name) && this.count == messagingThread.count && Assertions.areEqual(this.title, messagingThread.title) && Assertions.areEqual(this.id, messagingThread.id) && Assertions.areEqual(this.subtitle, messagingThread.subtitle) && Assertions.areEqual(this.details, messagingThread.details) && Assertions.areEqual(this.members, messagingThread.members) && Assertions.areEqual(this.context, messagingThread.context) && Assertions.areEqual(this.imageUrl, messagingThread.imageUrl) && this.getThreadType() == messagingThread.getThreadType();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals through Assertions.hashObject, with count added
        // after multiplying by 31 and a fixed false folded in before imageUrl.
        int n = Assertions.hashObject(Assertions.hashBoolean(Assertions.hashObject(Assertions.hashObject(Assertions.hashObject(Assertions.hashObject(Assertions.hashObject(Assertions.hashObject(Assertions.hashObject(Assertions.hashObject(1, this.parentId), this.name) * 31 + this.count, this.title), this.id), this.subtitle), this.details), this.members), this.context), false), this.imageUrl);
        GraphQLMessagingThreadType graphQLMessagingThreadType = this.getThreadType();
        // A null type contributes -1, which differs from every constant's ordinal, since ordinals
        // start at 0.
        int n2 = graphQLMessagingThreadType == null ? -1 : graphQLMessagingThreadType.ordinal();
        return n * 31 + n2;
    }
}
