/*
 * Setup callback for the tabs row holder that registers a TabsBinder pairing that holder with the
 * onTabSelected function given at construction.
 */
package participants.delegates;

import app.event.JoinEventStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class TabsDelegateRegistrar extends Lambda implements Function1 {
    /**
     * The function handed to every TabsBinder this registrar creates.
     */
    public final Function1<JoinEventStatus, Unit> onTabSelected;

    @Override
    public final Object invoke(final Object holderObject) {
        final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holderObject;
        j_2.f(holder, "$this$adapterDelegateViewBinding");
        // Each holder gets its own binder, so tab updates and selections stay tied to that row's
        // views.
        holder.bind(new TabsBinder(holder, this.onTabSelected));
        return Unit.INSTANCE;
    }

    public TabsDelegateRegistrar(final Function1<? super JoinEventStatus, Unit> onTabSelected) {
        super(1);
        this.onTabSelected = (Function1<JoinEventStatus, Unit>) onTabSelected;
    }
}
