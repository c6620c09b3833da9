/*
 * Immutable pair of a message id and its text, both required non-null, with value equality.
 */
package app.chat.mapping;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextUiMessage {
    public final String id;
    public final String text;

    public EditTextUiMessage(String id, String text) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditTextUiMessage)) return false;
        EditTextUiMessage editTextUiMessage = (EditTextUiMessage) other;
        // Equal only when both id and text match by String.equals.
        if (!this.id.equals(editTextUiMessage.id)) return false;
        if (!this.text.equals(editTextUiMessage.text)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The id hash is multiplied by 31 and the text hash is added, so equal pairs hash alike.
        // For example, id hash 2 and text hash 3 give 2*31+3 = 65.
        int result = this.id.hashCode();
        result = result * 31 + this.text.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "EditTextUiMessage(id=" + this.id + ", text=" + this.text + ')';
    }
}
