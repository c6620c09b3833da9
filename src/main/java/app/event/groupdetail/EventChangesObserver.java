package app.event.groupdetail;

import app.contact.EntityMappers;
import app.either.Either;
import app.either.EitherKt;
import app.eventparticipants.EventWithParticipants;

import java.util.ArrayList;

/**
 * Pushes title, edit permission and item list to the view model whenever the observed event changes.
 */
@of.e_2(c = "o.chappme.chapp.android.ui.events.detail.EventDetailViewModel$observeEventChanges$1", f = "EventDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class EventChangesObserver extends of.i_2 implements uf.p_2 {
    public Object either;

    public final EventDetailViewModel viewModel;

    @Override
    public final Object t(final Object result) {
        d6.b_2.o(result);
        // A null from getOrNull sends no actions, so the view keeps its previous title, edit flag
        // and items.
        EventWithParticipants event = (EventWithParticipants) EitherKt.getOrNull((Either) either);
        if (event != null) {
            EventDetailViewModel model = viewModel;
            model.sendAction(new EventDetailViewModel.Action.SetTitle(event.event.title));
            // Only statusCode 1 allows editing; every other code sends false.
            model.sendAction(new EventDetailViewModel.Action.SetCanEdit(event.event.statusCode == 1));
            // Join status, show-more flag and group name are read now, so later changes to them
            // appear only with the next event emission.
            ArrayList list = EntityMappers.buildEventItems(event, model.resourceProvider, model.joinEventStatus, model.showMoreEnabled, model.groupName);
            model.sendAction(new EventDetailViewModel.Action.SetItems(list));
        }
        return jf.r_2.a;
    }

    public EventChangesObserver(final EventDetailViewModel viewModel, final mf.d_2<? super EventChangesObserver> continuation) {
        super(2, (mf.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object A(final Object value, final Object continuation) {
        return ((EventChangesObserver) (Object) p(value, (mf.d_2) continuation)).t(jf.r_2.a);
    }

    @Override
    public final mf.d_2<jf.r_2> p(final Object value, final mf.d_2<?> completion) {
        EventChangesObserver observer = new EventChangesObserver(viewModel, (mf.d_2) completion);
        // Each emission gets a new observer holding that value; the constructor leaves either
        // unset.
        observer.either = value;
        return (mf.d_2<jf.r_2>) (mf.d_2) observer;
    }
}
