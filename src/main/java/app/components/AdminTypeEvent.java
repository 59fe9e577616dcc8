package app.components;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

/**
 * The admin type of user userId in group groupId is now adminType.
 */
public final class AdminTypeEvent implements Event {
    public final String groupId;
    public final String userId;
    public final GraphQLGroupAdminType adminType;

    public AdminTypeEvent(String groupId, String userId, GraphQLGroupAdminType adminType) {
        this.groupId = groupId;
        this.userId = userId;
        this.adminType = adminType;
    }
}
