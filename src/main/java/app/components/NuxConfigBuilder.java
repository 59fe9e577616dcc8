/*
 * Collects the eleven NuxConfig values in public mutable fields. Callers set what they have and
 * pass the builder to the NuxConfig constructor, and any field left unset stays null or 0.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxActionType;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxType;

/*
 * Mutable holder of the values used to construct a NuxConfig.
 */
public final class NuxConfigBuilder {
    public GraphQLLiveVideoGodzillaNuxType nuxType;
    public String linkUrl;
    public GraphQLLiveVideoGodzillaNuxActionType actionType;
    public String imageUrl;
    public String primaryText;
    public int offsetX;
    public String buttonText;
    public int priority;
    public String targetId;
    public String secondaryText;
    public int offsetY;
}
