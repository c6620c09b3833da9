package seek;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;

/** Stand-in for com.google.android.exoplayer2.extractor.FlacStreamMetadata: its sample rate and sample count. */
public final class StreamInfo {
    public final FlacStreamMetadata real;
    public final int sampleRate;
    public final long totalSamples;

    public StreamInfo(FlacStreamMetadata real) {
        this.real = real;
        this.sampleRate = real.sampleRate;
        this.totalSamples = real.totalSamples;
    }
}
