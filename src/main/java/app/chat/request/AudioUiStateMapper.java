package app.chat.request;

/**
 * Exposes the audio playback state to audioUiStateLiveData.
 */
public final class AudioUiStateMapper<I, O> implements o.a_2 {
    @Override
    public final Object apply(Object state) {
        return ((ChatRequestViewModel.ViewState) state).audioUiState;
    }
}
