/*
 * Selects the possibly null message of a ViewState for messageUiEntityLiveData.
 */
package app.chat.request;

import androidx.arch.core.util.Function;

public final class MessageUiEntityMapper<I, O> implements Function {
    @Override
    public final Object apply(Object state) {
        return ((ChatRequestViewModel.ViewState) state).messageUiEntity;
    }
}
