/*
 * Creates the view binding for a rejected-chat row from a layout inflater and the parent list
 * view, serving as the view-creation step of a list adapter delegate.
 */
package app.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import o.chappme.chapp.android.databinding.ListItemRejectedChatBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RejectedChatInflater extends Lambda implements Function2 {

    public static final RejectedChatInflater INSTANCE = new RejectedChatInflater();

    public RejectedChatInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        vf.j_2.f(layoutInflater, "layoutInflater");
        vf.j_2.f(parent, "parent");

        // Passing false leaves the row unattached, so the list can add it itself, while the parent
        // still supplies layout params.
        ListItemRejectedChatBinding inflate = ListItemRejectedChatBinding.inflate(layoutInflater, parent, false);

        vf.j_2.e(inflate, "inflate(\n               \u2026      false\n            )");
        return inflate;
    }
}
