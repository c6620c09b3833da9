/*
 * Builds Editables around a platform-internal watcher class when that class can be loaded by
 * reflection, and otherwise falls back to the default Editable.Factory. Each constructor call
 * looks the class up again and stores it in a static field that every instance reads.
 */
package app.emoji;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * A custom Factory of Editables that will build Spannable Editables using ChangeWatcher class.
 */
public final class EmojiEditableFactory extends Editable.Factory {

    public static volatile EmojiEditableFactory sInstance;
    public static final Object INSTANCE_LOCK = new Object();
    public static Class<?> sWatcherClass;

    @SuppressLint("PrivateApi")
    public EmojiEditableFactory() {
        try {
            // Passing false skips the class's static initialization. Any failure is swallowed and
            // leaves sWatcherClass unchanged, which is null if the class was never found.
            sWatcherClass = Class.forName(
                    "android.text.DynamicLayout$ChangeWatcher",
                    false, EmojiEditableFactory.class.getClassLoader());
        } catch (Throwable t) {
        }
    }

    @Override
    public Editable newEditable(CharSequence source) {
        // The field is read once into a local, so the null check and the use see the same value.
        Class<?> watcherClass = sWatcherClass;
        if (watcherClass != null) {
            return SpannableBuilder.create(watcherClass, source);
        }
        return super.newEditable(source);
    }
}
