package app.components;

import com.facebook.cameracore.mediapipeline.asyncscripting.IScriptingClient;
import com.facebook.cameracore.mediapipeline.asyncscripting.JsVm;

import java.util.concurrent.Callable;

/**
 * Makes a JavaScript VM for a scripting client, on the scripting host's thread.
 */
public final class CreateVmCallable implements Callable {
    public final IScriptingClient client;

    public CreateVmCallable(IScriptingClient client) {
        this.client = client;
    }

    @Override
    public Object call() {
        return new JsVm(this.client);
    }
}
