package app.event.groupdetail;

/**
 * Runs the view model's cancel flow when the delete item is tapped.
 */
public final class CancelEventFunction extends vf.h_2 implements uf.a_2 {
    public CancelEventFunction(EventDetailViewModel eventDetailViewModel) {
        super(0, eventDetailViewModel, EventDetailViewModel.class, "cancelEvent", "cancelEvent()V", 0);
    }

    @Override
    public final Object e() {
        EventDetailViewModel eventDetailViewModel = (EventDetailViewModel) this.u;
        // Submit is sent before the cancel task starts, the same order the send button uses.
        eventDetailViewModel.sendAction(EventDetailViewModel.Actions.Submit.INSTANCE);
        d6.b_2.l(x5.x_2.q(eventDetailViewModel), null, 0, new CancelEventTask(eventDetailViewModel, null), 3);
        return jf.r_2.a;
    }
}
