package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.chat.group2.GroupTextViewHolder;
import app.chat.interlocutor.InterlocutorTextViewHolder;
import app.chat.interlocutor.MessageTouchListener;
import app.chat.mapping.BaseMessageUiEntity;
import app.chat.mapping.EditTextUiMessage;
import app.chat.mapping.SendImageMessageUiEntity;
import app.chat.mapping.SendTextMessageUiEntity;
import app.upload.MessageCallbackRegistry;
import chat.message.ui.ReceivedTextMessageUiEntity;
import function.TernaryFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemGroupTextMessageBinding;
import o.chappme.chapp.android.databinding.ItemInterlocutorTextMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyImageMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyTextMessageBinding;

/**
 * The 1:1 message rows, built and bound as ChatMessageAdapter builds them: sent and received text,
 * a sent image, the long press that opens the message popup where the card was touched, and the
 * swipe that replies or edits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageHoldersTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final FrameLayout parent = new FrameLayout(context);
    private final List<Object> calls = new ArrayList<>();

    private static SendTextMessageUiEntity sentText(String text, String forwardedFrom) {
        return new SendTextMessageUiEntity(text, "", R.drawable.ic_reply_message, forwardedFrom, "10:15", 7L, "m1", "Unknown", "", false, true, false, 2);
    }

    private TextMessageViewHolder textHolder() {
        ItemMyTextMessageBinding binding = ItemMyTextMessageBinding.inflate(LayoutInflater.from(context), parent, false);
        Function3<BaseMessageUiEntity, View, PointF, Unit> onLongPress = (item, row, point) -> {
            calls.add(item);
            calls.add(new PointF(point.x, point.y));
            return Unit.INSTANCE;
        };
        Function1<String, Unit> ignore = id -> Unit.INSTANCE;
        return new TextMessageViewHolder(binding, ignore, onLongPress, ignore);
    }

    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /** A group reply maps to its sender's name, and its quote to the quoted sender's name and words. */
    @Test
    public void aGroupReplyNamesItsSenderAndTheQuotedSender() {
        // As the stored row gives them: the quoted message's id, its sender's name, its text.
        app.conversation.message.MessageProperties properties = new app.conversation.message.MessageProperties(
                "m3", 7L, 100.0, false, false, true, "m1", "Ann", "Lunch?", true, false, 2);
        app.conversation.message.GroupTextMessage message = new app.conversation.message.GroupTextMessage(
                new app.conversation.message.GroupSender(11L, "", new dbentity.PersonName("Bo", null), false),
                new app.conversation.message.TextMessage("At noon", properties));
        app.chat.model2.GroupTextMessageUiEntity row = (app.chat.model2.GroupTextMessageUiEntity) app.chat.mapping.MessageMapper.mapMessage(
                (app.conversation.message.MessageItem) message, new app.resources.StringProvider(context), new java.text.SimpleDateFormat("HH:mm"));
        assertEquals("Bo", row.senderName);
        assertEquals("Ann", row.replyAuthorName);
        assertEquals("Lunch?", row.replyQuoteText);

        // Bound as the group list binds it, the bubble shows its sender and the quote's name and words.
        ItemGroupTextMessageBinding binding = ItemGroupTextMessageBinding.inflate(LayoutInflater.from(context), parent, false);
        TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onLongPress = (item, view, point) -> Unit.INSTANCE;
        new GroupTextViewHolder(binding, (id, name) -> Unit.INSTANCE, onLongPress, id -> Unit.INSTANCE).bind(row);
        assertTrue(shownTexts(binding.getRoot()).containsAll(List.of("Bo", "Ann", "Lunch?", "At noon")));
    }

    /** The texts a bound row shows: those of its text views that are visible, with all they sit in. */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void sentAndReceivedTextRowsShowTheirMessage() {
        TextMessageViewHolder sent = textHolder();
        sent.bind(sentText("hello there", "Ann"));
        assertEquals("hello there", sent.binding.text.getText().toString());
        assertEquals("10:15", sent.binding.sentTime.getText().toString());
        // Forwarded, not a reply: the forward header shows the original author, the quote stays hidden.
        assertEquals(View.VISIBLE, sent.binding.forwardLayout.getVisibility());
        assertEquals("Ann", sent.binding.forwardName.getText().toString());
        assertEquals(View.GONE, sent.binding.replyLayout.getVisibility());

        ItemInterlocutorTextMessageBinding binding = ItemInterlocutorTextMessageBinding.inflate(LayoutInflater.from(context), parent, false);
        Function2<Long, String, Unit> onSender = (id, name) -> Unit.INSTANCE;
        Function3<BaseMessageUiEntity, View, PointF, Unit> onLongPress = (item, row, point) -> Unit.INSTANCE;
        Function1<String, Unit> onReply = id -> Unit.INSTANCE;
        InterlocutorTextViewHolder received = new InterlocutorTextViewHolder(binding, onSender, onLongPress, onReply);
        received.bind(new ReceivedTextMessageUiEntity("hi back", "", null, "10:16", 7L, "m2", "Unknown", "", false, true, false, 2));
        assertEquals("hi back", binding.messageText.getText().toString());
        // Neither is a reply: the reply name a row without a quote maps to stays out of sight.
        assertFalse(shownTexts(sent.binding.getRoot()).contains("Unknown"));
        assertFalse(shownTexts(binding.getRoot()).contains("Unknown"));
    }

    @Test
    public void longPressOnTheCardOpensThePopupWhereItWasTouched() {
        TextMessageViewHolder holder = textHolder();
        SendTextMessageUiEntity message = sentText("hello", null);
        holder.bind(message);
        View card = holder.getMessageCell();
        card.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 12f, 5f));
        card.performLongClick();
        assertSame(message, calls.get(0));
        PointF point = (PointF) calls.get(1);
        assertEquals(card.getX() + 12f, point.x, 0.01f);
        assertEquals(holder.itemView.getY() + 5f, point.y, 0.01f);
    }

    @Test
    public void swipeReleasedPastTheThresholdRepliesOrEditsOwnText() {
        List<BaseMessageUiEntity> replies = new ArrayList<>();
        List<EditTextUiMessage> edits = new ArrayList<>();
        SwipeReplyCallback callback = new SwipeReplyCallback(context,
                item -> { replies.add(item); return Unit.INSTANCE; },
                edit -> { edits.add(edit); return Unit.INSTANCE; });
        RecyclerView list = new RecyclerView(context);
        TextMessageViewHolder holder = textHolder();
        SendTextMessageUiEntity message = sentText("typo", null);
        holder.bind(message);
        MessageTouchListener release = new MessageTouchListener(callback, list, holder, 2);

        holder.itemView.setTranslationX(callback.swipeThreshold / 2);
        release.onTouch(list, touch(MotionEvent.ACTION_UP, 0f, 0f));
        assertEquals(0, replies.size() + edits.size());
        // The lifted finger stops the row from being swiped away: the next lookup matches no direction.
        assertEquals(0, callback.convertToAbsoluteDirection(48 << 8, View.LAYOUT_DIRECTION_LTR));

        holder.itemView.setTranslationX(callback.swipeThreshold * 2);
        release.onTouch(list, touch(MotionEvent.ACTION_UP, 0f, 0f));
        assertEquals(List.of(message), replies);

        holder.itemView.setTranslationX(-callback.swipeThreshold * 2);
        release.onTouch(list, touch(MotionEvent.ACTION_CANCEL, 0f, 0f));
        assertEquals(List.of(new EditTextUiMessage("m1", "typo")), edits);

        // A forwarded text is not the user's own words: swiping it the edit way does nothing.
        holder.bind(sentText("quoted", "Ann"));
        release.onTouch(list, touch(MotionEvent.ACTION_UP, 0f, 0f));
        assertEquals(1, edits.size());
    }

    @Test
    public void tappingASentImageOpensItOrResendsItWhenSendingFailed() {
        ItemMyImageMessageBinding binding = ItemMyImageMessageBinding.inflate(LayoutInflater.from(context), parent, false);
        // The adapter hands its TernaryFunction callbacks to the holder's uf.q parameters.
        TernaryFunction<String, Boolean, Double, Unit> onOpen = (path, show, time) -> {
            calls.add(path + " " + show + " " + time);
            return Unit.INSTANCE;
        };
        TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onLongPress = (item, row, point) -> Unit.INSTANCE;
        Function1<String, Unit> onResend = id -> {
            calls.add("resend " + id);
            return Unit.INSTANCE;
        };
        Function1<String, Unit> onReply = id -> Unit.INSTANCE;
        ImageMessageViewHolder holder = new ImageMessageViewHolder(binding, onOpen, onLongPress, onResend, onReply, new MessageCallbackRegistry());

        holder.bind(sentImage("img-1", 2, true));
        assertEquals(View.VISIBLE, binding.myImageAttachmentPb.getVisibility());
        assertEquals("10:20", binding.sentTime.getText().toString());
        binding.messageCellCv.performClick();
        assertEquals("/files/photo.jpg true 42.0", calls.get(0));

        holder.bind(sentImage("img-2", 4, false));
        assertEquals(View.GONE, binding.myImageAttachmentPb.getVisibility());
        binding.messageCellCv.performClick();
        assertEquals("resend img-2", calls.get(1));
    }

    private static SendImageMessageUiEntity sentImage(String id, int sendStatus, boolean loading) {
        return new SendImageMessageUiEntity(42.0, 1f, R.drawable.ic_reply_message, 7L, "/files/photo.jpg", "", "", null, "10:20", id, "", "", sendStatus, loading, false, true, false);
    }
}
