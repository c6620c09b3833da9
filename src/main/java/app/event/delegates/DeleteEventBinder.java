package app.event.delegates;

import android.view.View;

import app.event.groupdetail.CancelEventFunction;
import o.chappme.chapp.android.databinding.ListItemDeleteEventBinding;

/**
 * Works on the builder itself, not on a bound item, so the root listener calls onDeleteClick
 * without reading any item data.
 */
public final class DeleteEventBinder extends vf.k_2 implements uf.l_2 {
    public final uf.a_2<jf.r_2> onDeleteClick;

    public DeleteEventBinder(CancelEventFunction cancelEventFunction) {
        super(1);
        this.onDeleteClick = cancelEventFunction;
    }

    @Override
    public final Object c(Object adapterDelegateBuilder) {
        qe.a_2 adapterDelegateBuilder2 = (qe.a_2)adapterDelegateBuilder;
        vf.j_2.f(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
        View root = ((ListItemDeleteEventBinding) adapterDelegateBuilder2.t).getRoot();
        vf.j_2.e(root, "binding.root");
        root.setOnClickListener(new ActionClickListener(this.onDeleteClick));
        return jf.r_2.a;
    }
}
