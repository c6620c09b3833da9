/*
 * Builds the add-to-calendar row binding for a new view holder from the inflater and parent the
 * delegate supplies; one shared INSTANCE serves all holders because it keeps no state.
 */
package app.event.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import o.chappme.chapp.android.databinding.ListItemAddCalendarEventBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AddCalendarItemInflater extends Lambda implements Function2 {
    public static final AddCalendarItemInflater INSTANCE = new AddCalendarItemInflater();

    public AddCalendarItemInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        LayoutInflater layoutInflater =  (LayoutInflater)object;
        ViewGroup viewGroup = (ViewGroup) object2;
        vf.j_2.f(layoutInflater, "layoutInflater");
        vf.j_2.f(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds item views itself; the parent is still
        // passed so the row's layout params are resolved against it.
        ListItemAddCalendarEventBinding inflate = ListItemAddCalendarEventBinding.inflate(layoutInflater, viewGroup, false);
        vf.j_2.e(inflate, "inflate(\n               \u2026      false\n            )");
        return inflate;
    }
}
