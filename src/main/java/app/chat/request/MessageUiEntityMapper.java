package app.chat.request;

/**
 * Exposes the message field. It may yield null before loading.
 */
public final class MessageUiEntityMapper<I, O> implements o.a_2 {
    @Override
    public final Object apply(Object state) {
        return ((ChatRequestViewModel.ViewState) state).messageUiEntity;
    }
}
