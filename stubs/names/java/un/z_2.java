package un;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Stands for okhttp3.RequestBody. A request body that the app reads (un.w_2.d) is wrapped in one;
 * OkHttp sees a RequestBody that hands every call on to the wrapped one.
 */
public class z_2 extends RequestBody {
    public final RequestBody real;

    public z_2(RequestBody real) {
        this.real = real;
    }

    /** Wraps a real body; null stays null. */
    public static z_2 of(RequestBody real) {
        return real == null ? null : real instanceof z_2 ? (z_2) real : new z_2(real);
    }

    /** contentLength(). */
    public final long a() {
        try {
            return real.contentLength();
        } catch (IOException e) {
            throw w_2.sneaky(e);
        }
    }

    /** contentType(). */
    public final s_2 b() {
        return s_2.of(real.contentType());
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return real.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        real.writeTo(sink);
    }

    @Override
    public boolean isDuplex() {
        return real.isDuplex();
    }

    @Override
    public boolean isOneShot() {
        return real.isOneShot();
    }
}
