/*
 * Inflates the view binding for a new sharing-chat row from the given LayoutInflater and parent.
 * It holds no state, so the shared INSTANCE can be handed to every chat delegate.
 */
package lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import o.chappme.chapp.android.databinding.ListItemSharingChatsBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SharingChatsBindingInflater extends Lambda implements Function2 {
    public static final SharingChatsBindingInflater INSTANCE = new SharingChatsBindingInflater();

    public SharingChatsBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflater, Object group) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup parent = (ViewGroup) group;
        vf.j_2.f(layoutInflater, "layoutInflater");
        vf.j_2.f(parent, "parent");
        // attachToParent is false because RecyclerView attaches item views itself; the parent is
        // passed only so the root's layout params are resolved.
        ListItemSharingChatsBinding binding = ListItemSharingChatsBinding.inflate(layoutInflater, parent, false);
        vf.j_2.e(binding, "inflate(\n               \u2026      false\n            )");
        return binding;
    }
}
