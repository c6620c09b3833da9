package un;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/** Stands for okhttp3.ResponseBody; wraps a real body and hands every call on to it. */
public class c0_2 extends ResponseBody {
    public final ResponseBody real;

    public c0_2(ResponseBody real) {
        this.real = real;
    }

    /** contentLength(). */
    public final long a() {
        return real.contentLength();
    }

    /** contentType(). */
    public final s_2 e() {
        return s_2.of(real.contentType());
    }

    /** source(). */
    public final io.s_2 g() {
        return new io.s_2(real.source());
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() {
        return real.contentLength();
    }

    @Override
    public BufferedSource source() {
        return real.source();
    }

    @Override
    public void close() {
        real.close();
    }
}
