/*
 * Observes the current contact filter and writes that filter's own string resource into the
 * pickContactFilter text view. This is the same view that ApplyPermissionState shows or hides.
 */
package app.accounts.picker;

import android.widget.TextView;

import app.contact.ContactFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the title of the selected contact filter. */
public final class TitleBinder extends Lambda implements Function1 {
    public final PickContactPagerFragment fragment;

    public TitleBinder(PickContactPagerFragment pickContactPagerFragment) {
        super(1);
        this.fragment = pickContactPagerFragment;
    }

    @Override
    public final Object invoke(Object o1) {
        ContactFilter contactFilter = (ContactFilter) o1;
        TextView textView = this.fragment.getBinding().pickContactFilter;
        PickContactPagerFragment pickContactPagerFragment = this.fragment;
        PickContactPagerFragment.Companion companion = PickContactPagerFragment.Companion;
        // Each ContactFilter carries the string resource id used as its label, so any new constant
        // needs one.
        textView.setText(pickContactPagerFragment.getString(contactFilter.stringResId));
        return Unit.INSTANCE;
    }
}
