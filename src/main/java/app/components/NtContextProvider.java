package app.components;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * Gives the native-template context that the app's mutations carry (`nt_context`).
 */
public final class NtContextProvider {
    public static NtContextProvider get(InjectorLike injector) {
        return new NtContextProvider();
    }

    public GraphQlCallInput get() {
        return new GraphQlCallInput(0);
    }
}
