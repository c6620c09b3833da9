/*
 * Setup callback that runs with a participant row's holder and registers a ParticipantBinder on
 * it, so that later binds fill the row. It holds no fields and is shared as one instance.
 */
package participants.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class ParticipantDelegateRegistrar extends Lambda implements Function1 {
    public static final ParticipantDelegateRegistrar INSTANCE = new ParticipantDelegateRegistrar();
    /** INSTANCE under the name ParticipantListDelegate reads it by. */
    public static final ParticipantDelegateRegistrar instance = INSTANCE;

    @Override
    public final Object invoke(final Object holderObject) {
        final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holderObject;
        j_2.f(holder, "$this$adapterDelegateViewBinding");
        // Each holder gets a new binder that captures that holder, so a row's binder writes only
        // into its own views.
        holder.bind(new ParticipantBinder(holder));
        return Unit.INSTANCE;
    }

    public ParticipantDelegateRegistrar() {
        super(1);
    }
}
