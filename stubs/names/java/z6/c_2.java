package z6;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped: wraps the real value; a_2 is its Reason. */
public final class c_2 {
    public final LogEventDropped real;

    public c_2(long eventsDroppedCount, a_2 reason) {
        this.real = LogEventDropped.newBuilder().setEventsDroppedCount(eventsDroppedCount).setReason(reason.real()).build();
    }

    /** Stand-in for com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason. */
    public enum a_2 {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR;

        public LogEventDropped.Reason real() {
            return LogEventDropped.Reason.valueOf(name());
        }
    }
}
