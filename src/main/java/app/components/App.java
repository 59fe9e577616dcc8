package app.components;

import android.app.Application;

/**
 * The Application: creates the injector at start.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator.init(this);
    }
}
