/*
 * Shared stateless callback that hands the tabs row's parent ViewGroup to
 * ContactListLoader.createInflater and returns its result.
 */
package participants.delegates;

import android.view.ViewGroup;

import app.ui.adapter.ContactListLoader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabsParentInflater extends Lambda implements Function1 {
    public static final TabsParentInflater INSTANCE = new TabsParentInflater();
    /** INSTANCE under the name ParticipantListDelegate reads it by. */
    public static final TabsParentInflater instance = INSTANCE;

    @Override
    public final Object invoke(final Object parentObject) {
        final ViewGroup parent = (ViewGroup) parentObject;
        // An argument that is not a ViewGroup fails the cast with ClassCastException before
        // createInflater is reached.
        return ContactListLoader.createInflater(parent, "parent", "from(parent.context)");
    }

    public TabsParentInflater() {
        super(1);
    }
}
