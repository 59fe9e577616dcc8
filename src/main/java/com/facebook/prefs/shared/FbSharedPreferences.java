package com.facebook.prefs.shared;

import android.content.Context;
import android.content.SharedPreferences;

import app.components.InjectorContext;
import app.components.PrefKey;
import app.components.PreferencesEditor;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's stored settings, keyed by PrefKey, kept in one of the application's
 * SharedPreferences files. A value never stored reads as the default given. Arb, B5X, B8p and BLl
 * are the short names of getBoolean, getInt, getLong and getString; B6u lists the stored keys under
 * a prefix and Aes removes keys.
 */
public class FbSharedPreferences {
    private static final String FILE_NAME = "fb_shared_preferences";
    private final SharedPreferences preferences;

    public FbSharedPreferences(InjectorContext injector) {
        this.preferences = injector.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public PreferencesEditor edit() {
        return new PreferencesEditor(this.preferences.edit());
    }

    public boolean getBoolean(PrefKey key, boolean defaultValue) {
        return this.preferences.getBoolean(key.path, defaultValue);
    }

    public boolean Arb(PrefKey key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    /**
     * Whether the stored values can be read yet; the file is read when this object is made, so
     * always true.
     */
    public boolean BZa() {
        return true;
    }

    public int getInt(PrefKey key, int defaultValue) {
        return this.preferences.getInt(key.path, defaultValue);
    }

    public int B5X(PrefKey key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public long getLong(PrefKey key, long defaultValue) {
        return this.preferences.getLong(key.path, defaultValue);
    }

    public long B8p(PrefKey key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    public String getString(PrefKey key, String defaultValue) {
        return this.preferences.getString(key.path, defaultValue);
    }

    public String BLl(PrefKey key, String defaultValue) {
        return getString(key, defaultValue);
    }

    /**
     * The stored keys under prefix.
     */
    public Set<PrefKey> B6u(PrefKey prefix) {
        Set<PrefKey> keys = new HashSet<>();
        for (String path : this.preferences.getAll().keySet()) {
            if (path.startsWith(prefix.path)) {
                keys.add(new PrefKey(path));
            }
        }
        return keys;
    }

    /**
     * Removes the keys and their values.
     */
    public void Aes(Set<PrefKey> keys) {
        PreferencesEditor editor = edit();
        for (PrefKey key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }
}
