/*
 * Adapts the date picker's positive-button callback to a one-argument function, handing the chosen
 * selection to the start-date handler given at construction.
 */
package ui.events.create;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import function.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class DateSelectionListenerAdapter implements MaterialPickerOnPositiveButtonClickListener {

    public final UnaryFunction function;

    public DateSelectionListenerAdapter(final StartDatePickedHandler function) {
        this.function = function;
    }

    @Override
    public final void onPositiveButtonClick(final Object obj) {
        final UnaryFunction tmp0 = this.function;
        final CreateEventFragment.Companion companion = CreateEventFragment.Companion;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        // The picker's selection object is forwarded unchanged, and whatever the function returns
        // is dropped.
        tmp0.invoke(obj);
    }
}
