package app.components;

import android.content.Context;
import android.os.Looper;

/**
 * A connection to Play services: the context it works in and the looper its callbacks run on.
 */
public abstract class BaseClient {
    public final Context context;
    public final Looper looper;

    public BaseClient(Context context, Looper looper) {
        this.context = context;
        this.looper = looper;
    }
}
