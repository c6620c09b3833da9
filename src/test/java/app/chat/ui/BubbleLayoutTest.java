package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Collections;

import app.chat.group2.MyEventMessageViewHolder;
import app.chat.interlocutor.InterlocutorDocumentViewHolder;
import app.chat.interlocutor.InterlocutorTextViewHolder;
import app.chat.mapping.SendImageMessageUiEntity;
import app.chat.mapping.SendTextMessageUiEntity;
import app.chat.model2.SendEventMessageUiEntity;
import app.event.JoinEventStatus;
import app.upload.MessageCallbackRegistry;
import chat.message.ui.ReceivedDocumentMessageUiEntity;
import chat.message.ui.ReceivedTextMessageUiEntity;
import kotlin.Unit;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemInterlocutorDocumentMessageBinding;
import o.chappme.chapp.android.databinding.ItemInterlocutorTextMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyEventMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyImageMessageBinding;
import o.chappme.chapp.android.databinding.ItemMyTextMessageBinding;

/**
 * A 1:1 conversation's bubbles, built and bound by their holders as the chat's adapter does and
 * drawn one under another at 360dp (target/bubbles.png): received ones at the start, own ones at
 * the end, each bubble with its quote first, then its content, then its time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BubbleLayoutTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LinearLayout list = new LinearLayout(context);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    private ItemInterlocutorTextMessageBinding received(String text, String quoteAuthor, String quote) {
        ItemInterlocutorTextMessageBinding binding = ItemInterlocutorTextMessageBinding.inflate(inflater, list, false);
        new InterlocutorTextViewHolder(binding, (chat, id) -> Unit.INSTANCE, (item, view, point) -> Unit.INSTANCE, id -> Unit.INSTANCE)
                .bind(new ReceivedTextMessageUiEntity(text, quote == null ? "" : "m0", null, "10:16", 7L, "r" + text,
                        quoteAuthor, quote == null ? "" : quote, quote != null, true, false, 2));
        list.addView(binding.getRoot());
        return binding;
    }

    private ItemMyTextMessageBinding own(String text, String quoteAuthor, String quote) {
        ItemMyTextMessageBinding binding = ItemMyTextMessageBinding.inflate(inflater, list, false);
        new TextMessageViewHolder(binding, id -> Unit.INSTANCE, (item, view, point) -> Unit.INSTANCE, id -> Unit.INSTANCE)
                .bind(new SendTextMessageUiEntity(text, quote == null ? "" : "m0", R.drawable.ic_read_mark, null, "10:15", 7L,
                        "s" + text, quoteAuthor, quote == null ? "" : quote, quote != null, true, false, 2));
        list.addView(binding.getRoot());
        return binding;
    }

    /** Received bubbles lie at the start and own ones at the end; in a reply the quote comes first, the time last. */
    @Test
    public void receivedBubblesLieAtTheStartAndOwnOnesAtTheEnd() throws Exception {
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        ItemInterlocutorTextMessageBinding hi = received("Hi Ann", "", null);
        received("Are you free for lunch today?", "", null);
        ItemMyTextMessageBinding yes = own("Hi Bo", "", null);
        own("Yes, at noon", "", null);
        ItemMyTextMessageBinding ownReply = own("See you at the usual place", "Bo", "Are you free for lunch today?");
        ItemInterlocutorTextMessageBinding reply = received("Great", "Ann", "Yes, at noon");

        ItemMyImageMessageBinding photo = ItemMyImageMessageBinding.inflate(inflater, list, false);
        new ImageMessageViewHolder(photo, (path, show, time) -> Unit.INSTANCE, (item, view, point) -> Unit.INSTANCE,
                id -> Unit.INSTANCE, id -> Unit.INSTANCE, new MessageCallbackRegistry())
                .bind(new SendImageMessageUiEntity(100.0, 0f, R.drawable.ic_read_mark, 7L, "/nowhere/photo.jpg", "", "", null,
                        "10:17", "p1", "", "", 2, false, false, true, false));
        list.addView(photo.getRoot());

        ItemInterlocutorDocumentMessageBinding document = ItemInterlocutorDocumentMessageBinding.inflate(inflater, list, false);
        new InterlocutorDocumentViewHolder(document, (id, path) -> Unit.INSTANCE, id -> Unit.INSTANCE, (chat, id) -> Unit.INSTANCE,
                (item, view, point) -> Unit.INSTANCE, id -> Unit.INSTANCE, new MessageCallbackRegistry())
                .bind(new ReceivedDocumentMessageUiEntity(R.drawable.ic_file_download, 24000L, 7L, "Report.pdf", "application/pdf",
                        null, "", null, "10:18", "d1", "", "", 2, false, false, true, false));
        list.addView(document.getRoot());

        ItemMyEventMessageBinding event = ItemMyEventMessageBinding.inflate(inflater, list, false);
        new MyEventMessageViewHolder(event, id -> Unit.INSTANCE, id -> Unit.INSTANCE, (id, status, view, point) -> Unit.INSTANCE)
                .bind(new SendEventMessageUiEntity(5L, "", "Team lunch", "Cafe Blue", Collections.emptyList(), JoinEventStatus.GO, 2,
                        R.string.go, null, R.drawable.bg_event_action_go, R.color.colorSystemGreen1, R.drawable.ic_location_pin_event,
                        R.color.colorLabelSecondary, R.drawable.ic_read_mark, 1700000000L, null, "10:19", 7L, "e1", true, 2));
        list.addView(event.getRoot());

        int width = Math.round(360 * context.getResources().getDisplayMetrics().density);
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, width, list.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, list.getHeight(), Bitmap.Config.ARGB_8888);
        list.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/bubbles.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        for (View received : new View[]{hi.messageCard, reply.messageCard, document.cellCard}) {
            assertEquals(((ViewGroup) received.getParent()).getPaddingLeft(), received.getLeft());
            assertTrue(received.getRight() < width * 3 / 4);
        }
        for (View own : new View[]{yes.messageCell, ownReply.messageCell, photo.messageCellCv, event.getRoot().findViewById(R.id.messageCellCv)}) {
            ViewGroup row = (ViewGroup) own.getParent();
            assertEquals(row.getWidth() - row.getPaddingRight(), own.getRight());
            assertTrue(own.getLeft() > width / 4);
        }
        assertTrue(reply.messageLayout.getBottom() <= reply.messageText.getTop());
        assertTrue(ownReply.replyLayout.getBottom() <= ownReply.text.getTop());
        View timeRow = (View) ownReply.sentTime.getParent();
        assertTrue(ownReply.text.getBottom() <= timeRow.getTop());
        assertEquals(timeRow, ownReply.readMark.getParent());
    }
}
