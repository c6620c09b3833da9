/*
 * Selects the current audio timeline of a ViewState for timelineStateLiveData.
 */
package app.chat.request;

import androidx.arch.core.util.Function;

public final class TimelineStateMapper<I, O> implements Function {
    @Override
    public final Object apply(Object state) {
        return ((ChatRequestViewModel.ViewState) state).currentAudioTimelinePlayingState;
    }
}
