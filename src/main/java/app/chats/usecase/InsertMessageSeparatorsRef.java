/*
 * Decides what goes between two neighbouring message items: nothing, a date separator or a marker
 * item. The reference is bound to a GroupMessagesPagingUseCase and reads its day formatter. It
 * also reads and writes that use case's lastSeparatorKey, so each result depends on earlier calls
 * made with the same use case.
 */
package app.chats.usecase;

import java.util.concurrent.TimeUnit;

import app.conversation.message.MessageDate;
import app.conversation.message.MessageItem;
import app.conversation.message.NullMessage;

import util.FunctionReferenceImpl;

import function.TernaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class InsertMessageSeparatorsRef extends FunctionReferenceImpl implements TernaryFunction {
    public InsertMessageSeparatorsRef(GroupMessagesPagingUseCase groupMessagesPagingUseCase) {
        // Arity 3 is declared, but invoke reads only the first two arguments and ignores the
        // third.
        super(3, groupMessagesPagingUseCase, GroupMessagesPagingUseCase.class, "insertMessageSeparators", "insertMessageSeparators(Lo/chappme/chapp/android/ui/conversation/common/domain/entity/ChatMessageEntity;Lo/chappme/chapp/android/ui/conversation/common/domain/entity/ChatMessageEntity;)Lo/chappme/chapp/android/ui/conversation/common/domain/entity/PagingMessage;", 4);
    }

    // Puts a date separator where the day changes and a one-time marker at the first message that matches the stored key.
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MessageItem before = (MessageItem) obj;
        MessageItem after = (MessageItem) obj2;
        GroupMessagesPagingUseCase useCase = (GroupMessagesPagingUseCase) this.receiver;
        // Stays null, meaning no separator, when before is missing or its send time is 0.
        Object separator = null;
        if (before != null) {
            if (after == null) {
                if (before.getProperties().sendTime != 0.0) {
                    // Send times are seconds held as a double and are truncated to whole seconds:
                    // 90.7 becomes 90, which becomes 90000 ms.
                    String date = useCase.dayFormat.format(Long.valueOf(TimeUnit.SECONDS.toMillis((long) before.getProperties().sendTime)));
                    separator = new MessageDate(date);
                }
            } else if (before.getProperties().sendTime != 0.0) {
                // A message whose id already equals the stored key gets the marker again, so the
                // marker stays on that same message when its pair comes up again.
                if (useCase.lastSeparatorKey == null || !Intrinsics.areEqual(before.getProperties().id, useCase.lastSeparatorKey)) {
                    // The trailing clause reduces to after being neither own nor read. The whole
                    // test therefore fails only when no key is stored yet, before is an unread
                    // message not its own, and after is own or read. Every other case takes the
                    // date path.
                    if (useCase.lastSeparatorKey != null || before.getProperties().isOwn || before.getProperties().isRead || (after.getProperties().isOwn || !after.getProperties().isRead) && !after.getProperties().isOwn) {
                        TimeUnit unit = TimeUnit.SECONDS;
                        long afterMillis = unit.toMillis((long) after.getProperties().sendTime);
                        long beforeMillis = unit.toMillis((long) before.getProperties().sendTime);
                        String nextDate = useCase.dayFormat.format(Long.valueOf(afterMillis));
                        String prevDate = useCase.dayFormat.format(Long.valueOf(beforeMillis));
                        if (!Intrinsics.areEqual(nextDate, prevDate)) {
                            // Days are compared through their formatted text, so two times on the
                            // same calendar day give equal strings. When the days differ, the
                            // label carries before's day, not after's.
                            separator = new MessageDate(prevDate);
                        }
                        return separator;
                    }
                    // On the first match the key is stored. From then on every pair takes the date
                    // path above, except a pair whose before item has this id.
                    useCase.lastSeparatorKey = before.getProperties().id;
                }
                separator = NullMessage.INSTANCE;
            }
        }
        return separator;
    }
}
