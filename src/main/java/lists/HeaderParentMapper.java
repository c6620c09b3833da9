/*
 * Maps a parent ViewGroup to the result of ContactListLoader.inflaterFrom for header rows; it
 * holds no state, so the shared INSTANCE serves every call.
 */
package lists;

import android.view.ViewGroup;

import app.ui.adapter.ContactListLoader;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class HeaderParentMapper extends Lambda implements Function1 {
    public static final HeaderParentMapper INSTANCE = new HeaderParentMapper();

    @Override
    public final Object invoke(Object parent) {
        // The argument must be a ViewGroup or the cast throws.
        return ContactListLoader.inflaterFrom((ViewGroup) parent, "parent", "from(parent.context)");
    }

    public HeaderParentMapper() {
        super(1);
    }

}
