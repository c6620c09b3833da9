/*
 * Stateless per-holder callback for the empty participant row. It keeps no fields, so one shared
 * instance serves every adapter.
 */
package participants.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class EmptyParticipantBinder extends Lambda implements Function1 {
    public static final EmptyParticipantBinder INSTANCE = new EmptyParticipantBinder();
    /** INSTANCE under the name ParticipantListDelegate reads it by. */
    public static final EmptyParticipantBinder instance = INSTANCE;

    /**
     * Returns Unit without setting anything on the view, so the empty row shows its layout as
     * inflated.
     */
    @Override
    public final Object invoke(final Object holderObject) {
        final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holderObject;
        j_2.f(holder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }

    public EmptyParticipantBinder() {
        // Arity 1 tells Kotlin's Lambda base that this function takes one argument, the holder.
        super(1);
    }
}
