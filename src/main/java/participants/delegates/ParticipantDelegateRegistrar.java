package participants.delegates;

import jf.r_2;
import function.l_2;
import util.j_2;
import util.k_2;

/**
 * Shared single instance. It gives each holder its own ParticipantBinder that refers back to that
 * holder.
 */
public final class ParticipantDelegateRegistrar extends k_2 implements l_2 {
    public static final ParticipantDelegateRegistrar INSTANCE = new ParticipantDelegateRegistrar();

    @Override
    public final Object c(final Object holderObject) {
        final qe.a_2 holder = (qe.a_2) holderObject;
        j_2.f(holder, "$this$adapterDelegateViewBinding");
        holder.a(new ParticipantBinder(holder));
        return r_2.a;
    }

    public ParticipantDelegateRegistrar() {
        super(1);
    }
}
