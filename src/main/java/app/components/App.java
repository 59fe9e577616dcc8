package app.components;

import android.app.Application;

/**
 * The Application: creates the injector at start.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The activity stack (8844) records resumed activities from now on, so that the current
        // activity is known (AppStateManager).
        ServiceLocator.init(this).getInstance(8844);
    }
}
