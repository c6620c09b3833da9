package app.messages;

import be.k_2;
import be.u_2;
import java.io.IOException;

/**
 * Message with twelve scalar, bytes and string fields and no nested message. A field holding its
 * default value is treated as absent everywhere in this class.
 */
public final class Metric extends k_2<
        Metric, Metric.MetricBuilder
        > implements u_2 {
    public static final Metric defaultInstance = new Metric();

    public static volatile k_2.b_2 PARSER;
    public long durationMillis;
    public long sizeBytes;
    /**
     * The merge in case 1 compares payload with be.e_2.u by identity, not by content.
     */
    public be.e_2 payload = be.e_2.u;
    public double ratio;
    public double score;
    public boolean enabled;
    public boolean archived_;
    public boolean pinned_;
    /**
     * label must never be null, because b(), d() and the merge all call isEmpty() on it.
     */
    public String label = "";
    public long timestamp_;
    public int level_;
    public long counter_;

    static {
        defaultInstance.l();
    }

    /**
     * Fields go out in ascending field-number order. d() must count the same fields under the same
     * conditions, or the size will not match the output.
     */
    @Override
    public void b(
            be.g_2 output
    ) throws be.g_2.b_2 {
        if (
                timestamp_ != 0
        ) {
            output.x1(
                    1,
                    timestamp_
            );
        }
        if (
                level_ != 0
        ) {
            output.o1(
                    2,
                    level_
            );
        }
        if (
                durationMillis != 0
        ) {
            output.x1(
                    3,
                    durationMillis
            );
        }
        if (
                sizeBytes != 0
        ) {
            output.x1(
                    4,
                    sizeBytes
            );
        }
        if (
                !payload.isEmpty()
        ) {
            output.i1(
                    5,
                    payload
            );
        }
        // -0.0 == 0 is true in Java, so negative zero is not written and reads back as 0.0. NaN !=
        // 0 is true, so NaN is written.
        if (
                ratio != 0
        ) {
            output.k1(
                    6,
                    ratio
            );
        }
        if (
                score != 0
        ) {
            output.k1(
                    7,
                    score
            );
        }
        // Only true is written, so false and a missing field read back the same way.
        if (
                enabled
        ) {
            output.g1(
                    8,
                    enabled
            );
        }
        if (
                archived_
        ) {
            output.g1(
                    9,
                    archived_
            );
        }
        if (
                pinned_
        ) {
            output.g1(
                    10,
                    pinned_
            );
        }
        if (
                !label.isEmpty()
        ) {
            output.s1(
                    11,
                    label
            );
        }
        if (
                counter_ != 0
        ) {
            output.x1(
                    12,
                    counter_
            );
        }
    }


    @Override
    public int d() {
        // v caches the size, and -1 means it has not been computed yet. Fields changed after the
        // first call are not reflected in it.
        int size = v;
        if (
                size != -1
        ) {
            return size;
        }

        size = 0;
        if (
                timestamp_ != 0
        ) {
            size += be.g_2.d1(1, timestamp_);
        }
        if (level_ != 0) {
            size += be.g_2.U0(2, level_);
        }
        if (durationMillis != 0) {
            size += be.g_2.d1(3, durationMillis);
        }
        if (sizeBytes != 0) {
            size += be.g_2.d1(4, sizeBytes);
        }
        if (
                !payload.isEmpty()
        ) {
            size += be.g_2.R0(5, payload);
        }
        // The size of a double field here depends only on the field number, not the value. The
        // same holds for the booleans at 495.
        if (ratio != 0) {
            size += be.g_2.T0(6);
        }
        if (score != 0) {
            size += be.g_2.T0(7);
        }
        if (enabled) {
            size += be.g_2.Q0(8);
        }
        if (archived_) {
            size += be.g_2.Q0(9);
        }
        if (pinned_) {
            size += be.g_2.Q0(10);
        }
        if (
                !label.isEmpty()
        ) {
            size += be.g_2.Y0(11, label);
        }
        if (counter_ != 0) {
            size += be.g_2.d1(12, counter_);
        }

        v = size;
        return size;
    }

    @Override
    public final Object g(
            k_2.h_2 method,
            Object arg0,
            Object arg1
    ) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 2: {
                be.f_2 input = (be.f_2) arg0;
                be.i_2 extensionRegistry = (be.i_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are the field number times 8 plus the wire type. For example, 8 =
                        // 1×8+0, 42 = 5×8+2 (bytes), 49 = 6×8+1 (64-bit double), and 90 = 11×8+2
                        // (string).
                        int tag = input.p();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                timestamp_ = input.m();
                                break;
                            case 16:
                                level_ = input.l();
                                break;
                            case 24:
                                durationMillis = input.m();
                                break;
                            case 32:
                                sizeBytes = input.m();
                                break;
                            case 42:
                                payload = input.f();
                                break;
                            case 49:
                                ratio = input.g();
                                break;
                            case 57:
                                score = input.g();
                                break;
                            case 64:
                                enabled = input.e();
                                break;
                            case 72:
                                archived_ = input.e();
                                break;
                            case 80:
                                pinned_ = input.e();
                                break;
                            case 90:
                                label = input.o();
                                break;
                            case 96:
                                counter_ = input.m();
                                break;
                            default:
                                // An unmatched tag goes to r. A false result ends the loop and
                                // leaves the rest of the input unread.
                                done = !input.r(tag);
                                break;
                        }
                    } catch (
                            be.n_2 e
                    ) {
                        // Both failures reach the caller as a RuntimeException wrapping n_2. Of
                        // the IOException, only its message survives.
                        throw new RuntimeException(e);
                    } catch (
                            IOException e
                    ) {
                        throw new RuntimeException(
                                new be.n_2(e.getMessage())
                        );
                    }
                }
                // The parsed values are in this instance, but the method returns defaultInstance.
                return defaultInstance;
            }
            case 6:
                break;
            case 1: {
                k_2.i_2 visitor = (
                        k_2.i_2
                ) arg0;
                Metric other = (
                        Metric
                ) arg1;
                // During a merge, a zero field counts as unset and never overrides the other side.
                timestamp_ =
                        visitor.l(
                                timestamp_ != 0,
                                timestamp_,
                                other.timestamp_ != 0,
                                other.timestamp_
                        );
                level_ =
                        visitor.p(
                                level_,
                                other.level_,
                                level_ != 0,
                                other.level_ != 0
                        );
                durationMillis =
                        visitor.l(
                                durationMillis != 0,
                                durationMillis,
                                other.durationMillis != 0,
                                other.durationMillis
                        );
                sizeBytes =
                        visitor.l(
                                sizeBytes != 0,
                                sizeBytes,
                                other.sizeBytes != 0,
                                other.sizeBytes
                        );
                // Here presence means "not the same object as be.e_2.u", while b() tests
                // isEmpty(). An empty payload that is a different object therefore counts as set
                // in the merge but is still not written.
                payload =
                        visitor.b(
                                payload != be.e_2.u,
                                payload,
                                other.payload != be.e_2.u,
                                other.payload
                        );
                ratio =
                        visitor.m(
                                ratio != 0,
                                ratio,
                                other.ratio != 0,
                                other.ratio
                        );
                score =
                        visitor.m(
                                score != 0,
                                score,
                                other.score != 0,
                                other.score
                        );
                // The boolean serves as its own presence flag, so false never counts as set.
                enabled =
                        visitor.k(
                                enabled,
                                enabled,
                                other.enabled,
                                other.enabled
                        );
                archived_ =
                        visitor.k(
                                archived_,
                                archived_,
                                other.archived_,
                                other.archived_
                        );
                pinned_ =
                        visitor.k(
                                pinned_,
                                pinned_,
                                other.pinned_,
                                other.pinned_
                        );
                // f takes both strings first and both flags after, like p, unlike l and m.
                label =
                        visitor.f(
                                label,
                                other.label,
                                !label.isEmpty(),
                                !other.label.isEmpty()
                        );
                counter_ =
                        visitor.l(
                                counter_ != 0,
                                counter_,
                                other.counter_ != 0,
                                other.counter_
                        );
                return this;
            }
            case 3:
                return null;
            case 4:
                return new Metric();
            case 5:
                return new Metric.MetricBuilder();
            case 7: {
                // PARSER is volatile and is rechecked under the class lock, so this path creates
                // the b_2 only once.
                k_2.b_2 m = PARSER;
                if (m == null) {
                    synchronized (Metric.class) {
                        m = PARSER;
                        if (m == null) {
                            PARSER = new k_2.b_2<>(
                                    defaultInstance
                            );
                            m = PARSER;
                        }
                    }
                }
                return m;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    /**
     * Each builder is seeded from Metric.defaultInstance.
     */
    public static final class MetricBuilder extends k_2.a_2<
            Metric,
            MetricBuilder
            > implements u_2 {
        public MetricBuilder() {
            super(
                    Metric.defaultInstance
            );
        }
    }
}
