package app.messages;

import java.io.IOException;

/**
 * Message with bool field 1 and an optional Metrics field 2. A null detail_ means field 2 is
 * absent.
 */
public final class Envelope3 extends be.k_2<Envelope3, Envelope3.Builder> implements be.u_2 {
  public static volatile be.k_2.b_2 PARSER;
  public static final Envelope3 DEFAULT_INSTANCE = new Envelope3();
  public boolean active_;
  public Metrics detail_;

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
        Envelope3 other = (Envelope3) arg1;
        boolean active = this.active_;
        boolean otherActive = other.active_;
        // A boolean's presence is its own value, since false is never written.
        this.active_ = visitor.k(active, active, otherActive, otherActive);
        this.detail_ = visitor.a(this.detail_, other.detail_);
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
              if (tag == 8) {
                this.active_ = input.e();
                continue;
              }

              if (tag == 18) {
                // an already present detail is merged with the parsed one
                be.k_2 current = this.detail_;
                be.k_2.a_2 builder;
                if (current != null) {
                  builder = (Metrics.Builder) current.q();
                } else {
                  builder = null;
                }

                // The parsed value is stored first and then replaced by the merge result when a
                // detail was already present. Repeated field 2 entries therefore combine instead
                // of the last one winning.
                Metrics parsed = this.detail_ = input.h(Metrics.DEFAULT_INSTANCE.i(), registry);
                if (builder != null) {
                  builder.j(parsed);
                  this.detail_ = (Metrics) builder.h();
                }
                continue;
              }

              // Unknown tags go to r. A false result, like tag 0, ends parsing.
              if (input.r(tag)) {
                continue;
              }
            }

            done = true;
          } catch (be.n_2 e) {
            // An IOException becomes be.n_2 keeping its message, and both kinds are rethrown
            // unchecked.
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(new be.n_2(e.getMessage()));
          }
        }
        break;
      }
      case 3:
        // There are no lists to mark here.
        return null;
      case 4:
        return new Envelope3();
      case 5:
        return new Envelope3.Builder();
      case 6:
        break;
      case 7:
        // The volatile PARSER with a double-checked lock yields a single shared parser.
        if (PARSER == null) {
          synchronized (Envelope3.class) {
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
    boolean active = this.active_;
    if (active) {
      output.g1(1, active);
    }

    // Presence follows null, not content, so a detail with every field at its default is still
    // written.
    if (this.detail_ != null) {
      output.q1(2, this.getDetail());
    }
  }

  @Override
  public final int d() {
    int size = this.v;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (this.active_) {
      size = 0 + be.g_2.Q0(1);
    }

    if (this.detail_ != null) {
      size += be.g_2.W0(2, this.getDetail());
    }

    this.v = size;
    return size;
  }

  /**
   * Never returns null. An absent detail reads as the default Metrics.
   */
  public final Metrics getDetail() {
    Metrics detail = this.detail_;
    return detail == null ? Metrics.DEFAULT_INSTANCE : detail;
  }

  public static final class Builder extends be.k_2.a_2<Envelope3, Envelope3.Builder> implements be.u_2 {
    public Builder() {
      super(Envelope3.DEFAULT_INSTANCE);
    }
  }
}
