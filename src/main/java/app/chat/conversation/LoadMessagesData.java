/*
 * ViewAction wrapping one PagingData of ChatListItem, so a new set of chat messages can be passed
 * on as an action. Equality and hashing are delegated to that object.
 */
package app.chat.conversation;

import app.chat.mapping.ChatListItem;
import app.ui3.ViewAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingData;

public final class LoadMessagesData implements ViewAction {
    public final PagingData<ChatListItem> pagingData;

    @Override
    public final String toString() {
        return "LoadMessagesData(pagingData=" + this.pagingData + ")";
    }

    public LoadMessagesData(PagingData<ChatListItem> pagingData) {
        this.pagingData = pagingData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadMessagesData)) {
            return false;
        }
        LoadMessagesData other = (LoadMessagesData) o;
        // Equality is whatever vf.j_2.a reports for the two PagingData objects; no other state is
        // compared.
        if (!vf.j_2.a(this.pagingData, other.pagingData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // pagingData must be non-null, because its hashCode is called directly.
        return this.pagingData.hashCode();
    }
}
