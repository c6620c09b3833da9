package app.chat.request;

/**
 * Boxes inProgress so that LiveData can hold and compare it.
 */
public final class InProgressMapper<I, O> implements o.a_2 {
    @Override
    public final Object apply(Object state) {
        return Boolean.valueOf(((ChatRequestViewModel.ViewState) state).inProgress);
    }
}
