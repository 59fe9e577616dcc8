/*
 * Immutable value object holding the texts, image and link URLs, target, priority, offsets and
 * enum types of one NUX, each copied field by field from a NuxConfigBuilder at construction.
 * Changing the builder afterwards leaves an existing config untouched. equals and hashCode cover
 * all eleven fields, so two configs built from the same values compare equal and hash alike.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxActionType;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxType;

public final class NuxConfig {
    public final GraphQLLiveVideoGodzillaNuxType nuxType;
    public final String linkUrl;
    public final GraphQLLiveVideoGodzillaNuxActionType actionType;
    public final String imageUrl;
    public final String primaryText;
    public final int offsetX;
    public final String buttonText;
    public final int priority;
    public final String targetId;
    public final String secondaryText;
    public final int offsetY;

    public NuxConfig(NuxConfigBuilder builder) {
        actionType = builder.actionType;
        primaryText = builder.primaryText;
        secondaryText = builder.secondaryText;
        buttonText = builder.buttonText;
        offsetX = builder.offsetX;
        offsetY = builder.offsetY;
        targetId = builder.targetId;
        priority = builder.priority;
        nuxType = builder.nuxType;
        imageUrl = builder.imageUrl;
        linkUrl = builder.linkUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Enums and ints are compared by identity or value, while strings go through
        // ObjectUtil.equal.
        if ((obj instanceof NuxConfig)) {
            NuxConfig marker = (NuxConfig) obj;
            return (actionType == marker.actionType) && ObjectUtil.equal(primaryText,marker.primaryText) && ObjectUtil.equal(secondaryText,marker.secondaryText) && ObjectUtil.equal(buttonText,marker.buttonText)
                && (offsetX == marker.offsetX) && (offsetY == marker.offsetY) && ObjectUtil.equal(targetId,marker.targetId)
                && (priority == marker.priority) && (nuxType == marker.nuxType) && ObjectUtil.equal(imageUrl,marker.imageUrl)
                && ObjectUtil.equal(linkUrl,marker.linkUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null enum contributes -1 in place of its ordinal, so a null actionType seeds the hash
        // with 31 + -1 = 30 before the strings are mixed in.
        int hash = ObjectUtil.combineHash(ObjectUtil.combineHash(ObjectUtil.combineHash(
            31 + (actionType == null ? -1 : actionType.ordinal()), primaryText), secondaryText), buttonText);
        hash = ObjectUtil.combineHash((hash * 31 + offsetX) * 31 + offsetY, targetId) * 31 + priority;
        return ObjectUtil.combineHash(ObjectUtil.combineHash(
            hash * 31 + (nuxType == null ? -1 : nuxType.ordinal()), imageUrl), linkUrl);
    }

    /** The instance the app's binding factory hands out (ComponentFactory4). */
    public static NuxConfig getInstance(InjectorContext injector) {
        return new NuxConfig(new NuxConfigBuilder());
    }
}
