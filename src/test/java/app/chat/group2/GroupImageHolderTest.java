package app.chat.group2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.chat.mapping.BaseMessageUiEntity;
import app.chat.model2.GroupDocumentMessageUiEntity;
import app.chat.model2.GroupImageMessageUiEntity;
import app.upload.MessageCallbackRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemGroupDocumentMessageBinding;
import o.chappme.chapp.android.databinding.ItemGroupImageMessageBinding;

/**
 * Received group image and document rows, built and bound as the group chat's adapter does: the
 * send status picks the full image or the reload icon, an unread row reports itself, a tap opens
 * the image, the card takes its message's background, a reused row takes only its message's
 * download progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupImageHolderTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final List<String> calls = new ArrayList<>();

    private static GroupImageMessageUiEntity image(String id, int sendStatus) {
        return new GroupImageMessageUiEntity(null, "Ann", 3L, false, "/files/photo.jpg", "", 42.0, false,
                android.R.color.transparent, 0f, "", null, "10:20", 7L, id, "", "", false, false, false, sendStatus);
    }

    private static GroupDocumentMessageUiEntity document(String id) {
        return new GroupDocumentMessageUiEntity(null, "Ann", 3L, false, "notes.pdf", "application/pdf", true, "/files/notes.pdf",
                2048L, "", R.drawable.ic_file_download, "10:20", null, 7L, id, "", "", false, true, false, 2);
    }

    @Test
    public void receivedImageShowsReloadOnlyWhenLoadingFailedAndOpensOnTap() {
        ItemGroupImageMessageBinding binding = ItemGroupImageMessageBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        Function3<String, String, Double, Unit> onOpen = (sender, path, time) -> {
            calls.add(sender + " " + path + " " + time);
            return Unit.INSTANCE;
        };
        Function2<Long, String, Unit> onRead = (chat, id) -> {
            calls.add("read " + chat + " " + id);
            return Unit.INSTANCE;
        };
        Function3<BaseMessageUiEntity, View, PointF, Unit> onLongPress = (item, row, point) -> Unit.INSTANCE;
        Function1<String, Unit> onReply = id -> Unit.INSTANCE;
        ImageMessageViewHolder holder = new ImageMessageViewHolder(binding, onOpen, onRead, onLongPress, onReply, new MessageCallbackRegistry());

        // Status 4 is ERROR: the reload icon shows over the blurred preview.
        holder.bind(image("img-1", 4));
        assertEquals(View.VISIBLE, binding.reloadImage.getVisibility());
        assertEquals("read 7 img-1", calls.get(0));
        assertEquals("Ann", binding.profileName.getText().toString());

        // The same row recycled for a delivered image (2, SUCCESS) drops the reload icon.
        holder.bind(image("img-2", 2));
        assertEquals(View.GONE, binding.reloadImage.getVisibility());
        binding.messageCard.performClick();
        assertEquals("Ann /files/photo.jpg 42.0", calls.get(2));
    }

    @Test
    public void aPlainImageCardTakesTheBackgroundItsMessageGives() {
        ItemGroupImageMessageBinding binding = ItemGroupImageMessageBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        new ImageMessageViewHolder(binding, (sender, path, time) -> Unit.INSTANCE, (chat, id) -> Unit.INSTANCE,
                (item, row, point) -> Unit.INSTANCE, id -> Unit.INSTANCE, new MessageCallbackRegistry()).bind(image("img-1", 2));
        // Not a reply: the message gives a transparent card, as the group mapper makes it.
        assertEquals(Color.TRANSPARENT, binding.messageCard.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void aReusedDocumentRowTakesProgressOnlyForItsNewMessage() {
        ItemGroupDocumentMessageBinding binding = ItemGroupDocumentMessageBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        MessageCallbackRegistry registry = new MessageCallbackRegistry();
        DocumentMessageViewHolder holder = new DocumentMessageViewHolder(binding, (path, mime) -> Unit.INSTANCE, id -> Unit.INSTANCE,
                (chat, id) -> Unit.INSTANCE, (item, row, point) -> Unit.INSTANCE, id -> Unit.INSTANCE, registry);
        holder.bind(document("doc-1"));
        // The row scrolls away while doc-1 still downloads and comes back showing doc-2.
        holder.bind(document("doc-2"));
        assertEquals(Set.of("doc-2"), registry.callbacks.keySet());
    }
}
