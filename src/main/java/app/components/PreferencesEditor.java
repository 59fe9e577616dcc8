/*
 * Wraps an Android SharedPreferences.Editor so that changes are keyed by PrefKey. Each put or
 * remove records the change under the key's path and returns this editor for chaining; nothing is
 * written until commit.
 */
package app.components;

import android.content.SharedPreferences;

/**
 * Changes to FbSharedPreferences, written together by commit.
 */
public class PreferencesEditor {
    private final SharedPreferences.Editor editor;

    public PreferencesEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public PreferencesEditor putBoolean(PrefKey key, boolean value) {
        this.editor.putBoolean(key.path, value);
        return this;
    }

    public PreferencesEditor putInt(PrefKey key, int value) {
        this.editor.putInt(key.path, value);
        return this;
    }

    public PreferencesEditor putLong(PrefKey key, long value) {
        this.editor.putLong(key.path, value);
        return this;
    }

    public PreferencesEditor putString(PrefKey key, String value) {
        this.editor.putString(key.path, value);
        return this;
    }

    public PreferencesEditor remove(PrefKey key) {
        this.editor.remove(key.path);
        return this;
    }

    /**
     * Uses the synchronous commit, which writes the changes to storage before it returns; its
     * success flag is dropped.
     */
    public void commit() {
        this.editor.commit();
    }
}
