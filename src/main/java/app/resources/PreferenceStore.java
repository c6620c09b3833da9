/*
 * Reads and writes app preferences by a string resource id. The id's text serves as the key in the
 * SharedPreferences returned by NetworkUtils.getAppPreferences.
 */
package app.resources;

import app.chat.list.NetworkUtils;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore {
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    /**
     * Returns the stored string, or null when the key is absent; SharedPreferences.getString
     * throws ClassCastException if another type is stored there.
     */
    public final String getPreference(int key) {
        Context context = this.context;
        String string = context.getString(key);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(key)");
        Intrinsics.checkNotNullParameter(context, "<this>");
        return NetworkUtils.getAppPreferences(context).getString(string, null);
    }

    /**
     * Picks the typed put by the value's runtime class; a Double, for example, matches none and
     * throws before anything is written.
     */
    public final void setPreference(int key, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Context context = this.context;
        String key2 = context.getString(key);
        Intrinsics.checkNotNullExpressionValue(key2, "context.getString(key)");
        Intrinsics.checkNotNullParameter(context, "<this>");
        SharedPreferences.Editor edit = NetworkUtils.getAppPreferences(context).edit();
        SharedPreferences.Editor editor;
        if (value instanceof String) {
            editor = edit.putString(key2, (String) value);
        } else if (value instanceof Integer) {
            editor = edit.putInt(key2, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            editor = edit.putBoolean(key2, (Boolean) value);
        } else if (value instanceof Long) {
            editor = edit.putLong(key2, ((Number) value).longValue());
        } else if (value instanceof Float) {
            editor = edit.putFloat(key2, ((Number) value).floatValue());
        } else {
            throw new IllegalArgumentException("Not supported value set into preferences");
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the caller neither blocks nor gets a failure result.
        editor.apply();
    }
}
