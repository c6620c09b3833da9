/*
 * Singleton setup block for the date period row. It takes the DSL view holder and registers a
 * DatePeriodBinder, which the library runs each time that holder is bound.
 */
package app.event.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DatePeriodDelegate extends Lambda implements Function1 {
    public static final DatePeriodDelegate INSTANCE = new DatePeriodDelegate();

    public DatePeriodDelegate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder builder = (AdapterDelegateViewBindingViewHolder) o;
        // Binding needs no callback, so the binder captures only the holder.
        builder.bind(new DatePeriodBinder(builder));
        return Unit.INSTANCE;
    }
}
