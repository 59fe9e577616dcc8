package app.components;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * One member row of a group member list: the member's edge (its cursor) and node (id 242, name),
 * the section it was listed under (null in unsectioned lists), the member's admin type and
 * subtitle when the server sent them, and the request whose page held it.
 */
public final class GroupMemberInfo {
    public final GSTModelShape1S0000000 edge;
    public final GSTModelShape1S0000000 node;
    public final String sectionId;
    public final String sectionTitle;
    public final GraphQLGroupAdminType adminType;
    public final String subtitle;
    public final FetchRequest fetchRequest;
    public final String id;
    public final String name;
    public final String cursor;

    public GroupMemberInfo(GSTModelShape1S0000000 edge, String sectionId, String sectionTitle, GraphQLGroupAdminType adminType, String subtitle, FetchRequest fetchRequest, GSTModelShape1S0000000 node) {
        this.edge = edge;
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.adminType = adminType;
        this.subtitle = subtitle;
        this.fetchRequest = fetchRequest;
        this.node = node;
        this.id = node.AA9(242);
        this.name = (String) node.fields.get("name");
        this.cursor = (String) edge.fields.get("cursor");
    }
}
