package io;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** Stands for okio.RealBufferedSource, the BufferedSource that Okio.buffer(Source) returns. */
public final class s_2 {
    public final BufferedSource real;

    public s_2(Source source) {
        this.real = source instanceof BufferedSource ? (BufferedSource) source : Okio.buffer(source);
    }

    /** readAll(Sink): moves everything left in this source into sink. */
    public final long o(d_2 sink) {
        try {
            return real.readAll(sink.real);
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
