/*
 * Creates the view binding for the empty participant row from an inflater and the parent list. The
 * shared instance holds no state.
 */
package participants.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import o.chappme.chapp.android.databinding.ItemEmptyParticipantDelegateBinding;
import kotlin.jvm.functions.Function2;
import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class EmptyParticipantInflater extends Lambda implements Function2 {
    public static final EmptyParticipantInflater INSTANCE = new EmptyParticipantInflater();
    /** INSTANCE under the name ParticipantListDelegate reads it by. */
    public static final EmptyParticipantInflater instance = INSTANCE;

    /**
     * Both arguments arrive as Object, as Function2 requires, and are cast, so a caller passing
     * other types gets a ClassCastException.
     */
    @Override
    public final Object invoke(final Object inflaterObject, final Object parentObject) {
        final LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        final ViewGroup parent = (ViewGroup) parentObject;
        j_2.f(layoutInflater, "layoutInflater");
        j_2.f(parent, "parent");
        // attachToParent is false: the parent supplies layout params, and adding the view is left
        // to the RecyclerView.
        final ItemEmptyParticipantDelegateBinding inflate = ItemEmptyParticipantDelegateBinding.inflate(layoutInflater, parent, false);
        j_2.e(inflate, "inflate(\n               \u2026      false\n            )");
        return inflate;
    }

    public EmptyParticipantInflater() {
        super(2);
    }
}
