/*
 * Stores a locally created system message. doWork makes a fresh upper-case UUID, builds a
 * ChatEntity from a copy of Message.EMPTY that carries the new id and the params' group id, and
 * builds a SystemMessageDbEntity with the same id, the text and the type. It then hands both
 * entities to ChatSyncStore.linkParticipant in a single call. InsertTextMessageParams holds the
 * text, a non-zero type code and the group id, with value equality over all three.
 */
package app.conversation.domain;

import app.data.entity.EntityHelper;

import app.converter.ContactConverter;

import app.chat.dao.ChatSyncStore;

import chat.db.entity.ChatEntity;
import chat.db.entity.SystemMessageDbEntity;

import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.contact.Message;

import app.usecase2.UseCase;

import enums.ActionType;

public final class InsertTextMessageUseCase extends UseCase {

    public final ChatSyncStore messageDao;

    public InsertTextMessageUseCase(ChatSyncStore messageDao) {
        Intrinsics.checkNotNullParameter(messageDao, "messageDao");
        this.messageDao = messageDao;
    }

    /** The params under the name the Kotlin callers build them by. */
    public static InsertTextMessageParams Params(String text, int type, long groupId) {
        return new InsertTextMessageParams(text, type, groupId);
    }

    public static final class InsertTextMessageParams {
        public final String text;
        public final int type;
        public final long groupId;

        public InsertTextMessageParams(String text, int type, long groupId) {
            Intrinsics.checkNotNullParameter(text, "text");
            // A zero type is refused before any field is set.
            EntityHelper.requireNonZero(type, "type");
            this.text = text;
            this.type = type;
            this.groupId = groupId;
        }

        @Override
        public final String toString() {
            return "Params(text=" + this.text + ", type=" + androidx.fragment.app.a_2.b(this.type) + ", groupId=" + this.groupId + ")";
        }

        @Override
        public final int hashCode() {
            int hash = this.text.hashCode();
            // The type is hashed by its ActionType ordinal while equals compares the raw codes, so
            // params that are equal still get equal hashes.
            int typeIndex = ActionType.ordinal(this.type);
            // For text hash h, ordinal k and group id g, the result is (h*31 + k)*31 +
            // Long.hashCode(g), with int overflow wrapping.
            hash = (hash * 31 + typeIndex) * 31;
            hash += Long.hashCode(this.groupId);
            return hash;
        }

        @Override
        public final boolean equals(Object other) {
            compare: {
                if (this != other) {
                    if (other instanceof InsertTextMessageParams) {
                        InsertTextMessageParams that = (InsertTextMessageParams)other;
                        if (Intrinsics.areEqual(this.text, that.text) && this.type == that.type && this.groupId == that.groupId) {
                            break compare;
                        }
                    }

                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public final Object doWork(Object params, Continuation continuation) {
        InsertTextMessageUseCase.InsertTextMessageParams insertTextMessageParams = (InsertTextMessageUseCase.InsertTextMessageParams)params;
        // Each call draws a new random UUID, so inserting the same params twice stores two
        // separate messages.
        final String messageUuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(messageUuid, "randomUUID().toString()");
        // Locale.ROOT makes the hex letters upper-case the same way under any default locale, so
        // "ab" becomes "AB".
        String messageId = messageUuid.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(messageId, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        Message emptyMessage = Message.EMPTY;
        Long groupId = insertTextMessageParams.groupId;
        // Only the new id and the group id are supplied; ContactConverter turns the resulting
        // Message into the stored ChatEntity.
        ChatEntity messageEntity = ContactConverter.toChatEntity(Message.copy(emptyMessage, messageId, 0L, null, false, null, groupId, 0.0D, 0.0D, false, false, false, null, 0, 0xFFBE));
        // Reuses messageId so that the chat entity and the system entity share one id.
        SystemMessageDbEntity systemMessageDbEntity = new SystemMessageDbEntity(messageId, insertTextMessageParams.text, 0L, 0L, insertTextMessageParams.type);
        messageDao.linkParticipant(messageEntity, systemMessageDbEntity);
        return Unit.INSTANCE;
    }
}
