/*
 * Stateless one-argument callback that maps a parent ViewGroup to the result of
 * ContactListLoader.createInflater. A single shared instance is enough because it keeps no fields.
 */
package participants.delegates;

import android.view.ViewGroup;

import app.ui.adapter.ContactListLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentInflaterProvider extends Lambda implements Function1 {
    public static final ParentInflaterProvider INSTANCE = new ParentInflaterProvider();
    /** INSTANCE under the name ParticipantListDelegate reads it by. */
    public static final ParentInflaterProvider instance = INSTANCE;

    @Override
    public final Object invoke(final Object parentObject) {
        // The argument must be a ViewGroup, or the cast throws ClassCastException.
        final ViewGroup parent = (ViewGroup) parentObject;
        return ContactListLoader.createInflater(parent, "parent", "from(parent.context)");
    }

    public ParentInflaterProvider() {
        super(1);
    }
}
