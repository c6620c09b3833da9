/*
 * Setup block for the named location row. Given the DSL view holder, it registers a LocationBinder
 * carrying the map callback, which the library then runs on each bind.
 */
package app.event.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.event.groupdetail.OpenMapCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LocationDelegate extends Lambda implements Function1 {
    public final Function2<Double, Double, Unit> onItemClick;

    public LocationDelegate(OpenMapCallback onItemClick) {
        super(1);
        // This assignment compiles only because OpenMapCallback is a Function2 taking two Doubles
        // and returning Unit.
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder builder = (AdapterDelegateViewBindingViewHolder) o;
        builder.bind(new LocationBinder(builder, onItemClick));
        return Unit.INSTANCE;
    }
}
