/*
 * Boxes the inProgress flag of a ViewState for inProgressLiveData.
 */
package app.chat.request;

import androidx.arch.core.util.Function;

public final class InProgressMapper<I, O> implements Function {
    @Override
    public final Object apply(Object state) {
        return Boolean.valueOf(((ChatRequestViewModel.ViewState) state).inProgress);
    }
}
