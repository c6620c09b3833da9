package app.messages;

import enums.EnumOrdinals;
import java.io.IOException;
import java.util.Map;

/**
 * Message with two ints, two strings, a value held as a String in field 5 or 6, and a
 * string-to-string map in field 7.
 */
public final class Attributes extends be.k_2<Attributes, Attributes.AttributesBuilder> implements be.u_2 {
    public static final Attributes defaultInstance;
    public static volatile be.k_2.b_2<Attributes> parser;
    public be.s_2<String, String> attributes_;
    public String description_;
    public int priority_;
    public String name_;
    public Object value_;
    public int valueCase_ = 0;
    public int version_;

    public Attributes() {
        int i = 0;
        this.priority_ = i;
        this.version_ = i;
        this.attributes_ = be.s_2.u;
        this.name_ = "";
        this.description_ = "";
    }

    static {
        Attributes instance = new Attributes();
        defaultInstance = instance;
        instance.l();
    }

    @Override
    public final Object g(be.k_2.h_2 method, Object obj, Object obj2) {
        String paycodeOfMethod;
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                be.k_2.i_2 visitor = (be.k_2.i_2) obj;
                Attributes other = (Attributes) obj2;
                this.priority_ = visitor.p(this.priority_, other.priority_, this.priority_ != 0, other.priority_ != 0);
                this.version_ = visitor.p(this.version_, other.version_, this.version_ != 0, other.version_ != 0);
                this.name_ = visitor.f(this.name_, other.name_, !this.name_.isEmpty(), !other.name_.isEmpty());
                this.description_ = visitor.f(this.description_, other.description_, !this.description_.isEmpty(), !other.description_.isEmpty());
                // The map goes through visitor.c, separately from the scalar fields.
                this.attributes_ = visitor.c(this.attributes_, other.attributes_);
                int otherCase = other.valueCase_;
                // ordinal of the other value case: 5 -> 0, 6 -> 1, not set -> 2
                switch (EnumOrdinals.ordinal(otherCase != 0 ? otherCase != 5 ? otherCase != 6 ? 0 : 2 : 1 : 3)) {
                    case 0:
                        this.value_ = visitor.h(this.valueCase_ == 5, this.value_, other.value_);
                        break;
                    case 1:
                        this.value_ = visitor.h(this.valueCase_ == 6, this.value_, other.value_);
                        break;
                    case 2:
                        visitor.e(this.valueCase_ != 0);
                        break;
                }
                // The value case is copied only for this visitor, and only when other has a value
                // set. Otherwise this keeps its own case.
                if (visitor == be.k_2.g_2.a && other.valueCase_ != 0) {
                    this.valueCase_ = other.valueCase_;
                }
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
                            if (p == 8) {
                                this.priority_ = input.l();
                                continue;
                            }
                            if (p == 16) {
                                this.version_ = input.l();
                                continue;
                            }
                            if (p == 26) {
                                this.name_ = input.o();
                                continue;
                            }
                            if (p == 34) {
                                this.description_ = input.o();
                                continue;
                            }
                            // Fields 5 and 6 share value_. Whichever arrives last wins and sets
                            // valueCase_, so a later field 6 discards an earlier field 5.
                            if (p == 42) {
                                paycodeOfMethod = input.o();
                                this.valueCase_ = 5;
                                this.value_ = paycodeOfMethod;
                                continue;
                            }
                            if (p == 50) {
                                paycodeOfMethod = input.o();
                                this.valueCase_ = 6;
                                this.value_ = paycodeOfMethod;
                                continue;
                            }
                            // Tag 58 is field 7 length-delimited. Each occurrence carries one map
                            // entry, which EntryCodec reads into attributes_.
                            if (p == 58) {
                                be.s_2<String, String> attributes = this.attributes_;
                                // A map with t false is copied before entries are added. An empty
                                // one is swapped for a new map rather than copied.
                                if (!attributes.t) {
                                    this.attributes_ = attributes.isEmpty() ? new be.s_2<>() : new be.s_2<>(attributes);
                                }
                                EntryCodec.codec.b(this.attributes_, input, registry);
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
                // Clearing t means the next parse into this instance copies the map before adding
                // entries.
                this.attributes_.t = false;
                return null;
            case 4:
                return new Attributes();
            case 5:
                return new AttributesBuilder();
            case 6:
                break;
            case 7:
                if (parser == null) {
                    synchronized (Attributes.class) {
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
        int i2 = this.v;
        if (i2 != -1) {
            return i2;
        }
        i2 = 0;
        int i3 = this.priority_;
        if (i3 != 0) {
            i2 = 0 + be.g_2.b1(1, i3);
        }
        i3 = this.version_;
        if (i3 != 0) {
            i2 += be.g_2.b1(2, i3);
        }
        if (!this.name_.isEmpty()) {
            i2 += be.g_2.Y0(3, this.name_);
        }
        if (!this.description_.isEmpty()) {
            i2 += be.g_2.Y0(4, this.description_);
        }
        if (this.valueCase_ == 5) {
            i2 += be.g_2.Y0(5, this.valueCase_ == 5 ? (String) this.value_ : "");
        }
        if (this.valueCase_ == 6) {
            i2 += be.g_2.Y0(6, this.valueCase_ == 6 ? (String) this.value_ : "");
        }
        // Each entry is sized as a nested message: the tag for field 7, the length prefix, then
        // the key as field 1 and the value as field 2. For example, with tagSize 1 and entrySize 6
        // the entry adds 1 + c1(6) + 6.
        for (Map.Entry<String, String> entry : this.attributes_.entrySet()) {
            be.r_2<String, String> codec = EntryCodec.codec;
            String key = entry.getKey();
            String value = entry.getValue();
            int tagSize = be.g_2.a1(7);
            be.r_2.a_2 metadata = codec.a;
            int keySize = be.j_2.c(metadata.a, 1, key);
            int entrySize = be.j_2.c(metadata.c, 2, value) + keySize;
            i2 += be.g_2.c1(entrySize) + entrySize + tagSize;
        }
        this.v = i2;
        return i2;
    }

    @Override
    public final void b(be.g_2 output) throws be.g_2.b_2 {
        int i = this.priority_;
        if (i != 0) {
            output.v1(1, i);
        }
        i = this.version_;
        if (i != 0) {
            output.v1(2, i);
        }
        if (!this.name_.isEmpty()) {
            output.s1(3, this.name_);
        }
        if (!this.description_.isEmpty()) {
            output.s1(4, this.description_);
        }
        if (this.valueCase_ == 5) {
            output.s1(5, this.valueCase_ == 5 ? (String) this.value_ : "");
        }
        if (this.valueCase_ == 6) {
            output.s1(6, this.valueCase_ == 6 ? (String) this.value_ : "");
        }
        for (Map.Entry<String, String> entry : this.attributes_.entrySet()) {
            be.r_2<String, String> codec = EntryCodec.codec;
            String key = entry.getKey();
            String value = entry.getValue();
            // Writes field 7 with wire type 2, then the entry length computed the same way as in
            // d(), then key and value. A change to this layout must be made in d() as well, or the
            // cached size will be wrong.
            output.u1(7, 2);
            be.r_2.a_2 metadata = codec.a;
            int keySize = be.j_2.c(metadata.a, 1, key);
            output.w1(be.j_2.c(metadata.c, 2, value) + keySize);
            be.j_2.g(output, metadata.a, 1, key);
            be.j_2.g(output, metadata.c, 2, value);
        }
    }

    public static final class AttributesBuilder extends be.k_2.a_2<Attributes, AttributesBuilder> implements be.u_2 {
        public AttributesBuilder() {
            super(Attributes.defaultInstance);
        }
    }

    public static final class EntryCodec {
        public static final be.r_2<String, String> codec;

        static {
            be.e0_2 fieldType = be.e0_2.v;
            // Key and value share the same field type, be.e0_2.v.
            codec = new be.r_2<>(fieldType, fieldType);
        }
    }
}
