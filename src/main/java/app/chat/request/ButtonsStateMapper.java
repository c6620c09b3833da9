/*
 * Selects the buttons state from a ViewState for buttonsStateLiveData.
 */
package app.chat.request;

import androidx.arch.core.util.Function;

public final class ButtonsStateMapper<I, O> implements Function {
    @Override
    public final Object apply(Object state) {
        return ((ChatRequestViewModel.ViewState) state).buttonsState;
    }
}
