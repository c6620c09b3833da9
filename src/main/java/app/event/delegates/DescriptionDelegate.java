/*
 * Singleton setup block for the description row. It receives the DSL view holder and registers a
 * DescriptionBinder, which then fills the row's text on each bind of that holder.
 */
package app.event.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionDelegate extends Lambda implements Function1 {
    public static final DescriptionDelegate INSTANCE = new DescriptionDelegate();

    public DescriptionDelegate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The DSL hands over an untyped object, so it is cast to the view holder builder before
        // bind is called.
        AdapterDelegateViewBindingViewHolder builder = (AdapterDelegateViewBindingViewHolder) o;
        builder.bind(new DescriptionBinder(builder));
        return Unit.INSTANCE;
    }
}
