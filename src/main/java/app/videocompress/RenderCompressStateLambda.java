/*
 * Draws each CompressViewState on the compress screen. The progress bar always follows the
 * percentage, and the state's progress flag chooses between the compressing look and loading the
 * source video into the player.
 */
package app.videocompress;

import android.net.Uri;
import android.view.View;

import h7.p0_2;

import i8.t;

import java.io.File;

import kotlin.Unit;

import m7.f_2;

import o.chappme.chapp.android.databinding.VideoCompressFragmentBinding;

import kotlin.jvm.functions.Function1;

import util.j_2;
import kotlin.jvm.internal.Lambda;

import w8.p_2;

public final class RenderCompressStateLambda extends Lambda implements Function1 {
    public final VideoCompressFragment fragment;

    public RenderCompressStateLambda(VideoCompressFragment videoCompressFragment) {
        super(1);
        this.fragment = videoCompressFragment;
    }

    @Override
    public final Object invoke(Object o1) {
        VideoCompressViewModel.CompressViewState state = (VideoCompressViewModel.CompressViewState) o1;
        j_2.f(state, "state");
        VideoCompressFragment videoCompressFragment = this.fragment;
        VideoCompressFragment.Companion companion = VideoCompressFragment.Companion;
        // The float percentage is truncated, not rounded, to an int: 42.9 shows as 42.
        videoCompressFragment.getBinding().progressBar.setProgress((int) state.percentCompress);
        if (state.inProgress) {
            VideoCompressFragmentBinding binding = this.fragment.getBinding();
            // While compressing, the player's controls are turned off and the progress bar and its
            // title are made visible (0 is View.VISIBLE). This branch leaves the player's source
            // alone.
            binding.player.setUseController(false);
            View compressVideoPb = binding.progressBar;
            j_2.e(compressVideoPb, "compressVideoPb");
            compressVideoPb.setVisibility(0);
            View compressVideoPbTitle = binding.progressTitle;
            j_2.e(compressVideoPbTitle, "compressVideoPbTitle");
            compressVideoPbTitle.setVisibility(0);
        } else {
            // Not in progress: the source file becomes a file Uri, is wrapped into a media source
            // through t.b_2, and is given to the player with c, followed by e. These steps repeat
            // for every such state, and this branch leaves the progress views' visibility as it
            // was.
            VideoCompressFragment playerFragment = this.fragment;
            Uri fromFile = Uri.fromFile(new File(state.srcFilePath));
            j_2.e(fromFile, "fromFile(File(state.srcFilePath))");
            t mediaSource = new t.b_2(new p_2.a_2(playerFragment.requireContext()), new f_2()).a(p0_2.a(fromFile));
            playerFragment.getPlayer().c(mediaSource);
            playerFragment.getPlayer().e();
        }
        return Unit.INSTANCE;
    }
}
