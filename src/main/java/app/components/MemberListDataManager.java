package app.components;

/**
 * Data of a group's member lists that screens share.
 */
public final class MemberListDataManager {
    public final InjectorContext injector;

    public MemberListDataManager(InjectorContext injector) {
        this.injector = injector;
    }
}
