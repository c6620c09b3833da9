package app.messages;

import enums.EnumOrdinals;
import java.io.IOException;
import kinds.KindNumbers;
import modes.ModeNumbers;

/**
 * Message with two int fields and a payload that holds at most one of Record (field 3), Query (4)
 * or Change (5). payloadCase_ names the one held, and 0 means none.
 */
public final class Envelope extends be.k_2<Envelope, Envelope.EnvelopeBuilder> implements be.u_2 {
    public static final Envelope defaultInstance;
    public static volatile be.k_2.b_2<Envelope> parser;
    public int kind_;
    public int mode_;
    public Object payload_;
    public int payloadCase_ = 0;

    public Envelope() {
        int i = 0;
        this.kind_ = i;
        this.mode_ = i;
    }

    @Override
    public final Object g(be.k_2.h_2 method, Object obj, Object obj2) {
        // Each case handles one operation chosen by the ordinal of method. Cases that break fall
        // through to returning defaultInstance.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                be.k_2.i_2 visitor = (be.k_2.i_2) obj;
                Envelope other = (Envelope) obj2;
                // An int counts as present only when it is nonzero, so a zero kind or mode is
                // treated as absent on both sides.
                this.kind_ = visitor.p(this.kind_, other.kind_, this.kind_ != 0, other.kind_ != 0);
                this.mode_ = visitor.p(this.mode_, other.mode_, this.mode_ != 0, other.mode_ != 0);
                int otherCase = other.payloadCase_;
                // ordinal of the other payload case: 3 -> 0, 4 -> 1, 5 -> 2, not set -> 3
                switch (EnumOrdinals.ordinal(otherCase != 0 ? otherCase != 3 ? otherCase != 4 ? otherCase != 5 ? 0 : 3 : 2 : 1 : 4)) {
                    case 0:
                        this.payload_ = visitor.n(this.payloadCase_ == 3, this.payload_, other.payload_);
                        break;
                    case 1:
                        this.payload_ = visitor.n(this.payloadCase_ == 4, this.payload_, other.payload_);
                        break;
                    case 2:
                        this.payload_ = visitor.n(this.payloadCase_ == 5, this.payload_, other.payload_);
                        break;
                    case 3:
                        visitor.e(this.payloadCase_ != 0);
                        break;
                }
                // The payload case is copied over only for this one visitor, and only when other
                // holds a payload. In every other merge this keeps its own case.
                if (visitor == be.k_2.g_2.a && other.payloadCase_ != 0) {
                    this.payloadCase_ = other.payloadCase_;
                }
                return this;
            }
            case 2: {
                be.f_2 input = (be.f_2) obj;
                be.i_2 registry = (be.i_2) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag packs field number and wire type as field << 3 | type. For
                        // example, 8 is field 1 varint and 26 is field 3 length-delimited. A tag
                        // of 0 ends the loop.
                        int p = input.p();
                        if (p != 0) {
                            if (p == 8) {
                                this.kind_ = input.l();
                                continue;
                            }
                            if (p == 16) {
                                this.mode_ = input.l();
                                continue;
                            }
                            if (p == 26) {
                                Record.RecordBuilder itemBuilder;
                                // If a Record already fills the payload, the newly read one is
                                // combined into it through a builder. Any other payload is
                                // replaced, and the case switches to 3.
                                if (this.payloadCase_ == 3) {
                                    itemBuilder = ((Record) this.payload_).q();
                                } else {
                                    itemBuilder = null;
                                }
                                this.payload_ = input.h(Record.defaultInstance.i(), registry);
                                if (itemBuilder != null) {
                                    itemBuilder.j((Record) this.payload_);
                                    this.payload_ = itemBuilder.h();
                                }
                                this.payloadCase_ = 3;
                                continue;
                            }
                            if (p == 34) {
                                Query.Builder queryBuilder;
                                if (this.payloadCase_ == 4) {
                                    queryBuilder = ((Query) this.payload_).q();
                                } else {
                                    queryBuilder = null;
                                }
                                this.payload_ = input.h(Query.defaultInstance.i(), registry);
                                if (queryBuilder != null) {
                                    queryBuilder.j((Query) this.payload_);
                                    this.payload_ = queryBuilder.h();
                                }
                                this.payloadCase_ = 4;
                                continue;
                            }
                            if (p == 42) {
                                Change.Builder changeBuilder;
                                if (this.payloadCase_ == 5) {
                                    changeBuilder = ((Change) this.payload_).q();
                                } else {
                                    changeBuilder = null;
                                }
                                this.payload_ = input.h(Change.defaultInstance.i(), registry);
                                if (changeBuilder != null) {
                                    changeBuilder.j((Change) this.payload_);
                                    this.payload_ = changeBuilder.h();
                                }
                                this.payloadCase_ = 5;
                                continue;
                            }
                            // Unrecognized tags go to input.r, and reading stops when it returns
                            // false.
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
                return new Envelope();
            case 5:
                return new EnvelopeBuilder();
            case 6:
                break;
            case 7:
                // The parser is created lazily under double-checked locking. The field is volatile
                // so a thread outside the lock never sees a half-built instance.
                if (parser == null) {
                    synchronized (Envelope.class) {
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
        // v caches the serialized size, and -1 means it is not yet computed. Any field skipped
        // here must also be skipped in b(), or the cached size will not match the bytes written.
        int i = this.v;
        if (i != -1) {
            return i;
        }
        i = 0;
        int kind = this.kind_;
        if (kind != 0) {
            i = 0 + be.g_2.U0(1, kind);
        }
        int mode = this.mode_;
        if (mode != 0) {
            i += be.g_2.U0(2, mode);
        }
        if (this.payloadCase_ == 3) {
            i += be.g_2.W0(3, (Record) this.payload_);
        }
        if (this.payloadCase_ == 4) {
            i += be.g_2.W0(4, (Query) this.payload_);
        }
        if (this.payloadCase_ == 5) {
            i += be.g_2.W0(5, (Change) this.payload_);
        }
        this.v = i;
        return i;
    }

    @Override
    public final void b(be.g_2 output) throws be.g_2.b_2 {
        // Zero ints and an absent payload are not written, matching d().
        int i = this.kind_;
        if (i != 0) {
            output.o1(1, i);
        }
        i = this.mode_;
        if (i != 0) {
            output.o1(2, i);
        }
        if (this.payloadCase_ == 3) {
            output.q1(3, (Record) this.payload_);
        }
        if (this.payloadCase_ == 4) {
            output.q1(4, (Query) this.payload_);
        }
        if (this.payloadCase_ == 5) {
            output.q1(5, (Change) this.payload_);
        }
    }

    public static EnvelopeBuilder newBuilder() {
        return defaultInstance.q();
    }

    static {
        Envelope instance = new Envelope();
        defaultInstance = instance;
        instance.l();
    }

    public static final class EnvelopeBuilder extends be.k_2.a_2<Envelope, EnvelopeBuilder> implements be.u_2 {
        public EnvelopeBuilder() {
            super(Envelope.defaultInstance);
        }

        public final void setKind(int i) {
            i();
            Envelope instance = this.u;
            if (i == 0) {
                throw null;
            }
            instance.kind_ = KindNumbers.number(i);
        }

        public final void setMode() {
            i();
            Envelope instance = this.u;
            instance.mode_ = ModeNumbers.number(1);
        }

        /**
         * Replaces whatever payload was held and switches the case to 3.
         */
        public final void setItem(Record.RecordBuilder recordBuilder) {
            i();
            Envelope instance = this.u;
            instance.payload_ = recordBuilder.f();
            instance.payloadCase_ = 3;
        }
    }
}
