package response;

import com.google.android.datatransport.cct.internal.LogResponse;

import java.io.IOException;
import java.io.Reader;

/** Stand-in for com.google.android.datatransport.cct.internal.LogResponse: wraps the real response. */
public final class ResponseParser {
    public final LogResponse real;
    public final long nextRequestWaitMillis;

    public ResponseParser(LogResponse real) {
        this.real = real;
        this.nextRequestWaitMillis = real.getNextRequestWaitMillis();
    }

    /** LogResponse.fromJson(Reader) */
    public static ResponseParser parse(Reader reader) throws IOException {
        return new ResponseParser(LogResponse.fromJson(reader));
    }
}
