package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.chat.mapping.SendLocationMessageUiEntity;
import app.eventstore.EventStoreCallback;
import kotlin.Unit;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.ItemMyLocationMessageBinding;

/**
 * The preview of a sent location without a stored image: the snapshot the loaded map hands to the
 * callback LocationMapLoadedCallback registers is shown in the bubble and saved for the message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationSnapshotTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void theMapSnapshotIsShownAndSavedForTheMessage() {
        ItemMyLocationMessageBinding binding = ItemMyLocationMessageBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        List<Object> saved = new ArrayList<>();
        uf.q<Bitmap, String, String, Unit> onSnapshot = (bitmap, messageId, fileName) -> {
            saved.add(bitmap);
            saved.add(messageId);
            saved.add(fileName);
            return Unit.INSTANCE;
        };
        LocationMessageViewHolder holder = new LocationMessageViewHolder(binding, onSnapshot,
                (latitude, longitude) -> Unit.INSTANCE, id -> Unit.INSTANCE, (item, row, point) -> Unit.INSTANCE, id -> Unit.INSTANCE);
        SendLocationMessageUiEntity message = new SendLocationMessageUiEntity(52.52, 13.40, "", "Office", "Main St 1",
                android.R.color.transparent, 0f, "", R.drawable.ic_read_mark, "10:30", null, 1700000000L, "loc-1", "", "", false, true, false, 2);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

        new EventStoreCallback(binding, holder, message, 7).onSnapshotReady(bitmap);

        assertEquals(View.VISIBLE, binding.myLocationIv.getVisibility());
        assertSame(bitmap, ((RoundedBitmapDrawable) binding.myLocationIv.getDrawable()).getBitmap());
        assertEquals(List.of(bitmap, "loc-1", "1700000000"), saved);

        // A map that gave no snapshot still fades the (empty) image in, but nothing is saved.
        new EventStoreCallback(binding, holder, message, 7).onSnapshotReady(null);
        assertEquals(3, saved.size());
    }

    @Test
    public void aStoredSnapshotIsShownInsteadOfTheMap() {
        ItemMyLocationMessageBinding binding = ItemMyLocationMessageBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        LocationMessageViewHolder holder = new LocationMessageViewHolder(binding, (bitmap, messageId, fileName) -> Unit.INSTANCE,
                (latitude, longitude) -> Unit.INSTANCE, id -> Unit.INSTANCE, (item, row, point) -> Unit.INSTANCE, id -> Unit.INSTANCE);

        holder.bind(new SendLocationMessageUiEntity(52.52, 13.40, "/data/loc-1.png", "Office", "Main St 1",
                android.R.color.transparent, 0f, "", R.drawable.ic_read_mark, "10:30", null, 1700000000L, "loc-1", "", "", false, true, false, 2));

        assertEquals(View.VISIBLE, binding.myLocationIv.getVisibility());
        assertEquals(View.GONE, binding.myLocationMapView.getVisibility());
    }
}
