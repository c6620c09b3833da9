/*
 * Selects the profile from a ViewState for publicProfileLiveData.
 */
package app.chat.request;

import androidx.arch.core.util.Function;

public final class PublicProfileMapper<I, O> implements Function {
    @Override
    public final Object apply(Object state) {
        return ((ChatRequestViewModel.ViewState) state).publicProfile;
    }
}
