/*
 * Passes seek bar progress to a one-argument callback, but only for changes the user makes. Touch
 * start and stop are ignored.
 */
package app.ui;

import android.widget.SeekBar;

import function.UnaryFunction;
import kotlin.Unit;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {

    public final UnaryFunction<Integer, Unit> onProgress;

    public SeekBarProgressListener(UnaryFunction<? super Integer, Unit> onProgress) {
        this.onProgress = (UnaryFunction<Integer, Unit>) onProgress;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false, so updating the bar from code never
        // triggers the callback.
        if (fromUser) {
            onProgress.invoke(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
