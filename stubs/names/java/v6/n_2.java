package v6;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.util.Map;

/** Stand-in for com.google.android.datatransport.runtime.EventInternal: wraps the real event. */
public final class n_2 {
    public final EventInternal real;

    public n_2(EventInternal real) {
        this.real = real;
    }

    /** getMetadata() */
    public Map<String, String> b() {
        return real.getMetadata();
    }

    /** getCode() */
    public Integer c() {
        return real.getCode();
    }

    /** getEncodedPayload(), its encoding as a and its bytes as b */
    public Payload d() {
        return new Payload(real.getEncodedPayload());
    }

    /** getEventMillis() */
    public long e() {
        return real.getEventMillis();
    }

    /** getTransportName() */
    public String g() {
        return real.getTransportName();
    }

    /** getUptimeMillis() */
    public long h() {
        return real.getUptimeMillis();
    }

    /** com.google.android.datatransport.runtime.EncodedPayload, read through its fields. */
    public static final class Payload {
        public final Encoding a;
        public final byte[] b;

        public Payload(EncodedPayload payload) {
            this.a = new Encoding(payload.getEncoding());
            this.b = payload.getBytes();
        }
    }

    /** com.google.android.datatransport.Encoding, its name as a. */
    public static final class Encoding {
        public final String a;

        public Encoding(com.google.android.datatransport.Encoding encoding) {
            this.a = encoding.getName();
        }
    }
}
