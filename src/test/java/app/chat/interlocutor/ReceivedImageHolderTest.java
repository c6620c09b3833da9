package app.chat.interlocutor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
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

import app.chat.mapping.BaseMessageUiEntity;
import app.upload.MessageCallbackRegistry;
import chat.message.ui.ReceivedImageMessageUiEntity;
import function.TernaryFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemInterlocutorImageMessageBinding;

/**
 * Pending until MessageTouchListener2 is in the build (it needs the own location holder, whose map
 * snapshot callback is app/eventstore/EventStoreCallback): a received image row, built as
 * ChatMessageAdapter builds it, opens the image when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceivedImageHolderTest {
    @Test
    public void tappingAReceivedImageOpensIt() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ItemInterlocutorImageMessageBinding binding = ItemInterlocutorImageMessageBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        List<String> opened = new ArrayList<>();
        TernaryFunction<String, Boolean, Double, Unit> onOpen = (path, own, time) -> {
            opened.add(path + " " + own + " " + time);
            return Unit.INSTANCE;
        };
        Function2<Long, String, Unit> onSender = (id, name) -> Unit.INSTANCE;
        TernaryFunction<BaseMessageUiEntity, View, PointF, Unit> onLongPress = (item, row, point) -> Unit.INSTANCE;
        Function1<String, Unit> onReply = id -> Unit.INSTANCE;
        ImageMessageViewHolder holder = new ImageMessageViewHolder(binding, onOpen, onSender, onLongPress, onReply, new MessageCallbackRegistry());
        holder.bind(new ReceivedImageMessageUiEntity("/files/in.jpg", "LEHV6nWB2yk8pyo0adR*.7kCMdnj", 42.0, 1f, "", false,
                "Bob", "10:30", 7L, "m3", "", "", false, true, false, 2));
        binding.messageCard.performClick();
        assertEquals(List.of("/files/in.jpg false 42.0"), opened);
    }
}
