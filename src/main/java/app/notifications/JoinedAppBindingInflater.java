/*
 * Stateless factory, shared through INSTANCE, that inflates ListItemJoinedAppBinding rows for the
 * delegate registered under view type 141 in NotificationsFragment. The parent only supplies
 * layout parameters; attachToParent is false because RecyclerView adds item views itself. The
 * non-null checks make a null inflater or parent fail at once.
 */
package app.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o.chappme.chapp.android.databinding.ListItemJoinedAppBinding;

final public class JoinedAppBindingInflater extends Lambda implements Function2 {
    public static final JoinedAppBindingInflater INSTANCE = new JoinedAppBindingInflater();

    @Override
    final public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ListItemJoinedAppBinding inflate = ListItemJoinedAppBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return inflate;
    }

    public JoinedAppBindingInflater() {
        super(2);
    }
}
