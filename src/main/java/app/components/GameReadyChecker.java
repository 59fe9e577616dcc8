/*
 * Reports the game as ready when the draft's secondaryList, taken from an injected game context,
 * is empty.
 */
package app.components;

public final class GameReadyChecker {
    private InjectorContext injectorContext;

    public GameReadyChecker(Injector injector) {
        injectorContext = new InjectorContext(1, injector);
    }

    public final boolean isGameReady() {
        return ListUtils.isEmpty(((GameContext2) AbstractProvider.getInstance(0, 49160, injectorContext)).draft.secondaryList);
    }
}
