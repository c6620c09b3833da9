package app.messages;

import java.io.IOException;

/**
 * Message of scalar settings plus a repeated long list ids (field 7) and a repeated Metric list
 * entries (field 9).
 */
public final class Batch extends be.k_2<Batch, Batch.Builder> implements be.u_2 {
    public static final Batch DEFAULT_INSTANCE = new Batch();
    public static volatile be.k_2.b_2 PARSER;
    public int count;
    public String token = "";
    public long sequence;
    public boolean retry;
    public be.m_2.c_2 ids = be.q.w;
    public long startOffset;
    public be.m_2.d_2<Metric> entries = (be.m_2.d_2<Metric>) (be.m_2.d_2) be.x_2.v;
    public int priority;
    public String host = "";
    public long endOffset;
    public String region = "";
    public long deadline;

    @Override
    public final void b(be.g_2 output) throws be.g_2.b_2 {
        // Fills the cached size in v before any field is written.
        d();
        long j = this.sequence;
        if (j != 0) {
            output.x1(1, j);
        }
        int i = this.count;
        if (i != 0) {
            output.o1(2, i);
        }
        int i2 = this.priority;
        if (i2 != 0) {
            output.o1(3, i2);
        }
        if (!this.host.isEmpty()) {
            output.s1(4, this.host);
        }
        if (!this.region.isEmpty()) {
            output.s1(5, this.region);
        }
        if (!this.token.isEmpty()) {
            output.s1(6, this.token);
        }
        // ids go out unpacked, as one tag-56 field per value, even though parsing also accepts the
        // packed form (tag 58). An empty list writes nothing.
        for (int i3 = 0; i3 < ((be.q) this.ids).v; i3++) {
            output.x1(7, ((be.q) this.ids).f(i3));
        }
        long j2 = this.deadline;
        if (j2 != 0) {
            output.x1(8, j2);
        }
        // Entries keep list order, each written as its own field 9.
        for (int i4 = 0; i4 < this.entries.size(); i4++) {
            output.q1(9, (Metric) this.entries.get(i4));
        }
        boolean z = this.retry;
        if (z) {
            output.g1(10, z);
        }
        long j3 = this.startOffset;
        if (j3 != 0) {
            output.x1(11, j3);
        }
        long j4 = this.endOffset;
        if (j4 != 0) {
            output.x1(12, j4);
        }
    }

    @Override
    public final int d() {
        int i = this.v;
        if (i != -1) {
            return i;
        }
        long j = this.sequence;
        int total = j != 0 ? 0 + be.g_2.a1(1) + be.g_2.e1(j) : 0;
        int i2 = this.count;
        if (i2 != 0) {
            total += be.g_2.U0(2, i2);
        }
        int i3 = this.priority;
        if (i3 != 0) {
            total += be.g_2.U0(3, i3);
        }
        if (!this.host.isEmpty()) {
            total += be.g_2.Y0(4, this.host);
        }
        if (!this.region.isEmpty()) {
            total += be.g_2.Y0(5, this.region);
        }
        if (!this.token.isEmpty()) {
            total += be.g_2.Y0(6, this.token);
        }
        int i4 = 0;
        for (int i5 = 0; i5 < ((be.q) this.ids).v; i5++) {
            i4 += be.g_2.e1(((be.q) this.ids).f(i5));
        }
        // Each unpacked id costs its varint length plus one tag byte, because tag 56 (7 << 3 | 0)
        // is below 128. Example: ids 5, 300, 1 take 1 + 2 + 1 = 4 value bytes and 3 tag bytes, 7
        // in all.
        int size = (total + i4) + (((be.q) this.ids).v * 1);
        long j2 = this.deadline;
        if (j2 != 0) {
            size += be.g_2.d1(8, j2);
        }
        for (int i6 = 0; i6 < this.entries.size(); i6++) {
            size += be.g_2.W0(9, (Metric) this.entries.get(i6));
        }
        if (this.retry) {
            size += be.g_2.Q0(10);
        }
        long j3 = this.startOffset;
        if (j3 != 0) {
            size += be.g_2.a1(11) + be.g_2.e1(j3);
        }
        long j4 = this.endOffset;
        if (j4 != 0) {
            size += be.g_2.d1(12, j4);
        }
        this.v = size;
        return size;
    }

    public static final class Builder extends be.k_2.a_2<Batch, Builder> implements be.u_2 {
        public Builder() {
            super(Batch.DEFAULT_INSTANCE);
        }
    }

    // Dispatches on the requested operation: default instance, merge, parse, finish, new instance, new builder, parser.
    @Override
    public final Object g(be.k_2.h_2 method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                be.k_2.i_2 visitor = (be.k_2.i_2) obj;
                Batch batch = (Batch) obj2;
                long j = this.sequence;
                boolean z = j != 0;
                long j2 = batch.sequence;
                this.sequence = visitor.l(z, j, j2 != 0, j2);
                int i = this.count;
                boolean z2 = i != 0;
                int i2 = batch.count;
                this.count = visitor.p(i, i2, z2, i2 != 0);
                int i3 = this.priority;
                boolean z3 = i3 != 0;
                int i4 = batch.priority;
                this.priority = visitor.p(i3, i4, z3, i4 != 0);
                this.host = visitor.f(this.host, batch.host, !this.host.isEmpty(), !batch.host.isEmpty());
                this.region = visitor.f(this.region, batch.region, !this.region.isEmpty(), !batch.region.isEmpty());
                this.token = visitor.f(this.token, batch.token, !this.token.isEmpty(), !batch.token.isEmpty());
                // Lists merge through visitor.d and visitor.o. Scalars pass non-zero or non-empty
                // as presence, matching the fields b skips.
                this.ids = visitor.d(this.ids, batch.ids);
                long j3 = this.deadline;
                boolean z4 = j3 != 0;
                long j4 = batch.deadline;
                this.deadline = visitor.l(z4, j3, j4 != 0, j4);
                this.entries = visitor.o(this.entries, batch.entries);
                boolean z5 = this.retry;
                boolean z6 = batch.retry;
                // retry serves as its own presence marker, so false counts as unset.
                this.retry = visitor.k(z5, z5, z6, z6);
                long j5 = this.startOffset;
                boolean z7 = j5 != 0;
                long j6 = batch.startOffset;
                this.startOffset = visitor.l(z7, j5, j6 != 0, j6);
                long j7 = this.endOffset;
                boolean z8 = j7 != 0;
                long j8 = batch.endOffset;
                this.endOffset = visitor.l(z8, j7, j8 != 0, j8);
                return this;
            case 2:
                be.f_2 input = (be.f_2) obj;
                be.i_2 registry = (be.i_2) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int p = input.p();
                            switch (p) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is 1 << 3 | 0, the varint field 1.
                                case 8:
                                    this.sequence = input.m();
                                    break;
                                case 16:
                                    this.count = input.l();
                                    break;
                                case 24:
                                    this.priority = input.l();
                                    break;
                                case 34:
                                    this.host = input.o();
                                    break;
                                case 42:
                                    this.region = input.o();
                                    break;
                                case 50:
                                    this.token = input.o();
                                    break;
                                case 56:
                                    // Tag 56 is one unpacked id. When t is false, ids is first
                                    // replaced by be.k_2.n(ids), and the append goes to the
                                    // result.
                                    be.m_2.c_2 idList = this.ids;
                                    if (!((be.c_2) idList).t) {
                                        this.ids = be.k_2.n(idList);
                                    }
                                    ((be.q) this.ids).d(input.m());
                                    break;
                                case 58:
                                    // Packed encoding: read values until the length limit is reached.
                                    int limit = input.d(input.l());
                                    // The replacement happens only if the run has bytes left, so
                                    // an empty packed run leaves ids as it was.
                                    if (!((be.c_2) this.ids).t && input.b() > 0) {
                                        this.ids = be.k_2.n(this.ids);
                                    }
                                    while (input.b() > 0) {
                                        ((be.q) this.ids).d(input.m());
                                    }
                                    // Must follow the loop: hands the value from input.d back to
                                    // input.c once the run is consumed.
                                    input.c(limit);
                                    break;
                                case 64:
                                    this.deadline = input.m();
                                    break;
                                case 74:
                                    // Each tag-74 field adds one Metric in input order, after the
                                    // same t check, with replacement via be.k_2.m.
                                    be.m_2.d_2 entryList = this.entries;
                                    if (!((be.c_2) entryList).t) {
                                        this.entries = be.k_2.m(entryList);
                                    }
                                    this.entries.add((Metric) input.h(Metric.defaultInstance.i(), registry));
                                    break;
                                case 80:
                                    this.retry = input.e();
                                    break;
                                case 88:
                                    this.startOffset = input.m();
                                    break;
                                case 96:
                                    this.endOffset = input.m();
                                    break;
                                // Unknown tags go to input.r; a false result stops parsing and
                                // keeps the fields read so far.
                                default:
                                    if (input.r(p)) {
                                        break;
                                    } else {
                                        done = true;
                                        break;
                                    }
                            }
                        } catch (be.n_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            throw new RuntimeException(new be.n_2(e2.getMessage()));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case 3:
                ((be.c_2) this.ids).t = false;
                ((be.c_2) this.entries).t = false;
                return null;
            case 4:
                return new Batch();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // PARSER is volatile and rechecked under the class lock, so at most one parser is
                // ever stored.
                if (PARSER == null) {
                    synchronized (Batch.class) {
                        if (PARSER == null) {
                            PARSER = new be.k_2.b_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs at class load after DEFAULT_INSTANCE is assigned, since static initializers run in
        // textual order.
        DEFAULT_INSTANCE.l();
    }
}
