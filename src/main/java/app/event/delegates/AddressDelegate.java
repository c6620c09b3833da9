/*
 * Setup block for the address row. Given the DSL view holder, it registers an AddressBinder that
 * carries the map callback, and the library then runs that binder on each later bind.
 */
package app.event.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.event.groupdetail.OpenMapRequestCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AddressDelegate extends Lambda implements Function1 {
    public final Function2<Double, Double, Unit> onItemClick;

    public AddressDelegate(OpenMapRequestCallback onItemClick) {
        super(1);
        // This assignment compiles only because OpenMapRequestCallback is a Function2 taking two
        // Doubles and returning Unit.
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder builder = (AdapterDelegateViewBindingViewHolder) o;
        builder.bind(new AddressBinder(builder, onItemClick));
        return Unit.INSTANCE;
    }
}
