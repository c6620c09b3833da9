/*
 * Selects the audio playback state from a ViewState for audioUiStateLiveData.
 */
package app.chat.request;

import androidx.arch.core.util.Function;

public final class AudioUiStateMapper<I, O> implements Function {
    @Override
    public final Object apply(Object state) {
        return ((ChatRequestViewModel.ViewState) state).audioUiState;
    }
}
