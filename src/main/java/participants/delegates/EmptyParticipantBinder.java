package participants.delegates;

import jf.r_2;
import function.l_2;
import util.j_2;
import util.k_2;

/**
 * Binds nothing for the empty row. It passes the holder to j_2.f and returns r_2.a without
 * touching any view.
 */
public final class EmptyParticipantBinder extends k_2 implements l_2 {
    public static final EmptyParticipantBinder INSTANCE = new EmptyParticipantBinder();

    @Override
    public final Object c(final Object holderObject) {
        final qe.a_2 holder = (qe.a_2) holderObject;
        j_2.f(holder, "$this$adapterDelegateViewBinding");
        return r_2.a;
    }

    public EmptyParticipantBinder() {
        super(1);
    }
}
