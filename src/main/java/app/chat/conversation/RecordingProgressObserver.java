/*
 * For each Timeline update, shows the current position as text on the audio button and as a whole
 * percentage on the progress bar.
 */
package app.chat.conversation;

import java.text.SimpleDateFormat;

import androidx.lifecycle.Observer;

import o.chappme.chapp.android.ui.widgets.AudioActionButton;
import playback.Timeline;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingProgressObserver<T> implements Observer<Timeline> {
    public final ChatDetailsFragment fragment;

    public RecordingProgressObserver(ChatDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Timeline timeline) {
        ChatDetailsFragment chatDetailsFragment = fragment;
        Timeline timeline2 = timeline;
        // The position is formatted with the fragment's shared SimpleDateFormat from timeFormat.
        String time = ((SimpleDateFormat) chatDetailsFragment.timeFormat.getValue()).format(Long.valueOf(timeline2.currentTimeInMillis));
        AudioActionButton audioActionButton = chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsRecordAudioStop;
        audioActionButton.setTimeText(time);
        // Timeline.EMPTY gives 0; otherwise the value is current*100/total with integer division.
        // For example, 1500 ms of 6000 ms gives 150000/6000 = 25. Multiplying first avoids the
        // truncation to 0 that 1500/6000 would cause.
        chatDetailsFragment.getBinding().inputBottomLayout.chatDetailsRecordAudioProgress.setProgress((int) (vf.j_2.a(timeline2, Timeline.EMPTY) ? 0L : (timeline2.currentTimeInMillis * 100) / timeline2.totalDurationInMillis));
    }
}
