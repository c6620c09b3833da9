package app.chats.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.conversation.message.MessageDate;
import app.conversation.message.MessageItem;
import app.conversation.message.MessageProperties;
import app.conversation.message.NullMessage;
import app.resources.StringProvider;

/**
 * The group pager's separator step (newest first): the "new messages" marker goes once between
 * the oldest unread incoming message and the read one below it, and stays on that message; the
 * oldest message gets its date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InsertMessageSeparatorsRefTest {

    private static MessageItem message(String id, double sendTime, boolean own, boolean read) {
        return new MessageItem(new MessageProperties(id, 1L, sendTime, false, own, read, "", "", "", false, false, 2)) { };
    }

    private static GroupMessagesPagingUseCase useCase() {
        return new GroupMessagesPagingUseCase(null, new StringProvider(RuntimeEnvironment.getApplication()), null);
    }

    @Test
    public void unreadMarkerIsPlacedOnceAndStaysOnItsMessage() {
        GroupMessagesPagingUseCase useCase = useCase();
        InsertMessageSeparatorsRef ref = new InsertMessageSeparatorsRef(useCase);
        MessageItem newest = message("m3", 300, false, false);
        MessageItem firstUnread = message("m2", 200, false, false);
        MessageItem read = message("m1", 100, false, true);

        // Two unread incoming messages: no marker between them yet.
        assertNull(ref.invoke(newest, firstUnread, null));
        assertNull(useCase.lastSeparatorKey);
        // The boundary between unread and read gets the marker, and its message is kept.
        assertSame(NullMessage.INSTANCE, ref.invoke(firstUnread, read, null));
        assertEquals("m2", useCase.lastSeparatorKey);
        // Once kept, only that message gets the marker again; other pairs on one day get nothing.
        assertNull(ref.invoke(newest, firstUnread, null));
        assertSame(NullMessage.INSTANCE, ref.invoke(firstUnread, read, null));
    }

    @Test
    public void daysStillGetTheirDateOnceTheMarkerIsKept() {
        GroupMessagesPagingUseCase useCase = useCase();
        InsertMessageSeparatorsRef ref = new InsertMessageSeparatorsRef(useCase);
        assertSame(NullMessage.INSTANCE, ref.invoke(message("m2", 200, false, false), message("m1", 100, false, true), null));
        assertTrue(ref.invoke(message("m4", 10 * 86400, false, true), message("m3", 86400, false, true), null) instanceof MessageDate);
    }

    @Test
    public void ownMessageBelowUnreadAlsoEndsTheUnreadRun() {
        GroupMessagesPagingUseCase useCase = useCase();
        InsertMessageSeparatorsRef ref = new InsertMessageSeparatorsRef(useCase);
        assertSame(NullMessage.INSTANCE, ref.invoke(message("m2", 200, false, false), message("m1", 100, true, false), null));
        assertEquals("m2", useCase.lastSeparatorKey);
    }

    @Test
    public void oldestMessageGetsItsDateUnlessItHasNoSendTime() {
        InsertMessageSeparatorsRef ref = new InsertMessageSeparatorsRef(useCase());
        assertTrue(ref.invoke(message("m1", 100, false, true), null, null) instanceof MessageDate);
        assertNull(ref.invoke(message("m0", 0, false, true), null, null));
        assertNull(ref.invoke(null, message("m1", 100, false, true), null));
    }
}
