package app.messages;

import java.io.IOException;

import util.EnumOrdinals;

/**
 * This is the top-level message, with a repeated Item as field 1 and the int sequence as field 2.
 */
public final class ItemList2 extends be.k_2<ItemList2, ItemList2.ItemListBuilder> implements be.u_2 {
    public static volatile be.k_2.b_2 PARSER;
    public static final ItemList2 DEFAULT_INSTANCE;

    static {
        // The default is built once at class load. Every builder starts from it and several
        // branches of g return it, so it must not be altered afterwards.
        DEFAULT_INSTANCE = new ItemList2();
        DEFAULT_INSTANCE.l();
    }

    /**
     * This starts as a shared list value. Parsing replaces it before the first add, so nothing in
     * this class ever appends to the starting value.
     */
    public be.m_2.d_2<Item> items = (be.m_2.d_2<Item>) (be.m_2.d_2) be.x_2.v;
    public int sequence;

    @Override
    public final Object g(be.k_2.h_2 methodToInvoke, Object arg0, Object arg1) {
        // This dispatches on the ordinal of methodToInvoke, 0 to 7, and any other ordinal throws.
        // Ordinals 0 and 6 both return the shared default.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 1) {
            be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
            ItemList2 other = (ItemList2) arg1;
            items = visitor.o(items, other.items);
            // Unlike the long fields of Item, this call takes both values first and both presence
            // flags after. Keep that order when editing. Zero counts as unset, the same test b
            // uses when writing.
            sequence = visitor.p(sequence, other.sequence, sequence != 0, other.sequence != 0);
            return this;
        }
        if (ordinal == 2) {
            be.f_2 input = (be.f_2) arg0;
            be.i_2 extensionRegistry = (be.i_2) arg1;
            boolean done = false;
            while (!done) {
                try {
                    int tag = input.p();
                    switch (tag) {
                        // Tag 0 ends the loop. No real field can produce it, because field numbers
                        // start at 1.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Each occurrence appends
                        // one Item in arrival order, so repeats accumulate rather than overwrite.
                        case 10: {
                            // When the flag t on the current list is false, the list is replaced
                            // before the add. An add therefore never reaches a list whose t is
                            // cleared.
                            if (!((be.c_2) items).t) {
                                items = be.k_2.m(items);
                            }
                            items.add((Item) input.h(Item.DEFAULT_INSTANCE.i(), extensionRegistry));
                            break;
                        }
                        // Tag 16 is field 2 as a varint (2 << 3 | 0). A later occurrence
                        // overwrites an earlier one.
                        case 16: {
                            sequence = input.l();
                            break;
                        }
                        // Any other tag is handed on, and the loop ends only if that call returns
                        // false. A tag this message does not know therefore does not stop parsing
                        // by itself.
                        default: {
                            if (!input.r(tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                } catch (be.n_2 e) {
                    // Both failure paths leave as an unchecked RuntimeException. From an
                    // IOException only the message is carried into the wrapped be.n_2. Fields
                    // assigned before the failure keep their new values.
                    throw new RuntimeException(e);
                } catch (IOException e) {
                    throw new RuntimeException(new be.n_2(e.getMessage()));
                }
            }
            // Parsing fills this instance in place. The shared default returned here is not the
            // parsed result, so callers must not use it as one.
            return DEFAULT_INSTANCE;
        }
        // Clearing t makes the check under tag 10 replace the list before any later add to this
        // instance.
        if (ordinal == 3) {
            ((be.c_2) items).t = false;
            return null;
        }
        if (ordinal == 4) {
            return new ItemList2();
        }
        if (ordinal == 5) {
            return new ItemListBuilder();
        }
        if (ordinal == 6) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 7) {
            // This is double-checked creation. PARSER is volatile, so a thread that sees it
            // non-null also sees the fully built object, and at most one instance is ever
            // assigned.
            if (PARSER == null) {
                synchronized (ItemList2.class) {
                    if (PARSER == null) {
                        PARSER = new be.k_2.b_2(DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(be.g_2 output) throws be.g_2.b_2 {
        for (int i = 0; i < items.size(); i++) {
            output.q1(1, items.get(i));
        }
        if (sequence != 0) {
            output.v1(2, sequence);
        }
    }

    @Override
    public final int d() {
        int size = this.v;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += be.g_2.W0(1, items.get(i));
        }
        if (sequence != 0) {
            size += be.g_2.b1(2, sequence);
        }
        this.v = size;
        return size;
    }

    /**
     * It starts from DEFAULT_INSTANCE, so it relies on the static block having run first, which
     * class initialisation ensures.
     */
    public static final class ItemListBuilder extends be.k_2.a_2<ItemList2, ItemListBuilder> implements be.u_2 {


        public ItemListBuilder() {
            super(DEFAULT_INSTANCE);
        }


    }

    /**
     * One entry holds startTime, endTime and at most one payload in value. valueCase gives the
     * payload's kind as its field number, from 3 to 9, or 0 when there is none.
     */
    public static final class Item extends be.k_2<Item, Item.ItemBuilder> implements be.u_2 {
        public static volatile be.k_2.b_2 PARSER;
        public static final Item DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Item();
            DEFAULT_INSTANCE.l();
        }

        /**
         * This holds the payload for the field number in valueCase. Its runtime type must match
         * that field's class, because writing and sizing cast it without checking.
         */
        public Object value;
        /**
         * 0 means no payload. Otherwise this is the field number, 3 to 9, of the payload held in
         * value.
         */
        public int valueCase = 0;
        public long startTime;
        public long endTime;

        @Override
        public final Object g(be.k_2.h_2 methodToInvoke, Object arg0, Object arg1) {
            int ordinal = methodToInvoke.ordinal();
            if (ordinal == 0) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 1) {
                be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
                Item other = (Item) arg1;
                // Zero counts as unset for both times, matching the test used when writing. In
                // this call each flag comes before its value.
                startTime = visitor.l(startTime != 0, startTime, other.startTime != 0, other.startTime);
                endTime = visitor.l(endTime != 0, endTime, other.endTime != 0, other.endTime);
                // Each branch k compares this message's valueCase with field number k + 3, so
                // branch 0 pairs with field 3 and branch 6 with field 9. Branch 7 passes on only
                // whether this side holds any value. A new oneof field must keep this pairing in
                // step with the field numbers used in parsing and writing.
                switch (EnumOrdinals.ordinal(other.getValueCase())) {
                    case 0:
                        value = visitor.n(valueCase == 3, value, other.value);
                        break;
                    case 1:
                        value = visitor.n(valueCase == 4, value, other.value);
                        break;
                    case 2:
                        value = visitor.n(valueCase == 5, value, other.value);
                        break;
                    case 3:
                        value = visitor.n(valueCase == 6, value, other.value);
                        break;
                    case 4:
                        value = visitor.n(valueCase == 7, value, other.value);
                        break;
                    case 5:
                        value = visitor.n(valueCase == 8, value, other.value);
                        break;
                    case 6:
                        value = visitor.n(valueCase == 9, value, other.value);
                        break;
                    case 7:
                        visitor.e(valueCase != 0);
                        break;
                }
                // Only when the visitor is that one shared instance is valueCase copied from
                // other, and only when other has a case set. With any other visitor, or with an
                // unset other, this side keeps the case it had.
                if (visitor == be.k_2.g_2.a) {
                    if (other.valueCase != 0) {
                        valueCase = other.valueCase;
                    }
                }
                return this;
            }
            if (ordinal == 2) {
                be.f_2 input = (be.f_2) arg0;
                be.i_2 extensionRegistry = (be.i_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.p();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags 8 and 16 are fields 1 and 2 as varints (1 << 3 | 0 and 2 << 3 |
                            // 0), and the last occurrence wins.
                            case 8: {
                                startTime = input.m();
                                break;
                            }
                            case 16: {
                                endTime = input.m();
                                break;
                            }
                            // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26). If the oneof
                            // already holds field 3, the old value goes through its builder
                            // together with the one just read, and the builder's output is kept;
                            // repeated message fields must merge under the wire format. A value of
                            // another kind is replaced outright, and valueCase is updated last.
                            case 26: {
                                be.k_2.a_2 subBuilder = null;
                                if (valueCase == 3) {
                                    subBuilder = (ItemRecord.ItemRecordBuilder) ((ItemRecord) value).q();
                                }
                                value = input.h(ItemRecord.DEFAULT_INSTANCE.i(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.j((ItemRecord) value);
                                    value = subBuilder.h();
                                }
                                valueCase = 3;
                                break;
                            }
                            // Tag 34 is 4 << 3 | 2, for ItemCount. It follows the same
                            // merge-or-replace rule as field 3.
                            case 34: {
                                be.k_2.a_2 subBuilder = null;
                                if (valueCase == 4) {
                                    subBuilder = (ItemCount.ItemCountBuilder) ((ItemCount) value).q();
                                }
                                value = input.h(ItemCount.DEFAULT_INSTANCE.i(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.j((ItemCount) value);
                                    value = subBuilder.h();
                                }
                                valueCase = 4;
                                break;
                            }
                            // Tag 42 is 5 << 3 | 2, for ItemRepeatedLong, with the same
                            // merge-or-replace rule.
                            case 42: {
                                be.k_2.a_2 subBuilder = null;
                                if (valueCase == 5) {
                                    subBuilder = (ItemRepeatedLong.ItemRepeatedLongBuilder) ((ItemRepeatedLong) value).q();
                                }
                                value = input.h(ItemRepeatedLong.DEFAULT_INSTANCE.i(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.j((ItemRepeatedLong) value);
                                    value = subBuilder.h();
                                }
                                valueCase = 5;
                                break;
                            }
                            // Tag 50 is 6 << 3 | 2, for ItemGroup, with the same merge-or-replace
                            // rule.
                            case 50: {
                                be.k_2.a_2 subBuilder = null;
                                if (valueCase == 6) {
                                    subBuilder = (ItemGroup.ItemGroupBuilder) ((ItemGroup) value).q();
                                }
                                value = input.h(ItemGroup.DEFAULT_INSTANCE.i(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.j((ItemGroup) value);
                                    value = subBuilder.h();
                                }
                                valueCase = 6;
                                break;
                            }
                            // Tag 58 is 7 << 3 | 2, for ItemBlob, with the same merge-or-replace
                            // rule.
                            case 58: {
                                be.k_2.a_2 subBuilder = null;
                                if (valueCase == 7) {
                                    subBuilder = (ItemBlob.ItemBlobBuilder) ((ItemBlob) value).q();
                                }
                                value = input.h(ItemBlob.DEFAULT_INSTANCE.i(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.j((ItemBlob) value);
                                    value = subBuilder.h();
                                }
                                valueCase = 7;
                                break;
                            }
                            // Tag 66 is 8 << 3 | 2, for ItemBytes, with the same merge-or-replace
                            // rule.
                            case 66: {
                                be.k_2.a_2 subBuilder = null;
                                if (valueCase == 8) {
                                    subBuilder = (ItemBytes.ItemBytesBuilder) ((ItemBytes) value).q();
                                }
                                value = input.h(ItemBytes.DEFAULT_INSTANCE.i(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.j((ItemBytes) value);
                                    value = subBuilder.h();
                                }
                                valueCase = 8;
                                break;
                            }
                            // Tag 74 is 9 << 3 | 2, for ItemLink, the highest field in the oneof.
                            case 74: {
                                be.k_2.a_2 subBuilder = null;
                                if (valueCase == 9) {
                                    subBuilder = (ItemLink.ItemLinkBuilder) ((ItemLink) value).q();
                                }
                                value = input.h(ItemLink.DEFAULT_INSTANCE.i(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.j((ItemLink) value);
                                    value = subBuilder.h();
                                }
                                valueCase = 9;
                                break;
                            }
                            default: {
                                if (!input.r(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (be.n_2 e) {
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new be.n_2(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 3) {
                return null;
            }
            if (ordinal == 4) {
                return new Item();
            }
            if (ordinal == 5) {
                return new ItemBuilder();
            }
            if (ordinal == 6) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 7) {
                if (PARSER == null) {
                    synchronized (Item.class) {
                        if (PARSER == null) {
                            PARSER = new be.k_2.b_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public final void b(be.g_2 output) throws be.g_2.b_2 {
            if (startTime != 0) {
                output.x1(1, startTime);
            }
            if (endTime != 0) {
                output.x1(2, endTime);
            }
            if (valueCase == 3) {
                output.q1(3, (ItemRecord) value);
            }
            if (valueCase == 4) {
                output.q1(4, (ItemCount) value);
            }
            if (valueCase == 5) {
                output.q1(5, (ItemRepeatedLong) value);
            }
            if (valueCase == 6) {
                output.q1(6, (ItemGroup) value);
            }
            if (valueCase == 7) {
                output.q1(7, (ItemBlob) value);
            }
            if (valueCase == 8) {
                output.q1(8, (ItemBytes) value);
            }
            if (valueCase == 9) {
                output.q1(9, (ItemLink) value);
            }
        }

        @Override
        public final int d() {
            int size = this.v;
            if (size != -1) return size;

            size = 0;
            if (startTime != 0) {
                size += be.g_2.d1(1, startTime);
            }
            if (endTime != 0) {
                size += be.g_2.d1(2, endTime);
            }
            if (valueCase == 3) {
                size += be.g_2.W0(3, (ItemRecord) value);
            }
            if (valueCase == 4) {
                size += be.g_2.W0(4, (ItemCount) value);
            }
            if (valueCase == 5) {
                size += be.g_2.W0(5, (ItemRepeatedLong) value);
            }
            if (valueCase == 6) {
                size += be.g_2.W0(6, (ItemGroup) value);
            }
            if (valueCase == 7) {
                size += be.g_2.W0(7, (ItemBlob) value);
            }
            if (valueCase == 8) {
                size += be.g_2.W0(8, (ItemBytes) value);
            }
            if (valueCase == 9) {
                size += be.g_2.W0(9, (ItemLink) value);
            }
            this.v = size;
            return size;
        }

        // Maps the stored field number to its case index; 8 when no value is set.
        public final int getValueCase() {
            switch (valueCase) {
                case 0:
                    return 8;
                case 3:
                    return 1;
                case 4:
                    return 2;
                case 5:
                    return 3;
                case 6:
                    return 4;
                case 7:
                    return 5;
                case 8:
                    return 6;
                case 9:
                    return 7;
                default:
                    // Any value outside 0 and 3 to 9 maps to 0, which stays distinct from the
                    // unset result 8.
                    return 0;
            }
        }

        public static final class ItemBuilder extends be.k_2.a_2<Item, ItemBuilder> implements be.u_2 {

            public ItemBuilder() {
                super(DEFAULT_INSTANCE);
            }

        }

        /**
         * This wraps a single optional Identity, and null is its only absent state.
         */
        public static final class ItemLink extends be.k_2<ItemLink, ItemLink.ItemLinkBuilder> implements be.u_2 {
            public static volatile be.k_2.b_2 PARSER;
            public static final ItemLink DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemLink();
                DEFAULT_INSTANCE.l();
            }

            public Identity identity;

            @Override
            public final Object g(be.k_2.h_2 methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
                    ItemLink other = (ItemLink) arg1;
                    identity = visitor.a(identity, other.identity);
                    return this;
                }
                if (ordinal == 2) {
                    be.f_2 input = (be.f_2) arg0;
                    be.i_2 extensionRegistry = (be.i_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.p();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    be.k_2.a_2 subBuilder = null;
                                    // A second occurrence of field 1 goes through the existing
                                    // Identity's builder together with the new one, so the earlier
                                    // value is not simply dropped.
                                    if (identity != null) {
                                        subBuilder = (Identity.Builder) identity.q();
                                    }
                                    identity = (Identity) input.h(Identity.DEFAULT_INSTANCE.i(), extensionRegistry);

                                    if (subBuilder != null) {
                                        subBuilder.j(identity);
                                        identity = (Identity) subBuilder.h();
                                    }
                                    break;
                                }
                                default: {
                                    if (!input.r(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (be.n_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new be.n_2(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 3) {
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemLink();
                }
                if (ordinal == 5) {
                    return new ItemLink.ItemLinkBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemLink.class) {
                            if (PARSER == null) {
                                PARSER = new be.k_2.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void b(be.g_2 output) throws be.g_2.b_2 {
                // The field is written whenever it is non-null, even if the Identity holds no
                // fields. Only null is omitted.
                if (identity != null) {
                    output.q1(1, identity == null ? Identity.DEFAULT_INSTANCE : identity);
                }
            }

            @Override
            public final int d() {
                int size = this.v;
                if (size != -1) return size;

                size = 0;
                if (identity != null) {
                    size += be.g_2.W0(1, identity == null ? Identity.DEFAULT_INSTANCE : identity);
                }
                this.v = size;
                return size;
            }

            public static final class ItemLinkBuilder extends be.k_2.a_2<ItemLink, ItemLink.ItemLinkBuilder> implements be.u_2 {

                public ItemLinkBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

        public static final class ItemBytes extends be.k_2<ItemBytes, ItemBytes.ItemBytesBuilder> implements be.u_2 {
            public static volatile be.k_2.b_2 PARSER;
            public static final ItemBytes DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemBytes();
                DEFAULT_INSTANCE.l();
            }

            public be.e_2 payload = be.e_2.u;

            @Override
            public final Object g(be.k_2.h_2 methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
                    ItemBytes other = (ItemBytes) arg1;
                    // Presence here is judged by identity with the shared u, while writing judges
                    // by isEmpty. An empty value that is not u therefore counts as set when
                    // combining but is never written.
                    payload = visitor.b(payload != be.e_2.u, payload, other.payload != be.e_2.u, other.payload);
                    return this;
                }
                if (ordinal == 2) {
                    be.f_2 input = (be.f_2) arg0;
                    be.i_2 extensionRegistry = (be.i_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.p();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2. Unlike message fields, a
                                // later occurrence replaces the earlier bytes.
                                case 10: {
                                    payload = input.f();
                                    break;
                                }
                                default: {
                                    if (!input.r(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (be.n_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new be.n_2(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 3) {
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemBytes();
                }
                if (ordinal == 5) {
                    return new ItemBytes.ItemBytesBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemBytes.class) {
                            if (PARSER == null) {
                                PARSER = new be.k_2.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void b(be.g_2 output) throws be.g_2.b_2 {
                if (!payload.isEmpty()) {
                    output.i1(1, payload);
                }
            }

            @Override
            public final int d() {
                int size = this.v;
                if (size != -1) return size;

                size = 0;
                if (!payload.isEmpty()) {
                    size += be.g_2.R0(1, payload);
                }
                this.v = size;
                return size;
            }

            public static final class ItemBytesBuilder extends be.k_2.a_2<ItemBytes, ItemBytes.ItemBytesBuilder> implements be.u_2 {

                public ItemBytesBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

        public static final class ItemBlob extends be.k_2<ItemBlob, ItemBlob.ItemBlobBuilder> implements be.u_2 {
            public static volatile be.k_2.b_2 PARSER;
            public static final ItemBlob DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemBlob();
                DEFAULT_INSTANCE.l();
            }

            public be.e_2 data = be.e_2.u;

            @Override
            public final Object g(be.k_2.h_2 methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
                    ItemBlob other = (ItemBlob) arg1;
                    // Same rule as in ItemBytes: identity with u decides presence here, and
                    // isEmpty decides it when writing.
                    data = visitor.b(data != be.e_2.u, data, other.data != be.e_2.u, other.data);
                    return this;
                }
                if (ordinal == 2) {
                    be.f_2 input = (be.f_2) arg0;
                    be.i_2 extensionRegistry = (be.i_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.p();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2, and the last occurrence
                                // replaces any earlier data.
                                case 10: {
                                    data = input.f();
                                    break;
                                }
                                default: {
                                    if (!input.r(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (be.n_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new be.n_2(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 3) {
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemBlob();
                }
                if (ordinal == 5) {
                    return new ItemBlob.ItemBlobBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemBlob.class) {
                            if (PARSER == null) {
                                PARSER = new be.k_2.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void b(be.g_2 output) throws be.g_2.b_2 {
                if (!data.isEmpty()) {
                    output.i1(1, data);
                }
            }

            @Override
            public final int d() {
                int size = this.v;
                if (size != -1) return size;

                size = 0;
                if (!data.isEmpty()) {
                    size += be.g_2.R0(1, data);
                }
                this.v = size;
                return size;
            }

            public static final class ItemBlobBuilder extends be.k_2.a_2<ItemBlob, ItemBlob.ItemBlobBuilder> implements be.u_2 {

                public ItemBlobBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

        public static final class ItemRepeatedLong extends be.k_2<ItemRepeatedLong, ItemRepeatedLong.ItemRepeatedLongBuilder> implements be.u_2 {
            public static volatile be.k_2.b_2 PARSER;
            public static final ItemRepeatedLong DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemRepeatedLong();
                DEFAULT_INSTANCE.l();
            }

            /**
             * This starts as the shared be.q.w, which parsing replaces before the first append.
             */
            public be.m_2.c_2 values = be.q.w;

            @Override
            public final Object g(be.k_2.h_2 methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
                    ItemRepeatedLong other = (ItemRepeatedLong) arg1;
                    values = visitor.d(values, other.values);
                    return this;
                }
                if (ordinal == 2) {
                    be.f_2 input = (be.f_2) arg0;
                    be.i_2 extensionRegistry = (be.i_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.p();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a single varint (1 << 3 | 0), and tag 10
                                // below is the same field in packed form. Both forms must be
                                // accepted, and values from either one append in arrival order.
                                case 8: {
                                    if (!((be.c_2) values).t) {
                                        values = be.k_2.n(values);
                                    }
                                    ((be.q) values).d(input.m());
                                    break;
                                }
                                // Packed encoding: a length-delimited run of values.
                                case 10: {
                                    // The limit returned here must be passed back through c once
                                    // the block is drained. The list is replaced only if the block
                                    // holds bytes, so an empty block leaves the starting list in
                                    // place.
                                    int limit = input.d(input.l());
                                    if (!((be.c_2) values).t
                                            && input.b() > 0) {
                                        values = be.k_2.n(values);
                                    }
                                    while (input.b() > 0) {
                                        ((be.q) values).d(input.m());
                                    }
                                    input.c(limit);
                                    break;
                                }
                                default: {
                                    if (!input.r(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (be.n_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new be.n_2(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                // Clearing t makes the checks under tags 8 and 10 replace the list before any
                // later append to this instance.
                if (ordinal == 3) {
                    ((be.c_2) values).t = false;
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemRepeatedLong();
                }
                if (ordinal == 5) {
                    return new ItemRepeatedLong.ItemRepeatedLongBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemRepeatedLong.class) {
                            if (PARSER == null) {
                                PARSER = new be.k_2.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void b(be.g_2 output) throws be.g_2.b_2 {
                // The size is computed before writing, so the cached total in v is already set
                // when the first value goes out.
                d();
                // Each value is written with its own tag, unpacked, even though parsing also
                // accepts the packed form.
                for (int i = 0; i < ((be.q) values).v; i++) {
                    output.x1(1, ((be.q) values).f(i));
                }
            }

            @Override
            public final int d() {
                int size = this.v;
                if (size != -1) return size;

                size = 0;
                for (int i = 0; i < ((be.q) values).v; i++) {
                    size += be.g_2.e1(((be.q) values).f(i));
                }
                // This adds one tag byte per element, because tag 8 for field 1 fits in a single
                // byte. Three values add 3 to the summed value sizes. The count matches the
                // unpacked writing in b.
                size += ((be.q) values).v * 1;
                this.v = size;
                return size;
            }

            public static final class ItemRepeatedLongBuilder extends be.k_2.a_2<ItemRepeatedLong, ItemRepeatedLong.ItemRepeatedLongBuilder> implements be.u_2 {

                public ItemRepeatedLongBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

        /**
         * This holds a single long. Zero counts as unset and is not written.
         */
        public static final class ItemCount extends be.k_2<ItemCount, ItemCount.ItemCountBuilder> implements be.u_2 {
            public static volatile be.k_2.b_2 PARSER;
            public static final ItemCount DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemCount();
                DEFAULT_INSTANCE.l();
            }

            public long amount;

            @Override
            public final Object g(be.k_2.h_2 methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
                    ItemCount other = (ItemCount) arg1;
                    amount = visitor.l(amount != 0, amount, other.amount != 0, other.amount);
                    return this;
                }
                if (ordinal == 2) {
                    be.f_2 input = (be.f_2) arg0;
                    be.i_2 extensionRegistry = (be.i_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.p();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a varint (1 << 3 | 0), and the last
                                // occurrence wins.
                                case 8: {
                                    amount = input.m();
                                    break;
                                }
                                default: {
                                    if (!input.r(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (be.n_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new be.n_2(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 3) {
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemCount();
                }
                if (ordinal == 5) {
                    return new ItemCount.ItemCountBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemCount.class) {
                            if (PARSER == null) {
                                PARSER = new be.k_2.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void b(be.g_2 output) throws be.g_2.b_2 {
                if (amount != 0) {
                    output.x1(1, amount);
                }
            }

            @Override
            public final int d() {
                int size = this.v;
                if (size != -1) return size;

                size = 0;
                if (amount != 0) {
                    size += be.g_2.d1(1, amount);
                }
                this.v = size;
                return size;
            }

            public static final class ItemCountBuilder extends be.k_2.a_2<ItemCount, ItemCount.ItemCountBuilder> implements be.u_2 {

                public ItemCountBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

        public static final class ItemGroup extends be.k_2<ItemGroup, ItemGroup.ItemGroupBuilder> implements be.u_2 {
            public static volatile be.k_2.b_2 PARSER;
            public static final ItemGroup DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemGroup();
                DEFAULT_INSTANCE.l();
            }

            /**
             * This starts as a shared list value, which parsing replaces before the first add.
             */
            public be.m_2.d_2<Telemetry> groups = (be.m_2.d_2<Telemetry>) (be.m_2.d_2) be.x_2.v;

            @Override
            public final Object g(be.k_2.h_2 methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
                    ItemGroup other = (ItemGroup) arg1;
                    groups = visitor.o(groups, other.groups);
                    return this;
                }
                if (ordinal == 2) {
                    be.f_2 input = (be.f_2) arg0;
                    be.i_2 extensionRegistry = (be.i_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.p();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 appends one Telemetry per occurrence, in arrival order.
                                case 10: {
                                    if (!((be.c_2) groups).t) {
                                        groups = be.k_2.m(groups);
                                    }
                                    groups.add((Telemetry) input.h(Telemetry.defaultInstance.i(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    if (!input.r(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (be.n_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new be.n_2(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                // Clearing t makes the check under tag 10 replace the list before any later add.
                if (ordinal == 3) {
                    ((be.c_2) groups).t = false;
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemGroup();
                }
                if (ordinal == 5) {
                    return new ItemGroupBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemGroup.class) {
                            if (PARSER == null) {
                                PARSER = new be.k_2.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void b(be.g_2 output) throws be.g_2.b_2 {
                for (int i = 0; i < groups.size(); i++) {
                    output.q1(1, groups.get(i));
                }
            }

            @Override
            public final int d() {
                int size = this.v;
                if (size != -1) return size;

                size = 0;
                for (int i = 0; i < groups.size(); i++) {
                    size += be.g_2.W0(1, groups.get(i));
                }
                this.v = size;
                return size;
            }

            public static final class ItemGroupBuilder extends be.k_2.a_2<ItemGroup, ItemGroup.ItemGroupBuilder> implements be.u_2 {

                public ItemGroupBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

        public static final class ItemRecord extends be.k_2<ItemRecord, ItemRecord.ItemRecordBuilder> implements be.u_2 {
            public static volatile be.k_2.b_2 PARSER;
            public static final ItemRecord DEFAULT_INSTANCE;

            static {
                DEFAULT_INSTANCE = new ItemRecord();
                DEFAULT_INSTANCE.l();
            }

            public Telemetry message;

            @Override
            public final Object g(be.k_2.h_2 methodToInvoke, Object arg0, Object arg1) {
                int ordinal = methodToInvoke.ordinal();
                if (ordinal == 0) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 1) {
                    be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
                    ItemRecord other = (ItemRecord) arg1;
                    message = visitor.a(message, other.message);
                    return this;
                }
                if (ordinal == 2) {
                    be.f_2 input = (be.f_2) arg0;
                    be.i_2 extensionRegistry = (be.i_2) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.p();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // A repeat of field 1 goes through the existing Telemetry's
                                // builder together with the new one.
                                case 10: {
                                    be.k_2.a_2 subBuilder = null;
                                    if (message != null) {
                                        subBuilder = (Telemetry.TelemetryBuilder) message.q();
                                    }
                                    message = (Telemetry) input.h(Telemetry.defaultInstance.i(), extensionRegistry);

                                    if (subBuilder != null) {
                                        subBuilder.j(message);
                                        message = (Telemetry) subBuilder.h();
                                    }
                                    break;
                                }
                                default: {
                                    if (!input.r(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (be.n_2 e) {
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new be.n_2(e.getMessage()));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 3) {
                    return null;
                }
                if (ordinal == 4) {
                    return new ItemRecord();
                }
                if (ordinal == 5) {
                    return new ItemRecord.ItemRecordBuilder();
                }
                if (ordinal == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 7) {
                    if (PARSER == null) {
                        synchronized (ItemRecord.class) {
                            if (PARSER == null) {
                                PARSER = new be.k_2.b_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                throw new UnsupportedOperationException();
            }

            @Override
            public final void b(be.g_2 output) throws be.g_2.b_2 {
                // The field is written whenever it is non-null, even if the Telemetry holds no
                // fields.
                if (message != null) {
                    output.q1(1, message == null ? Telemetry.defaultInstance : message);
                }
            }

            @Override
            public final int d() {
                int size = this.v;
                if (size != -1) return size;

                size = 0;
                if (message != null) {
                    size += be.g_2.W0(1, message == null ? Telemetry.defaultInstance : message);
                }
                this.v = size;
                return size;
            }

            public static final class ItemRecordBuilder extends be.k_2.a_2<ItemRecord, ItemRecord.ItemRecordBuilder> implements be.u_2 {

                public ItemRecordBuilder() {
                    super(DEFAULT_INSTANCE);
                }

            }
        }

    }

}
