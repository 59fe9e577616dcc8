package app.components;

/**
 * The row handler of the admin list.
 */
public final class AdminMemberRowHandler extends BaseMemberRowHandler {
    public AdminMemberRowHandler(AdminMemberListFragment fragment) {
        super(fragment);
    }
}
