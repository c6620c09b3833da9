/*
 * Immutable holder pairing a message with its group preview, if any, and a flag for whether its
 * notification should be silent. Equality and hashing cover all three fields, so equal wrappers
 * can stand in for each other in sets or as map keys.
 */
package app.message2;

import app.contact.Message;
import groupdb.GroupPreviewDbEntity;
import util.j_2;

public final class MessageNotificationWrapper {
	public final GroupPreviewDbEntity groupPreview;
	public final Message message;
	public final boolean silent;

	public MessageNotificationWrapper(final boolean silent, final Message message, final GroupPreviewDbEntity groupPreview) {
		this.silent = silent;
		this.message = message;
		this.groupPreview = groupPreview;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MessageNotificationWrapper)) {
			return false;
		}

		MessageNotificationWrapper messageNotificationWrapper = (MessageNotificationWrapper) o;
		if (
				silent != messageNotificationWrapper.silent ||
				!j_2.a(message, messageNotificationWrapper.message) ||
				!j_2.a(groupPreview, messageNotificationWrapper.groupPreview)
		) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Seeds the hash with 1 for silent and 0 otherwise.
		int hashCode = silent ? 1 : 0;

		hashCode = (hashCode * 31 + message.hashCode()) * 31;
		// A null group preview contributes 0 instead of being hashed.
		hashCode += groupPreview == null ? 0 : groupPreview.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("MessageNotificationWrapper(silent=").append(silent).append(", message=").append(message).append(", groupPreview=").append(groupPreview).append(")").toString();
	}
}
