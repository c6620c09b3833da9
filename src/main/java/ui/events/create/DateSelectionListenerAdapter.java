package ui.events.create;

import com.google.android.material.datepicker.u_2;

import function.UnaryFunction;

import util.Intrinsics;

/**
 * Forwards each value passed to a, unchanged, to the wrapped StartDatePickedHandler.
 */
public final class DateSelectionListenerAdapter implements u_2 {

    public final UnaryFunction function;

    public DateSelectionListenerAdapter(final StartDatePickedHandler function) {
        this.function = function;
    }

    @Override
    public final void a(final Object obj) {
        final UnaryFunction tmp0 = this.function;
        final CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        Intrinsics.f(tmp0, "$tmp0");
        // The value stays an untyped Object; the handler decides how to read it.
        tmp0.invoke(obj);
    }
}
