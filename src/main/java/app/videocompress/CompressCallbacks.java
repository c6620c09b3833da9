package app.videocompress;

import video.compression.a_2;

import java.io.File;

import util.j_2;

/** Forwards video compression progress and results to the view model. */
public final class CompressCallbacks implements a_2 {
    public final VideoCompressViewModel viewModel;
    public final File dstFile;

    /**
     * dstFile is only read when a() reports success. The other two end callbacks send the view
     * model's srcFilePath instead.
     */
    public CompressCallbacks(VideoCompressViewModel viewModel, File dstFile) {
        this.viewModel = viewModel;
        this.dstFile = dstFile;
    }

    // Compression ended without a result: the source file is used as is
    @Override
    public final void b() {
        VideoCompressViewModel videoCompressViewModel = this.viewModel;
        videoCompressViewModel.setUiEvent(new CompletedCompress(videoCompressViewModel.srcFilePath));
    }

    // Compression ended without a result: the source file is used as is
    @Override
    public final void e() {
        VideoCompressViewModel videoCompressViewModel = this.viewModel;
        videoCompressViewModel.setUiEvent(new CompletedCompress(videoCompressViewModel.srcFilePath));
    }

    // Compression finished: the compressed file is used
    @Override
    public final void a() {
        VideoCompressViewModel videoCompressViewModel = this.viewModel;
        String path = this.dstFile.getPath();
        j_2.e(path, "dstFile.path");
        videoCompressViewModel.setUiEvent(new CompletedCompress(path));
    }

    // Progress update
    @Override
    public final void c(float percent) {
        // Progress goes through sendAction and the reducer into state. Results go out once through
        // setUiEvent.
        this.viewModel.sendAction(new VideoCompressViewModel.CompressViewAction.CompressProcessPercent(percent));
    }

    // Compression started
    @Override
    public final void d() {
        // Marks the state as in progress while keeping the current percentage.
        this.viewModel.sendAction(VideoCompressViewModel.CompressViewAction.CompressStarted.INSTANCE);
    }
}
