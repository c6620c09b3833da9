/*
 * Immutable value describing a message's content: its text, optional group id, attachment and
 * quote, chat kind, author name and forwarded flag. All fields are final, so withAttachment builds
 * a copy rather than changing one, and EMPTY supplies a shared blank instance. getAttachmentType
 * sorts the attachment into a kind. equals, hashCode and toString cover all seven fields, so two
 * contents with the same values can stand in for each other in comparisons or as map keys.
 */
package app.message2;

import enums.ActionType;
import mime.AttachmentHelper;
import app.exception.ContactsException;
import app.quote.Quote;
import chat.attachment.Attachment;
import chat.attachment.AttachmentType;
import chat.attachment.FileAttachment;
import chat.attachment.LocationAttachment;
import util.j_2;

public final class MessageContent {
	public static final Companion Companion = new Companion();
	/**
	 * Built once in the static block: empty text and author, group id 0 rather than null, no
	 * attachment or quote, PRIVATE, not forwarded.
	 */
	public static final MessageContent EMPTY;

	public final Attachment attachment;
	public final ChatType chatType;
	public final String authorName;
	public final boolean forwarded;
	public final Long groupId;
	public final Quote quote;
	public final String text;

	public MessageContent(final String text, final Long groupId, final Attachment attachment, final Quote quote, final ChatType chatType, final String authorName, final boolean forwarded) {
		j_2.f(text, "text");
		j_2.f(chatType, "chatType");
		this.text = text;
		this.groupId = groupId;
		this.attachment = attachment;
		this.quote = quote;
		this.chatType = chatType;
		this.authorName = authorName;
		this.forwarded = forwarded;
	}

	/**
	 * Returns a new instance equal to messageContent except for its attachment, which the
	 * constructor stores as given, so null drops it; the source object is not changed.
	 */
	public static MessageContent withAttachment(final MessageContent messageContent, final Attachment attachment) {
		j_2.f(messageContent.text, "text");
		j_2.f(messageContent.chatType, "chatType");
		j_2.f(messageContent.authorName, "authorName");
		return new MessageContent(
				messageContent.text,
				messageContent.groupId,
				attachment,
				messageContent.quote,
				messageContent.chatType,
				messageContent.authorName,
				messageContent.forwarded
		);
	}

	/**
	 * Location attachments and recorded audio are decided by type alone. Other file attachments go
	 * by MIME type, and a null or any other attachment falls through to FILE.
	 */
	public AttachmentType getAttachmentType() {
		if (attachment instanceof LocationAttachment) {
			return AttachmentType.LOCATION;
		}

		if (attachment instanceof FileAttachment) {
			FileAttachment fileAttachment = (FileAttachment) attachment;

			// Recorded audio is AUDIO whatever its MIME type says.
			if (fileAttachment.audioRecorded) {
				return AttachmentType.AUDIO;
			}

			int mediaType = AttachmentHelper.mediaTypeOf(fileAttachment.mimeType);
			switch(ActionType.ordinal(mediaType)) {
				case 0:
					return AttachmentType.IMAGE;
				case 1:
					return AttachmentType.AUDIO;
				case 2:
					return AttachmentType.VIDEO;
				case 3:
					return AttachmentType.FILE;
				case 4:
					// Case 4 returns null, so callers must allow for a null type.
					return null;
				default:
					throw new ContactsException();
			}
		}

		return AttachmentType.FILE;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MessageContent)) {
			return false;
		}

		MessageContent messageContent = (MessageContent) o;
		if (
				!j_2.a(text, messageContent.text) ||
				!j_2.a(groupId, messageContent.groupId) ||
				!j_2.a(attachment, messageContent.attachment) ||
				!j_2.a(quote, messageContent.quote) ||
				chatType != messageContent.chatType ||
				!j_2.a(authorName, messageContent.authorName) ||
				forwarded != messageContent.forwarded
		) {
			return false;
		}

		return true;
	}

	public static final class Companion {
		/**
		 * The attachment kinds MessageCipher reads (file, location, event, none, by ordinal) mapped
		 * to its branches: 1 file, 2 location, 3 event, 0 none.
		 */
		public static final class WhenMappings {
			public static final int[] $EnumSwitchMapping$0 = {1, 2, 3, 0};

			private WhenMappings() {
			}
		}
	}

	/**
	 * Mixes the same seven fields that equals compares, multiplying by 31 at each step; the
	 * forwarded flag is added last, so two contents that differ only in it hash exactly 1 apart.
	 */
	@Override
	public int hashCode() {
		int hashCode = text.hashCode() * 31 + (groupId == null ? 0 : groupId.hashCode());
		hashCode = hashCode * 31 + (attachment == null ? 0 : attachment.hashCode());
		hashCode = hashCode * 31 + (quote == null ? 0 : quote.hashCode());
		hashCode = hashCode * 31 + chatType.hashCode();
		hashCode = (hashCode * 31 + authorName.hashCode()) * 31;
		hashCode += forwarded ? 1 : 0;
		return hashCode;
	}

	@Override
	public String toString() {
		return new StringBuilder().append("MessageContent(text=").append(text).append(", groupId=").append(groupId).append(", attachment=").append(attachment).append(", quote=").append(quote).append(", chatType=").append(chatType).append(", authorName=").append(authorName).append(", forwarded=").append(forwarded).append(")").toString();
	}

	static {
		MessageContent messageContent = new MessageContent("", 0L, null, null, ChatType.PRIVATE, "", false);
		EMPTY = messageContent;
	}
}
