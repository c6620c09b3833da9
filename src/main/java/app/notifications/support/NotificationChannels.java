/*
 * Registers the app's two notification channels, personal and business, when it is constructed;
 * each channel gets its own raw sound resource. createChannel keeps any channel the system already
 * holds under the same id and fills in settings only for a new one. It does nothing below API 26,
 * where channels do not exist.
 */
package app.notifications.support;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import o.chappme.chapp.android.R;

import androidx.work.WorkManager;

import util.j_2;

public final class NotificationChannels {
    public static final CompanionObject Companion = new CompanionObject();
    public static final long[] NO_VIBRATION_PATTERN = new long[0];
    public final NotificationManager notificationManager;
    public final WorkManager workManager;

    public NotificationChannels(Context context, NotificationManager notificationManager, WorkManager workManager) {
        j_2.f(context, "context");
        j_2.f(notificationManager, "notificationManager");
        j_2.f(workManager, "workManager");
        this.notificationManager = notificationManager;
        this.workManager = workManager;
        // This string becomes the channel's visible name, not its id; the id is the fixed string
        // constant passed beside it.
        String id = context.getString(R.string.personal_channel);
        j_2.e(id, "context.getString(R.string.personal_channel)");
        String description = context.getString(R.string.personal_channel_description);
        j_2.e(description, "context.getString(R.stri…onal_channel_description)");
        // Builds an android.resource URI from the package name and the raw resource id, a form
        // that setSound accepts.
        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.personal_chat_notification);
        j_2.e(soundUri, "parse(ContentResolver.SC…rsonal_chat_notification)");
        createChannel(soundUri, "o.chappme.chapp.android.PERSONAL_CHANNEL", id, description);
        String id2 = context.getString(R.string.work_channel);
        j_2.e(id2, "context.getString(R.string.work_channel)");
        String description2 = context.getString(R.string.work_channel_description);
        j_2.e(description2, "context.getString(R.stri…work_channel_description)");
        Uri soundUri2 = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.work_chat_notification);
        j_2.e(soundUri2, "parse(ContentResolver.SC…w.work_chat_notification)");
        createChannel(soundUri2, "o.chappme.chapp.android.BUSINESS_CHANNEL", id2, description2);
    }

    @TargetApi(26)
    public final void createChannel(Uri soundUri, String channelId, String channelName, String channelDescription) {
        if (Build.VERSION.SDK_INT >= 26) {
            // Usage 5 is AudioAttributes.USAGE_NOTIFICATION.
            AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(5).build();
            // An existing channel is passed back to createNotificationChannel unchanged, so
            // settings the user has changed for it are kept.
            NotificationChannel channel = this.notificationManager.getNotificationChannel(channelId);
            if (channel == null) {
                // Importance 4 is NotificationManager.IMPORTANCE_HIGH; vibration is enabled but
                // given the empty NO_VIBRATION_PATTERN.
                channel = new NotificationChannel(channelId, channelName, 4);
                channel.setImportance(4);
                channel.enableVibration(true);
                channel.setDescription(channelDescription);
                channel.setVibrationPattern(NO_VIBRATION_PATTERN);
                channel.setSound(soundUri, audioAttributes);
            }
            this.notificationManager.createNotificationChannel(channel);
        }
    }

    public static final class CompanionObject {
    }
}
