package app.components;

/**
 * The one camera service of the app, made by the first camera fragment.
 */
public final class CameraSingleton {
  public static volatile CameraSingleton instance;
}
