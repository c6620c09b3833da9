package app.messages;

import java.io.IOException;
import u.ActionType;

/**
 * Message with a label, a kind number, a flag and one value slot holding at most one of nine
 * message types. valueCase is the field number of the type in value (3–6 or 8–12), or 0 when
 * nothing is set.
 */
public final class Change extends be.k_2<Change, Change.Builder> implements be.u_2 {
    public static final Change DEFAULT_INSTANCE = new Change();
    public static volatile be.k_2.b_2 PARSER;
    public boolean flag;
    public String label = "";
    /**
     * Must always agree with the runtime type of value: b, d and getConfig cast value by this
     * number, so a mismatch throws ClassCastException.
     */
    public int valueCase = 0;
    public Object value;
    /**
     * Raw number kept exactly as read, even outside Kind, so an unknown number survives a parse
     * and is written back unchanged by b.
     */
    public int kindCode;

    /**
     * Writes fields in ascending field number, skipping zero, empty and false, so a message at its
     * defaults writes nothing. Any change here needs the same change in d, whose total must match
     * the bytes written.
     */
    @Override
    public final void b(be.g_2 output) throws be.g_2.b_2 {
        if (!this.label.isEmpty()) {
            output.s1(1, this.label);
        }
        int i = this.kindCode;
        if (i != 0) {
            output.o1(2, i);
        }
        // Only the slot whose number equals valueCase is written, so at most one of fields 3–6 and
        // 8–12 appears.
        if (this.valueCase == 3) {
            output.q1(3, (ItemBatch) this.value);
        }
        if (this.valueCase == 4) {
            output.q1(4, (ItemList) this.value);
        }
        if (this.valueCase == 5) {
            output.q1(5, (EventList) this.value);
        }
        if (this.valueCase == 6) {
            output.q1(6, (QueryMessage) this.value);
        }
        // Field 7 sits between the slot fields because fields go out in number order.
        boolean z = this.flag;
        if (z) {
            output.g1(7, z);
        }
        if (this.valueCase == 8) {
            output.q1(8, (Envelope3) this.value);
        }
        if (this.valueCase == 9) {
            output.q1(9, (Sample) this.value);
        }
        if (this.valueCase == 10) {
            output.q1(10, (ConfigMessage) this.value);
        }
        if (this.valueCase == 11) {
            output.q1(11, (ContentProto) this.value);
        }
        if (this.valueCase == 12) {
            output.q1(12, (ErrorMessage) this.value);
        }
    }

    /**
     * Size of the encoding b produces, cached in v; -1 means not yet computed. Each branch mirrors
     * one branch of b.
     */
    @Override
    public final int d() {
        int i = this.v;
        if (i != -1) {
            return i;
        }
        int size = this.label.isEmpty() ? 0 : 0 + be.g_2.Y0(1, this.label);
        int i2 = this.kindCode;
        if (i2 != 0) {
            size += be.g_2.U0(2, i2);
        }
        if (this.valueCase == 3) {
            size += be.g_2.W0(3, (ItemBatch) this.value);
        }
        if (this.valueCase == 4) {
            size += be.g_2.W0(4, (ItemList) this.value);
        }
        if (this.valueCase == 5) {
            size += be.g_2.W0(5, (EventList) this.value);
        }
        if (this.valueCase == 6) {
            size += be.g_2.W0(6, (QueryMessage) this.value);
        }
        if (this.flag) {
            size += be.g_2.Q0(7);
        }
        if (this.valueCase == 8) {
            size += be.g_2.W0(8, (Envelope3) this.value);
        }
        if (this.valueCase == 9) {
            size += be.g_2.W0(9, (Sample) this.value);
        }
        if (this.valueCase == 10) {
            size += be.g_2.W0(10, (ConfigMessage) this.value);
        }
        if (this.valueCase == 11) {
            size += be.g_2.W0(11, (ContentProto) this.value);
        }
        if (this.valueCase == 12) {
            size += be.g_2.W0(12, (ErrorMessage) this.value);
        }
        this.v = size;
        return size;
    }

    /**
     * These numbers match what kindCode holds. UNRECOGNIZED (-1) is only ever a result of getKind,
     * because b writes kindCode itself.
     */
    public enum Kind implements be.m_2.a_2 {
        NEW(0),
        UPDATE(1),
        DELETE(2),
        UNRECOGNIZED(-1);
        
        public final int number;

        Kind(int i) {
            this.number = i;
        }

        @Override // be.m_2.a_2
        public final int a() {
            return this.number;
        }
    }

    public static final class Builder extends be.k_2.a_2<Change, Builder> implements be.u_2 {
        public Builder() {
            super(Change.DEFAULT_INSTANCE);
        }
    }

    /**
     * 0, 1 and 2 map to NEW, UPDATE and DELETE. Any other number, negatives included, gives
     * UNRECOGNIZED rather than null.
     */
    public final Kind getKind() {
        Kind kind;
        int i = this.kindCode;
        if (i == 0) {
            kind = Kind.NEW;
        } else if (i != 1) {
            kind = i != 2 ? null : Kind.DELETE;
        } else {
            kind = Kind.UPDATE;
        }
        return kind == null ? Kind.UNRECOGNIZED : kind;
    }

    public final ConfigMessage getConfig() {
        // Never returns the stored value of another slot: when a different slot or none is set,
        // the shared ConfigMessage default comes back.
        return this.valueCase == 10 ? (ConfigMessage) this.value : ConfigMessage.DEFAULT_INSTANCE;
    }

    // Dispatches on the requested operation: default instance, merge, parse, finish, new instance, new builder, parser.
    @Override
    public final Object g(be.k_2.h_2 method, Object obj, Object obj2) {
        be.k_2.a_2 builder;
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // Merge: each scalar passes whether it is non-zero or non-empty on both sides, the
                // same absence rule b uses when skipping fields.
                be.k_2.i_2 visitor = (be.k_2.i_2) obj;
                Change change = (Change) obj2;
                this.label = visitor.f(this.label, change.label, !this.label.isEmpty(), !change.label.isEmpty());
                int i = this.kindCode;
                boolean z = i != 0;
                int i2 = change.kindCode;
                this.kindCode = visitor.p(i, i2, z, i2 != 0);
                boolean z2 = this.flag;
                boolean z3 = change.flag;
                // The flag serves as its own presence marker, so false counts as unset.
                this.flag = visitor.k(z2, z2, z3, z3);
                // Switches on the source's slot. Each case tells the visitor whether this message
                // currently holds the same field number, along with both values.
                switch (ActionType.ordinal(change.getValueCaseNumber())) {
                    case 0:
                        boolean z5 = this.valueCase == 3;
                        this.value = visitor.n(z5, this.value, change.value);
                        break;
                    case 1:
                        boolean z6 = this.valueCase == 4;
                        this.value = visitor.n(z6, this.value, change.value);
                        break;
                    case 2:
                        boolean z7 = this.valueCase == 5;
                        this.value = visitor.n(z7, this.value, change.value);
                        break;
                    case 3:
                        boolean z8 = this.valueCase == 6;
                        this.value = visitor.n(z8, this.value, change.value);
                        break;
                    case 4:
                        boolean z9 = this.valueCase == 8;
                        this.value = visitor.n(z9, this.value, change.value);
                        break;
                    case 5:
                        boolean z10 = this.valueCase == 9;
                        this.value = visitor.n(z10, this.value, change.value);
                        break;
                    case 6:
                        boolean z11 = this.valueCase == 10;
                        this.value = visitor.n(z11, this.value, change.value);
                        break;
                    case 7:
                        boolean z12 = this.valueCase == 11;
                        this.value = visitor.n(z12, this.value, change.value);
                        break;
                    case 8:
                        boolean z13 = this.valueCase == 12;
                        this.value = visitor.n(z13, this.value, change.value);
                        break;
                    // This case passes only whether this message has a value set; nothing is taken
                    // from change.
                    case 9:
                        visitor.e(this.valueCase != 0);
                        break;
                }
                // valueCase follows change only with the visitor be.k_2.g_2.a and only when change
                // has a slot set; otherwise this message keeps its own case number.
                if (visitor == be.k_2.g_2.a && change.valueCase != 0) {
                    this.valueCase = change.valueCase;
                }
                return this;
            case 2:
                // Parse loop. Each tag is field number << 3 | wire type, e.g. 26 = 3 << 3 | 2 for
                // length-delimited field 3, and 16 = 2 << 3 | 0 for the varint kind.
                be.f_2 input = (be.f_2) obj;
                be.i_2 registry = (be.i_2) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int p = input.p();
                            switch (p) {
                                // Tag 0 ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    this.label = input.o();
                                    break;
                                case 16:
                                    this.kindCode = input.l();
                                    break;
                                case 26:
                                    // A repeat of the slot already held is combined with the
                                    // earlier value: the old value's builder takes in the new one
                                    // and the built result is stored. A different slot simply
                                    // replaces value.
                                    if (this.valueCase == 3) {
                                        builder = (ItemBatch.Builder) ((ItemBatch) this.value).q();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.h(ItemBatch.DEFAULT_INSTANCE.i(), registry);
                                    if (builder != null) {
                                        builder.j((ItemBatch) this.value);
                                        this.value = builder.h();
                                    }
                                    // Set after value is assigned, so value and valueCase agree
                                    // again at the break.
                                    this.valueCase = 3;
                                    break;
                                case 34:
                                    if (this.valueCase == 4) {
                                        builder = (ItemList.ItemListBuilder) ((ItemList) this.value).q();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.h(ItemList.defaultInstance.i(), registry);
                                    if (builder != null) {
                                        builder.j((ItemList) this.value);
                                        this.value = builder.h();
                                    }
                                    this.valueCase = 4;
                                    break;
                                case 42:
                                    if (this.valueCase == 5) {
                                        builder = (EventList.EventListBuilder) ((EventList) this.value).q();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.h(EventList.defaultInstance.i(), registry);
                                    if (builder != null) {
                                        builder.j((EventList) this.value);
                                        this.value = builder.h();
                                    }
                                    this.valueCase = 5;
                                    break;
                                case 50:
                                    if (this.valueCase == 6) {
                                        builder = (QueryMessage.Builder) ((QueryMessage) this.value).q();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.h(QueryMessage.DEFAULT_INSTANCE.i(), registry);
                                    if (builder != null) {
                                        builder.j((QueryMessage) this.value);
                                        this.value = builder.h();
                                    }
                                    this.valueCase = 6;
                                    break;
                                case 56:
                                    this.flag = input.e();
                                    break;
                                case 66:
                                    if (this.valueCase == 8) {
                                        builder = (Envelope3.Builder) ((Envelope3) this.value).q();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.h(Envelope3.DEFAULT_INSTANCE.i(), registry);
                                    if (builder != null) {
                                        builder.j((Envelope3) this.value);
                                        this.value = builder.h();
                                    }
                                    this.valueCase = 8;
                                    break;
                                case 74:
                                    if (this.valueCase == 9) {
                                        builder = (Sample.Builder) ((Sample) this.value).q();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.h(Sample.DEFAULT_INSTANCE.i(), registry);
                                    if (builder != null) {
                                        builder.j((Sample) this.value);
                                        this.value = builder.h();
                                    }
                                    this.valueCase = 9;
                                    break;
                                case 82:
                                    if (this.valueCase == 10) {
                                        builder = (ConfigMessage.Builder) ((ConfigMessage) this.value).q();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.h(ConfigMessage.DEFAULT_INSTANCE.i(), registry);
                                    if (builder != null) {
                                        builder.j((ConfigMessage) this.value);
                                        this.value = builder.h();
                                    }
                                    this.valueCase = 10;
                                    break;
                                case 90:
                                    if (this.valueCase == 11) {
                                        builder = (ContentProto.Builder) ((ContentProto) this.value).q();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.h(ContentProto.DEFAULT_INSTANCE.i(), registry);
                                    if (builder != null) {
                                        builder.j((ContentProto) this.value);
                                        this.value = builder.h();
                                    }
                                    this.valueCase = 11;
                                    break;
                                case 98:
                                    if (this.valueCase == 12) {
                                        builder = (ErrorMessage.Builder) ((ErrorMessage) this.value).q();
                                    } else {
                                        builder = null;
                                    }
                                    this.value = input.h(ErrorMessage.DEFAULT_INSTANCE.i(), registry);
                                    if (builder != null) {
                                        builder.j((ErrorMessage) this.value);
                                        this.value = builder.h();
                                    }
                                    this.valueCase = 12;
                                    break;
                                // Other tags go to input.r; a false result ends the loop early,
                                // keeping the fields already read.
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
                // Parse returns DEFAULT_INSTANCE, not this; the parsed fields are on this
                // instance.
                break;
            case 3:
                // No repeated fields here, so there is nothing to change before returning.
                return null;
            case 4:
                return new Change();
            case 5:
                return new Builder();
            case 6:
                // Falls through to return DEFAULT_INSTANCE.
                break;
            case 7:
                // PARSER is volatile and checked again under the class lock, so at most one parser
                // is ever stored, even with concurrent callers.
                if (PARSER == null) {
                    synchronized (Change.class) {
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

    // Case index of the set value field; 10 when none is set, 0 for an unknown field number.
    public final int getValueCaseNumber() {
        int i = this.valueCase;
        if (i != 0) {
            switch (i) {
                case 3:
                    return 1;
                case 4:
                    return 2;
                case 5:
                    return 3;
                case 6:
                    return 4;
                default:
                    switch (i) {
                        case 8:
                            return 5;
                        case 9:
                            return 6;
                        case 10:
                            return 7;
                        case 11:
                            return 8;
                        case 12:
                            return 9;
                        default:
                            return 0;
                    }
            }
        }
        return 10;
    }

    static {
        // Runs at class load after DEFAULT_INSTANCE is assigned, since static initializers run in
        // textual order.
        DEFAULT_INSTANCE.l();
    }
}
