/*
 * Map function that takes the PagingData out of a GroupEventListViewModel.ViewState; it feeds the
 * view model's eventsData LiveData.
 */
package app.events.group;

import androidx.arch.core.util.Function;

public final class GroupEventListViewModel$eventsData$2<I, O> implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((GroupEventListViewModel.ViewState) obj).eventsData;
    }
}
