/*
 * Updates the audio controls from a Timeline. It shows the current position as formatted text on
 * the action button and sets the progress bar to the percentage of the total duration that has
 * passed.
 */
package app.conversation.group;

import androidx.lifecycle.Observer;

import java.text.SimpleDateFormat;

import o.chappme.chapp.android.ui.widgets.AudioActionButton;

import playback.Timeline;
import kotlin.jvm.internal.Intrinsics;

public final class RecordProgressObserver<T> implements Observer<Timeline>
{
    public final GroupDetailsFragment viewModel;

    public RecordProgressObserver(final GroupDetailsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(final Timeline timeline) {
        final Timeline timeline2 = timeline;
        final GroupDetailsFragment viewModel = this.viewModel;
        // The fragment's shared SimpleDateFormat formats the position in milliseconds.
        final String format = ((SimpleDateFormat)viewModel.timeFormat.getValue()).format(Long.valueOf(timeline2.currentTimeInMillis));
        final AudioActionButton button = viewModel.getBinding().chatInputBottom.chatDetailsAudioActionButton;
        button.setTimeText(format);
        // Progress is current * 100 / total in whole percent; for example, 4500 ms of 18000 ms
        // gives 25. A timeline that vf.j_2.a matches with Timeline.EMPTY gives 0.
        final long progress = vf.j_2.a(timeline2, Timeline.EMPTY) ? 0L : timeline2.currentTimeInMillis * 100 / timeline2.totalDurationInMillis;
        viewModel.getBinding().chatInputBottom.chatDetailsRecordAudioProgress.setProgress((int)progress);
    }
}
