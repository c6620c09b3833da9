/*
 * Handles one-off events from the video-compress view model. On a CompletedCompress it packs the
 * resulting path into a bundle and leaves the screen; other events are ignored.
 */
package app.videocompress;

import androidx.activity.i_2;

import app.livedata.ValueHolder;
import kotlin.Pair;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function1;
import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class FinishWithResultLambda extends Lambda implements Function1 {
    public final VideoCompressFragment fragment;

    public FinishWithResultLambda(VideoCompressFragment videoCompressFragment) {
        super(1);
        this.fragment = videoCompressFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ValueHolder<?> event = (ValueHolder<?>) o;
        j_2.f(event, "event");
        if (event instanceof CompletedCompress) {
            VideoCompressFragment videoCompressFragment = this.fragment;
            String dstFilePath = ((CompletedCompress) event).dstFilePath;
            VideoCompressFragment.Companion companion = VideoCompressFragment.Companion;
            // The bundle keys the path under a fixed name. It is passed to i_2.j together with the
            // fragment and a separate result key string, all before the fragment leaves.
            i_2.j(BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.videocompress.VideoCompressFragment.DESTINATION_COMPRESSED_PATH",
                    dstFilePath)), videoCompressFragment, "o.chappme.chapp.android.ui.videocompress.VideoCompressFragment.RESULT_COMPRESSED_PATH");
            // Leaving comes last, after the bundle has been handed to i_2.j.
            videoCompressFragment.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
