package app.event.delegates;

import android.view.View;

/**
 * Calls holder.b() only when clicked, so the value passed on comes from the moment of the click,
 * not from construction.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final uf.l_2 callback;
    public final qe.a_2 holder;

    public ItemClickListener(qe.a_2 adapterDelegateBuilder, uf.l_2 unaryFunction) {
        this.callback = unaryFunction;
        this.holder = adapterDelegateBuilder;
    }

    @Override
    public final void onClick(View view) {
        this.callback.c(this.holder.b());
    }
}
