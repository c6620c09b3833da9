package app.event.delegates;

import app.event.groupdetail.AddToCalendarFunction;
import o.chappme.chapp.android.databinding.ListItemAddCalendarEventBinding;
import ui.entity.AddToCalendarUiEntity;

/**
 * Setup step: gives the builder an AddCalendarEventBinder tied to that same builder, with the
 * AddToCalendarFunction stored as the click callback.
 */
public final class AddCalendarDelegateInit extends vf.k_2 implements uf.l_2 {
    public final uf.l_2<AddToCalendarUiEntity, jf.r_2> onItemClick;

    public AddCalendarDelegateInit(AddToCalendarFunction addToCalendarFunction) {
        super(1);
        this.onItemClick = addToCalendarFunction;
    }

    @Override
    public final Object c(Object adapterDelegateBuilder) {
        qe.a_2<AddToCalendarUiEntity, ListItemAddCalendarEventBinding> adapterDelegateBuilder2 = (qe.a_2<AddToCalendarUiEntity, ListItemAddCalendarEventBinding>)adapterDelegateBuilder;
        vf.j_2.f(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
        adapterDelegateBuilder2.a(new AddCalendarEventBinder(adapterDelegateBuilder2, this.onItemClick));
        return jf.r_2.a;
    }
}
