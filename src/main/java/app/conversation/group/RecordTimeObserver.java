/*
 * Shows an elapsed recording time on the audio action button each time the observed Long changes.
 */
package app.conversation.group;

import androidx.lifecycle.Observer;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import o.chappme.chapp.android.ui.widgets.AudioActionButton;

import app.format.FormatUtil;

public final class RecordTimeObserver<T> implements Observer<Long>
{
    public final GroupDetailsFragment viewModel;

    public RecordTimeObserver(final GroupDetailsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(final Long n) {
        final long longValue = n;
        final GroupDetailsFragment viewModel = this.viewModel;
        final SimpleDateFormat format = (SimpleDateFormat)viewModel.timeFormat.getValue();
        // The value is passed with TimeUnit.SECONDS, so it is treated as seconds, whereas
        // RecordProgressObserver formats milliseconds. It is formatted with the fragment's shared
        // SimpleDateFormat.
        final String time = FormatUtil.formatMillis(TimeUnit.SECONDS, longValue, format);
        final AudioActionButton button = viewModel.getBinding().chatInputBottom.chatDetailsAudioActionButton;
        button.setTimeText(time);
    }
}
