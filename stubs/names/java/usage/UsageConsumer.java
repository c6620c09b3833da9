package usage;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

/** Stand-in for com.google.firebase.heartbeatinfo.HeartBeatConsumer: wraps the real consumer. */
public final class UsageConsumer {
    public final HeartBeatConsumer real;

    public UsageConsumer(HeartBeatConsumer real) {
        this.real = real;
    }
}
