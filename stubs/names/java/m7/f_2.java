package m7;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

/** Stand-in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory: wraps a real one. */
public final class f_2 {
    public final DefaultExtractorsFactory real = new DefaultExtractorsFactory();
}
