package app.chat.request;

/**
 * Boxes keepScreenOn so that LiveData can hold and compare it.
 */
public final class KeepScreenOnMapper<I, O> implements o.a_2 {
    @Override
    public final Object apply(Object state) {
        return Boolean.valueOf(((ChatRequestViewModel.ViewState) state).keepScreenOn);
    }
}
