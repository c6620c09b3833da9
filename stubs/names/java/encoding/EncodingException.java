package encoding;

/**
 * Stand-in for com.google.firebase.encoders.EncodingException, which is final: an unchecked
 * exception of its own, that transport.TransportBackend.Encoder throws in the real one's place.
 */
public final class EncodingException extends RuntimeException {
    public EncodingException(com.google.firebase.encoders.EncodingException real) {
        super(real.getMessage(), real);
    }
}
