package app.videocompress;

import androidx.activity.i_2;

import app.livedata.ValueHolder;
import jf.h_2;
import jf.r_2;
import s9.a_2;
import function.l_2;
import util.j_2;
import util.k_2;

public final class FinishWithResultLambda extends k_2 implements l_2 {
    public final VideoCompressFragment fragment;

    public FinishWithResultLambda(VideoCompressFragment videoCompressFragment) {
        super(1);
        this.fragment = videoCompressFragment;
    }

    @Override
    public final Object c(Object o) {
        ValueHolder<?> event = (ValueHolder<?>) o;
        j_2.f(event, "event");
        // Only CompletedCompress leaves the screen. Other events are ignored.
        if (event instanceof CompletedCompress) {
            VideoCompressFragment videoCompressFragment = this.fragment;
            String dstFilePath = ((CompletedCompress) event).dstFilePath;
            VideoCompressFragment.Companion companion = VideoCompressFragment.Companion;
            // Both key strings are plain literals, so any code that reads this path must use the
            // same two strings.
            i_2.j(a_2.c(new h_2<>("o.chappme.chapp.android.ui.videocompress.VideoCompressFragment.DESTINATION_COMPRESSED_PATH",
                    dstFilePath)), videoCompressFragment, "o.chappme.chapp.android.ui.videocompress.VideoCompressFragment.RESULT_COMPRESSED_PATH");
            // This runs after the path is handed over. Reversing the order would leave the screen
            // before the path is passed on.
            videoCompressFragment.onBackPressed();
        }
        return r_2.a;
    }
}
