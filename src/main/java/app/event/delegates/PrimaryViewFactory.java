/*
 * Singleton one-argument function that takes a parent view and returns whatever
 * ContactListLoader.layoutInflaterOf yields for it.
 */
package app.event.delegates;

import android.view.ViewGroup;

import app.ui.adapter.ContactListLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrimaryViewFactory extends Lambda implements Function1 {
    public static final PrimaryViewFactory INSTANCE = new PrimaryViewFactory();

    public PrimaryViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object parent) {
        // The argument must be a ViewGroup, or the cast throws. The two fixed strings are passed
        // along with the parent unchanged.
        return ContactListLoader.layoutInflaterOf((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
