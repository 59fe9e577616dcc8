package app.components;

import com.google.common.base.Preconditions;

/**
 * Checks the prompt cards' constructor arguments.
 */
public final class PromptPreconditions {
    private PromptPreconditions() {
    }

    public static void checkInjector(InjectorLike injector) {
        Preconditions.checkNotNull(injector);
    }
}
