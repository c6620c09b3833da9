package app.chat.request;

/**
 * Exposes the profile field of ViewState to publicProfileLiveData.
 */
public final class PublicProfileMapper<I, O> implements o.a_2 {
    @Override
    public final Object apply(Object state) {
        return ((ChatRequestViewModel.ViewState) state).publicProfile;
    }
}
