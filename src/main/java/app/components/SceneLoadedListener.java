/*
 * Single-method callback invoked when a glTF scene has loaded.
 */
package app.components;

public interface SceneLoadedListener {
    void onGLTFSceneLoaded();
}
