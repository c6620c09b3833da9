package video.compression;

import android.os.Handler;
import android.os.Looper;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Stand-in for the video compressor library (com.abedelazizshe lightcompressor / vincent
 * videocompressor), which no registry here serves: it compresses with the device's own media
 * parts (MediaExtractor, MediaCodec, MediaMuxer), re-encoding the video track at a lower bit rate.
 */
public final class VideoCompressor {
    private static final int BUFFER_SIZE = 1024 * 1024;
    private static final long TIMEOUT_US = 10_000;

    private VideoCompressor() {
    }

    /**
     * Compresses srcPath into dstPath on a background thread; start, progress and the result reach
     * listener on the main thread.
     */
    public static void start(String srcPath, String dstPath, a_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        CompressionState.running = true;
        listener.onStart();
        new Thread(() -> {
            CompressionListener onMain = new CompressionListener() {
                @Override
                public void onStart() {
                    main.post(listener::onStart);
                }

                @Override
                public void onSuccess() {
                    main.post(listener::onSuccess);
                }

                @Override
                public void onFailure() {
                    main.post(listener::onFailure);
                }

                @Override
                public void onProgress(float percent) {
                    main.post(() -> listener.onProgress(percent));
                }
            };
            if (compressVideoFile(onMain, srcPath, dstPath)) {
                onMain.onSuccess();
            } else {
                onMain.onFailure();
            }
        }, "VideoCompressor").start();
    }

    /**
     * Compresses inputPath into outputPath while CompressionState.running, reporting progress in
     * percent: the video track is decoded and encoded again with the device's codecs at half its bit
     * rate (1 Mbit/s when unknown), the other tracks are copied as they are, and all are written into
     * an MPEG-4 file. True when the whole video was written; false when it failed or was stopped.
     */
    public static boolean compressVideoFile(CompressionListener listener, String inputPath, String outputPath) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        try {
            extractor.setDataSource(inputPath);
            int video = -1;
            for (int i = 0; i < extractor.getTrackCount() && video < 0; i++) {
                if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                    video = i;
                }
            }
            if (video < 0) {
                return false;
            }
            MediaFormat source = extractor.getTrackFormat(video);
            String mime = source.getString(MediaFormat.KEY_MIME);
            long durationUs = source.containsKey(MediaFormat.KEY_DURATION) ? source.getLong(MediaFormat.KEY_DURATION) : 0;
            MediaFormat target = MediaFormat.createVideoFormat(mime,
                    source.getInteger(MediaFormat.KEY_WIDTH), source.getInteger(MediaFormat.KEY_HEIGHT));
            target.setInteger(MediaFormat.KEY_BIT_RATE,
                    source.containsKey(MediaFormat.KEY_BIT_RATE) ? source.getInteger(MediaFormat.KEY_BIT_RATE) / 2 : 1_000_000);
            target.setInteger(MediaFormat.KEY_FRAME_RATE,
                    source.containsKey(MediaFormat.KEY_FRAME_RATE) ? source.getInteger(MediaFormat.KEY_FRAME_RATE) : 30);
            target.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);
            target.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);

            decoder = MediaCodec.createDecoderByType(mime);
            decoder.configure(source, null, null, 0);
            encoder = MediaCodec.createEncoderByType(mime);
            encoder.configure(target, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            decoder.start();
            encoder.start();
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            extractor.selectTrack(video);

            int[] muxerTracks = new int[extractor.getTrackCount()];
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            MediaCodec.BufferInfo decodedInfo = new MediaCodec.BufferInfo();
            boolean readAll = false;
            boolean decodedAll = false;
            int decoded = -1;
            while (true) {
                if (!CompressionState.running) {
                    return false;
                }
                if (!readAll) {
                    int in = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        int size = extractor.readSampleData(decoder.getInputBuffer(in), 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            readAll = true;
                        } else {
                            long timeUs = extractor.getSampleTime();
                            decoder.queueInputBuffer(in, 0, size, timeUs, 0);
                            extractor.advance();
                            if (durationUs > 0) {
                                listener.onProgress(Math.min(99f, timeUs * 100f / durationUs));
                            }
                        }
                    }
                }
                if (!decodedAll && decoded < 0) {
                    decoded = decoder.dequeueOutputBuffer(decodedInfo, TIMEOUT_US);
                }
                if (decoded >= 0) {
                    // A decoded frame goes to the encoder as soon as it has room for it.
                    int in = encoder.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer frame = decoder.getOutputBuffer(decoded);
                        int size = frame.remaining();
                        encoder.getInputBuffer(in).put(frame);
                        encoder.queueInputBuffer(in, 0, size, decodedInfo.presentationTimeUs,
                                decodedInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        decoder.releaseOutputBuffer(decoded, false);
                        decodedAll = (decodedInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        decoded = -1;
                    }
                }
                int out = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The encoder's format is known now: every track joins the file before it starts.
                    for (int i = 0; i < muxerTracks.length; i++) {
                        muxerTracks[i] = muxer.addTrack(i == video ? encoder.getOutputFormat() : extractor.getTrackFormat(i));
                    }
                    muxer.start();
                } else if (out >= 0) {
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        muxer.writeSampleData(muxerTracks[video], encoder.getOutputBuffer(out), info);
                    }
                    encoder.releaseOutputBuffer(out, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            extractor.unselectTrack(video);
            // The other tracks (sound) are copied sample by sample.
            ByteBuffer sample = ByteBuffer.allocate(BUFFER_SIZE);
            for (int i = 0; i < muxerTracks.length; i++) {
                if (i == video) {
                    continue;
                }
                extractor.selectTrack(i);
                int size;
                while ((size = extractor.readSampleData(sample, 0)) >= 0) {
                    if (!CompressionState.running) {
                        return false;
                    }
                    info.set(0, size, extractor.getSampleTime(),
                            (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                    muxer.writeSampleData(muxerTracks[i], sample, info);
                    sample.clear();
                    extractor.advance();
                }
                extractor.unselectTrack(i);
            }
            muxer.stop();
            listener.onProgress(100f);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            CompressionState.running = false;
            extractor.release();
            if (decoder != null) {
                decoder.release();
            }
            if (encoder != null) {
                encoder.release();
            }
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                    // Not started: nothing was written.
                }
            }
        }
    }
}
