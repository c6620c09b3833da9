/*
 * Updates the time text on the audio button from an observed Long, formatted through FormatUtil
 * with the fragment's SimpleDateFormat. RecordingProgressObserver writes the same text field, so
 * whichever observer fires last sets what is shown.
 */
package app.chat.conversation;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import androidx.lifecycle.Observer;

import app.format.FormatUtil;
import o.chappme.chapp.android.ui.widgets.AudioActionButton;

public final class RecordingTimeObserver<T> implements Observer<Long> {
    public final ChatDetailsFragment fragment;

    public RecordingTimeObserver(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Long startTime) {
        ChatDetailsFragment chatDetailsFragment = fragment;
        long time = startTime;
        SimpleDateFormat timeFormat = (SimpleDateFormat) chatDetailsFragment.timeFormat.getValue();
        // The observed value is handed to formatMillis with TimeUnit.SECONDS as its unit.
        String time2 = FormatUtil.formatMillis(TimeUnit.SECONDS, time, timeFormat);
        AudioActionButton audioActionButton = chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsRecordAudioStop;
        audioActionButton.setTimeText(time2);
    }
}
