/*
 * Reacts to one-off UI events from the pick-contact screen. For a ShowErrorDialogEvent it builds
 * and shows a themed two-button alert on the fragment; any other event is ignored.
 */
package app.accounts.picker;

import android.app.AlertDialog;
import android.view.ContextThemeWrapper;

import app.chat.request.DialogClickListener;
import app.dialog.DialogButtonListener;
import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class ShowConfirmDialog extends Lambda implements Function1 {
    public final PickContactPagerFragment fragment;

    public ShowConfirmDialog(PickContactPagerFragment pickContactPagerFragment) {
        super(1);
        this.fragment = pickContactPagerFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ValueHolder<?> event = (ValueHolder<?>) o;
        j_2.f(event, "event");
        if (event instanceof ShowErrorDialogEvent) {
            PickContactPagerFragment pickContactPagerFragment = this.fragment;
            PickContactPagerFragment.Companion companion = PickContactPagerFragment.Companion;
            // The dialog's context wraps the fragment's context in a style resource, so the alert
            // takes that theme rather than the plain context's.
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(pickContactPagerFragment.getContext(), 2131951865));
            builder.setMessage(pickContactPagerFragment.getString(2131886681));
            // The positive listener is bound to the fragment with the argument 4; the negative one
            // gets only the argument 1 and no fragment.
            builder.setPositiveButton(pickContactPagerFragment.getString(2131886211), new DialogClickListener(pickContactPagerFragment, 4));
            builder.setNegativeButton(pickContactPagerFragment.getString(2131886139), new DialogButtonListener(1));
            builder.show();
        }
        // Unit is returned because Function1 must yield a value.
        return Unit.INSTANCE;
    }
}
