package transport;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.URL;

import encoding.EncodingException;

/**
 * Stand-in for com.google.android.datatransport.cct.CctTransportBackend (package-private there):
 * wraps the real backend; readTimeout and encoder are its private readTimeout and dataEncoder,
 * read by reflection. Request and Response stand for its HttpRequest and HttpResponse.
 */
public final class TransportBackend {
    public final Object real;
    public final int readTimeout;
    public final Encoder encoder;

    public TransportBackend(Object real) {
        this.real = real;
        this.readTimeout = (Integer) field(real, "readTimeout");
        this.encoder = new Encoder((DataEncoder) field(real, "dataEncoder"));
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stand-in for DataEncoder: the real EncodingException comes out as encoding.EncodingException. */
    public static final class Encoder {
        public final DataEncoder real;

        public Encoder(DataEncoder real) {
            this.real = real;
        }

        public void encode(Object payload, Writer writer) throws IOException, EncodingException {
            try {
                real.encode(payload, writer);
            } catch (com.google.firebase.encoders.EncodingException e) {
                throw new EncodingException(e);
            }
        }
    }

    /** Stand-in for CctTransportBackend.HttpRequest. */
    public static final class Request {
        public final URL url;
        public final Object payload;
        public final String apiKey;

        public Request(URL url, Object payload, String apiKey) {
            this.url = url;
            this.payload = payload;
            this.apiKey = apiKey;
        }

        /** A real HttpRequest's url, requestBody and apiKey. */
        public static Request of(Object real) {
            return new Request((URL) field(real, "url"), field(real, "requestBody"), (String) field(real, "apiKey"));
        }
    }

    /** Stand-in for CctTransportBackend.HttpResponse. */
    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
