package app.chat.request;

/**
 * Exposes the buttons field of ViewState to buttonsStateLiveData.
 */
public final class ButtonsStateMapper<I, O> implements o.a_2 {
    @Override
    public final Object apply(Object state) {
        return ((ChatRequestViewModel.ViewState) state).buttonsState;
    }
}
