package backend;

/** Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped; only its Reason (Callback) is used. */
public final class Delivery {
    private Delivery() {
    }

    /** Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason. */
    public enum Callback {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR;

        public com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason real() {
            return com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason.valueOf(name());
        }
    }
}
