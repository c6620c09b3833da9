package app.messages;

import java.io.IOException;

/**
 * Message with a string label (field 1), an int type (field 2) and a byte field data (field 3).
 */
public final class Record extends be.k_2<Record, Record.RecordBuilder> implements be.u_2 {
    public static final Record defaultInstance;
    public static volatile be.k_2.b_2<Record> parser;
    public be.e_2 data_;
    public String label_;
    public int type_;

    public Record() {
        this.label_ = "";
        this.type_ = 0;
        // With these empty defaults, each field is skipped on write until it holds something
        // non-empty or nonzero.
        this.data_ = be.e_2.u;
    }

    @Override
    public final Object g(be.k_2.h_2 method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                be.k_2.i_2 visitor = (be.k_2.i_2) obj;
                Record other = (Record) obj2;
                // Presence is judged by a non-empty string, a nonzero int, and data not being the
                // shared be.e_2.u instance.
                this.label_ = visitor.f(this.label_, other.label_, !this.label_.isEmpty(), !other.label_.isEmpty());
                this.type_ = visitor.p(this.type_, other.type_, this.type_ != 0, other.type_ != 0);
                this.data_ = visitor.b(this.data_ != be.e_2.u, this.data_, other.data_ != be.e_2.u, other.data_);
                return this;
            }
            case 2: {
                be.f_2 input = (be.f_2) obj;
                be.i_2 registry = (be.i_2) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int p = input.p();
                        if (p != 0) {
                            // Tags 10, 16 and 26 are fields 1, 2 and 3 with wire types 2, 0 and 2
                            // (field << 3 | type). A repeated field overwrites the value read
                            // earlier.
                            if (p == 10) {
                                this.label_ = input.o();
                                continue;
                            }
                            if (p == 16) {
                                this.type_ = input.l();
                                continue;
                            }
                            if (p == 26) {
                                this.data_ = input.f();
                                continue;
                            }
                            if (input.r(p)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (be.n_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e2) {
                        throw new RuntimeException(new be.n_2(e2.getMessage()));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new Record();
            case 5:
                return new RecordBuilder();
            case 6:
                break;
            case 7:
                if (parser == null) {
                    synchronized (Record.class) {
                        if (parser == null) {
                            parser = new be.k_2.b_2<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    @Override
    public final int d() {
        // Cached size, -1 until computed. The emptiness checks here must stay the same as in b().
        int i = this.v;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (!this.label_.isEmpty()) {
            i = 0 + be.g_2.Y0(1, this.label_);
        }
        int i2 = this.type_;
        if (i2 != 0) {
            i += be.g_2.U0(2, i2);
        }
        if (!this.data_.isEmpty()) {
            i += be.g_2.R0(3, this.data_);
        }
        this.v = i;
        return i;
    }

    @Override
    public final void b(be.g_2 output) throws be.g_2.b_2 {
        // Fields are written in the order 1, 2, 3, the same order used in d().
        if (!this.label_.isEmpty()) {
            output.s1(1, this.label_);
        }
        int i = this.type_;
        if (i != 0) {
            output.o1(2, i);
        }
        if (!this.data_.isEmpty()) {
            output.i1(3, this.data_);
        }
    }

    static {
        Record instance = new Record();
        defaultInstance = instance;
        instance.l();
    }

    public static RecordBuilder newBuilder() {
        return defaultInstance.q();
    }

    public static final class RecordBuilder extends be.k_2.a_2<Record, RecordBuilder> implements be.u_2 {
        public RecordBuilder() {
            super(Record.defaultInstance);
        }

        public final void setType(int i) {
            i();
            Record instance = this.u;
            if (i == 0) {
                throw null;
            }
            instance.type_ = TypeNumbers.number(i);
        }

        /**
         * Replaces data_ outright, with no merging.
         */
        public final void setData(be.e_2.d_2 data) {
            i();
            Record instance = this.u;
            instance.data_ = data;
        }
    }
}
