/*
 * Stores string values in the app's default SharedPreferences through a weak context reference:
 * the preferences are looked up once at construction, and putValue and getValue do nothing beyond
 * returning the default unless that context is still live and preferences exist.
 */
package com.garrovo.pgw.sdk.android.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;

public final class ClientIdStorage {
    private WeakReference<Context> contextRef;
    private SharedPreferences preferences;

    private ClientIdStorage() {
    }

    public ClientIdStorage(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
        // If the reference is null or already cleared here, preferences stays null and every later
        // call falls through to its no-op or default branch.
        if (this.contextRef != null && this.contextRef.get() != null) {
            this.preferences = PreferenceManager.getDefaultSharedPreferences(contextRef.get());
        }
    }

    public final void putValue(String key, Object value) {
        if (this.contextRef != null && this.contextRef.get() != null && this.preferences != null) {
            final SharedPreferences.Editor editor = preferences.edit();
            // Only String values are written; any other type still reaches apply with an empty
            // edit, so nothing is stored.
            if (value instanceof String) {
                editor.putString(key, value.toString());
            }

            // apply updates the in-memory preferences at once and writes to disk in the background
            // without reporting failure.
            editor.apply();
        }
    }

    public final Object getValue(String key, Object defaultValue) {
        if (contextRef != null && contextRef.get() != null && this.preferences != null) {
            try {
                // A non-string stored under key makes getString throw ClassCastException and a
                // null defaultValue throws on toString; both are caught and defaultValue is
                // returned.
                return this.preferences.getString(key, defaultValue.toString());
            } catch (Exception e) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }
}
