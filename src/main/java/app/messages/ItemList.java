package app.messages;

import java.io.IOException;

/**
 * Message with a single repeated field of Batch entries, field 1.
 */
public final class ItemList extends be.k_2<ItemList, ItemList.ItemListBuilder> implements be.u_2 {
    public static final ItemList defaultInstance;
    public static volatile be.k_2.b_2<ItemList> parser;
    public be.m_2.d_2<Batch> items_;

    public ItemList() {
        this.items_ = (be.m_2.d_2<Batch>) (be.m_2.d_2) be.x_2.v;
    }

    @Override
    public final Object g(be.k_2.h_2 method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                this.items_ = ((be.k_2.i_2) obj).o(this.items_, ((ItemList) obj2).items_);
                return this;
            case 2: {
                be.f_2 input = (be.f_2) obj;
                be.i_2 registry = (be.i_2) obj2;
                boolean done = false;
                while (!done) {
                    try {
                        int p = input.p();
                        if (p != 0) {
                            // Tag 10 is field 1 length-delimited. Each occurrence appends one
                            // Batch, so arrival order is kept and duplicates stay.
                            if (p == 10) {
                                be.m_2.d_2<Batch> items = this.items_;
                                // A list with t false is copied through be.k_2.m before the
                                // append, so such a list is never added to in place.
                                if (!((be.c_2) items).t) {
                                    this.items_ = be.k_2.m(items);
                                }
                                Batch item = input.h(Batch.defaultInstance.i(), registry);
                                this.items_.add(item);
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
                ((be.c_2) this.items_).t = false;
                return null;
            case 4:
                return new ItemList();
            case 5:
                return new ItemListBuilder();
            case 6:
                break;
            case 7:
                if (parser == null) {
                    synchronized (ItemList.class) {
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
        int size = this.v;
        if (size != -1) {
            return size;
        }
        int i = 0;
        // Every element is counted, including default ones. An empty list sizes to 0 and writes
        // nothing.
        for (int index = 0; index < this.items_.size(); index++) {
            i += be.g_2.W0(1, this.items_.get(index));
        }
        this.v = i;
        return i;
    }

    @Override
    public final void b(be.g_2 output) throws be.g_2.b_2 {
        int i = 0;
        while (i < this.items_.size()) {
            output.q1(1, this.items_.get(i));
            i++;
        }
    }

    static {
        ItemList instance = new ItemList();
        defaultInstance = instance;
        instance.l();
    }

    public static final class ItemListBuilder extends be.k_2.a_2<ItemList, ItemListBuilder> implements be.u_2 {
        public ItemListBuilder() {
            super(ItemList.defaultInstance);
        }
    }
}
