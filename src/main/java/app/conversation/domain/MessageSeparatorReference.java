/*
 * Decides what goes between two adjacent paged chat items. invoke casts both arguments to
 * MessageItem and reads the date format and lastChatId of the GetChatMessagesUseCase receiver. It
 * returns null when the first item is null. When the second item is null it returns a MessageDate
 * for the first item's day. Otherwise it returns either NullMessage or, when the two items fall on
 * different days, a MessageDate. It can write the receiver's lastChatId, so a result depends on
 * earlier calls.
 */
package app.conversation.domain;

import app.conversation.message.MessageItem;
import app.conversation.message.MessageDate;
import app.conversation.message.NullMessage;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Function reference to insertMessageSeparators of {@link GetChatMessagesUseCase}, which decides
 * the separator placed between two chat messages.
 */
public final class MessageSeparatorReference extends AdaptedFunctionReference implements Function3 {
    public MessageSeparatorReference(GetChatMessagesUseCase useCase) {
        super(3, useCase, GetChatMessagesUseCase.class, "insertMessageSeparators", "insertMessageSeparators(Lo/chappme/chapp/android/ui/conversation/common/domain/entity/ChatMessageEntity;Lo/chappme/chapp/android/ui/conversation/common/domain/entity/ChatMessageEntity;)Lo/chappme/chapp/android/ui/conversation/common/domain/entity/PagingMessage;", 4);
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object continuation) {
        MessageItem first = (MessageItem) firstArg;
        MessageItem second = (MessageItem) secondArg;

            GetChatMessagesUseCase useCase = (GetChatMessagesUseCase) this.receiver;
            useCase.getClass();
            // The whole test reduces to first != null: a null first item gives no separator,
            // whatever the second item is.
            if ((first != null || second != null) && first != null) {
                Object separator = null;
                String prevDate;
                // With no second item, the first item gets a header with its own date, unless its
                // sendTime is 0, in which case the result is null.
                if (second == null) {
                    if (first.getProperties().sendTime != 0.0D) {
                        // sendTime holds seconds as a double and is truncated before conversion;
                        // for example, 90.5 becomes 90000 ms, which is then formatted as "MMMM dd,
                        // yyyy".
                        prevDate = useCase.dateFormat.format(TimeUnit.SECONDS.toMillis((long) first.getProperties().sendTime));
                        Intrinsics.checkNotNullExpressionValue(prevDate, "simpleDateFormat.format(\u2026rties.sendTime.toLong()))");
                        separator = new MessageDate(prevDate);
                    }
                } else {
                    // While no id is stored, the test fails only when the first item is neither
                    // mine nor read and the second item is mine or read. For example, an unread
                    // incoming message followed by one of mine stores the first item's chatId and
                    // yields NullMessage.
                    if (useCase.lastChatId != null ? !Intrinsics.areEqual(first.getProperties().chatId, useCase.lastChatId) : first.getProperties().isMine || first.getProperties().isRead || (second.getProperties().isMine || !second.getProperties().isRead) && !second.getProperties().isMine) {
                        long date = TimeUnit.SECONDS.toMillis((long) second.getProperties().sendTime);
                        long prevDateMillis = TimeUnit.SECONDS.toMillis((long) first.getProperties().sendTime);
                        String dateText = useCase.dateFormat.format(date);
                        prevDate = useCase.dateFormat.format(prevDateMillis);
                        // Days are compared as formatted strings, so two items on the same
                        // calendar day give null. A header that is produced carries the first
                        // item's date.
                        if (!Intrinsics.areEqual(dateText, prevDate)) {
                            Intrinsics.checkNotNullExpressionValue(prevDate, "prevDate");
                            separator = new MessageDate(prevDate);
                        }

                        return separator;
                    } else if (useCase.lastChatId == null) {
                        // The id is stored only once; later pairs are judged against this stored
                        // value.
                        useCase.lastChatId = first.getProperties().chatId;
                    }

                    separator = NullMessage.INSTANCE;
                }

                return separator;
            } else {
                return null;
            }
    }
}
