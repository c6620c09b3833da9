/*
 * Immutable chat-list item that holds a system message's id and text. contentHash looks only at
 * the text, so two items with different ids but the same text report the same content. equals and
 * hashCode compare both id and text.
 */
package app.chat.mapping;

import util.j_2;
import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SystemMessageUiEntity implements ChatListItem {
    public final String itemId;
    public final String text;

    @Override
    public int contentHash() {
        return this.text.hashCode();
    }

    public SystemMessageUiEntity(String id, String text) {
        j_2.f(id, "id");
        j_2.f(text, "text");
        this.itemId = id;
        this.text = text;
    }

    @Override
    public String getItemId() {
        return this.itemId;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SystemMessageUiEntity)) {
            return false;
        }
        SystemMessageUiEntity systemMessageUiEntity = (SystemMessageUiEntity) o;
        return Intrinsics.areEqual(this.itemId, systemMessageUiEntity.itemId) && Intrinsics.areEqual(this.text, systemMessageUiEntity.text);
    }

    public final int hashCode() {
        // Combines the id and text hashes with a factor of 31. For example, id "a" (hash 97) and
        // text "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.text.hashCode() + (this.itemId.hashCode() * 31);
    }

    public final String toString() {
        return StringUtils.concat("SystemMessageUiEntity(id=", this.itemId, ", text=", this.text, ")");
    }
}
