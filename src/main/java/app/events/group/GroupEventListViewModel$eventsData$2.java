package app.events.group;

import o.MapFunction;

/**
 * Maps a ViewState to its eventsData, which is null before the first load.
 */
public final class GroupEventListViewModel$eventsData$2<I, O> implements MapFunction {
    @Override
    public final Object apply(Object obj) {
        return ((GroupEventListViewModel.ViewState) obj).eventsData;
    }
}
