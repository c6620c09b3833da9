/*
 * Extracts errorMessage from each SharingViewState, feeding the errorMessage LiveData of
 * ChatSharingViewModel; a null message passes through.
 */
package chat.sharing;

import androidx.arch.core.util.Function;

public final class ErrorMessageMapper<I, O> implements Function {

    @Override 
    public final Object apply(final Object sharingViewState) {
        return ((ChatSharingViewModel.SharingViewState) sharingViewState).errorMessage;
    }

}
