package app.messages;

import java.io.IOException;

/**
 * Message holding repeated field 1, whose elements are Metric messages.
 */
public final class ItemBatch extends be.k_2<ItemBatch, ItemBatch.Builder> implements be.u_2 {
  public static volatile be.k_2.b_2 PARSER;
  public static final ItemBatch DEFAULT_INSTANCE = new ItemBatch();
  public be.m_2.d_2<Metric> items_ = (be.m_2.d_2<Metric>) (be.m_2.d_2) be.x_2.v;

  static {
    DEFAULT_INSTANCE.l();
  }

  @Override
  public final Object g(be.k_2.h_2 method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return DEFAULT_INSTANCE;
      case 1: {
        be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
        ItemBatch other = (ItemBatch) arg1;
        this.items_ = visitor.o(this.items_, other.items_);
        return this;
      }
      case 2: {
        be.f_2 input = (be.f_2) arg0;
        be.i_2 registry = (be.i_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.p();
            if (tag != 0) {
              if (tag == 10) {
                // The list is copied before the first add whenever its t flag is false, so the
                // static initial list is never changed.
                if (!((be.c_2) this.items_).t) {
                  this.items_ = be.k_2.m(this.items_);
                }

                be.m_2.d_2<Metric> items = this.items_;
                // Each element is parsed as a separate Metric with the given registry and appended
                // in wire order.
                Metric item = input.h(Metric.DEFAULT_INSTANCE.i(), registry);
                items.add(item);
                continue;
              }

              // Unknown tags go to r. A false result, like tag 0, ends parsing.
              if (input.r(tag)) {
                continue;
              }
            }

            done = true;
          } catch (be.n_2 e) {
            // An IOException is turned into be.n_2 keeping its message, and both kinds are
            // rethrown unchecked.
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(new be.n_2(e.getMessage()));
          }
        }
        break;
      }
      case 3:
        ((be.c_2) this.items_).t = false;
        return null;
      case 4:
        return new ItemBatch();
      case 5:
        return new ItemBatch.Builder();
      case 6:
        break;
      case 7:
        // PARSER is volatile, so the double-checked lock builds at most one parser.
        if (PARSER == null) {
          synchronized (ItemBatch.class) {
            if (PARSER == null) {
              PARSER = new be.k_2.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }

    return DEFAULT_INSTANCE;
  }

  @Override
  public final void b(be.g_2 output) throws be.g_2.b_2 {
    for (int index = 0; index < this.items_.size(); ++index) {
      output.q1(1, this.items_.get(index));
    }
  }

  @Override
  public final int d() {
    int size = this.v;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int index = 0; index < this.items_.size(); ++index) {
      // Unlike the repeated scalar fields, no separate per-element tag count is added here,
      // because W0 takes the field number itself.
      size += be.g_2.W0(1, this.items_.get(index));
    }

    this.v = size;
    return size;
  }

  public static final class Builder extends be.k_2.a_2<ItemBatch, ItemBatch.Builder> implements be.u_2 {
    public Builder() {
      super(ItemBatch.DEFAULT_INSTANCE);
    }
  }
}
