/*
 * Holder setup for the show-more row that wires a click on the row's root view to the
 * onClickAction it was built with. Unlike the binders, it registers no bind callback. The listener
 * is attached each time this block runs on a holder, not on each bind.
 */
package participants.delegates;

import android.view.View;

import kotlin.Unit;
import o.chappme.chapp.android.databinding.ItemShowMoreParticipantBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class ShowMoreBinder extends Lambda implements Function1 {
    public final Function0<Unit> onClickAction;

    @Override
    public final Object invoke(final Object holderObject) {
        final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) holderObject;
        j_2.f(holder, "$this$adapterDelegateViewBinding");
        // The cast assumes the holder's binding is an ItemShowMoreParticipantBinding.
        final View root = ((ItemShowMoreParticipantBinding) holder.getBinding()).getRoot();
        j_2.e(root, "binding.root");
        root.setOnClickListener(new ShowMoreClickListener(this.onClickAction));
        return Unit.INSTANCE;
    }

    public ShowMoreBinder(final Function0<Unit> onClickAction) {
        super(1);
        this.onClickAction = onClickAction;
    }
}
