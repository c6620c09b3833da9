package participants.delegates;

import android.view.View;

import jf.r_2;
import o.chappme.chapp.android.databinding.ItemShowMoreParticipantBinding;
import function.a_2;
import function.l_2;
import util.j_2;
import util.k_2;

/**
 * Wires the whole show-more row as one click target.
 */
public final class ShowMoreBinder extends k_2 implements l_2 {
    public final a_2<r_2> onClickAction;

    @Override
    public final Object c(final Object holderObject) {
        final qe.a_2 holder = (qe.a_2) holderObject;
        j_2.f(holder, "$this$adapterDelegateViewBinding");
        final View root = ((ItemShowMoreParticipantBinding) holder.t).getRoot();
        j_2.e(root, "binding.root");
        // setOnClickListener replaces any earlier listener on the root, so every click runs only
        // this onClickAction.
        root.setOnClickListener(new ShowMoreClickListener(this.onClickAction));
        return r_2.a;
    }

    public ShowMoreBinder(final a_2<r_2> onClickAction) {
        super(1);
        this.onClickAction = onClickAction;
    }
}
