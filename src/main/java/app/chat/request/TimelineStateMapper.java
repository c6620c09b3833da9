package app.chat.request;

/**
 * Exposes the audio timeline field to timelineStateLiveData.
 */
public final class TimelineStateMapper<I, O> implements o.a_2 {
    @Override
    public final Object apply(Object state) {
        return ((ChatRequestViewModel.ViewState) state).currentAudioTimelinePlayingState;
    }
}
