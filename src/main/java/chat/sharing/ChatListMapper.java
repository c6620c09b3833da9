/*
 * Extracts listOfChats from each SharingViewState, feeding the chats LiveData of
 * ChatSharingViewModel.
 */
package chat.sharing;

import androidx.arch.core.util.Function;

public final class ChatListMapper<I, O> implements Function {

    @Override 
    public final Object apply(final Object sharingViewState) {
        return ((ChatSharingViewModel.SharingViewState) sharingViewState).listOfChats;
    }

}
