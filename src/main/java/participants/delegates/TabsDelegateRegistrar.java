package participants.delegates;

import app.event.JoinEventStatus;
import jf.r_2;
import function.l_2;
import util.j_2;
import util.k_2;

/**
 * Holds the tab callback and gives each holder its own TabsBinder.
 */
public final class TabsDelegateRegistrar extends k_2 implements l_2 {
    public final l_2<JoinEventStatus, r_2> onTabSelected;

    @Override
    public final Object c(final Object holderObject) {
        final qe.a_2 holder = (qe.a_2) holderObject;
        j_2.f(holder, "$this$adapterDelegateViewBinding");
        // Every binder created here shares the same onTabSelected callback.
        holder.a(new TabsBinder(holder, this.onTabSelected));
        return r_2.a;
    }

    public TabsDelegateRegistrar(final l_2<? super JoinEventStatus, r_2> onTabSelected) {
        super(1);
        this.onTabSelected = (l_2<JoinEventStatus, r_2>) onTabSelected;
    }
}
