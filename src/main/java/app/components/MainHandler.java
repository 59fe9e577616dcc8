/*
 * Empty Handler subclass that adds no behaviour to android.os.Handler.
 */
package app.components;

import android.os.Handler;

public final class MainHandler extends Handler {
}
