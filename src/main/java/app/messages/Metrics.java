package app.messages;

import java.io.IOException;

/**
 * Message with bool field 1, varint long fields 2 and 3, and repeated int field 4. False and 0 are
 * never written for fields 1 to 3.
 */
public final class Metrics extends be.k_2<Metrics, Metrics.Builder> implements be.u_2 {
  public static volatile be.k_2.b_2 PARSER;
  public static final Metrics DEFAULT_INSTANCE = new Metrics();
  public boolean enabled_;
  public long start_;
  public long end_;
  public be.m_2.b_2 samples_ = be.l_2.w;

  static {
    DEFAULT_INSTANCE.l();
  }

  @Override
  public final void b(be.g_2 output) throws be.g_2.b_2 {
    // Computes and caches the size in v before writing.
    this.d();
    boolean enabled = this.enabled_;
    if (enabled) {
      output.g1(1, enabled);
    }

    long start = this.start_;
    if (start != 0L) {
      output.x1(2, start);
    }

    long end = this.end_;
    if (end != 0L) {
      output.x1(3, end);
    }

    for (int index = 0; index < ((be.l_2) this.samples_).v; ++index) {
      be.l_2 samples = (be.l_2) this.samples_;
      // d(index) runs before u[index] is read directly. Only the first v entries of u are used.
      samples.d(index);
      output.v1(4, samples.u[index]);
    }
  }

  @Override
  public final int d() {
    int size = this.v;
    if (size != -1) {
      return size;
    }

    if (this.enabled_) {
      size = be.g_2.Q0(1) + 0;
    } else {
      size = 0;
    }

    long start = this.start_;
    if (start != 0L) {
      size += be.g_2.d1(2, start);
    }

    long end = this.end_;
    if (end != 0L) {
      size += be.g_2.d1(3, end);
    }

    int samplesSize = 0;
    for (int index = 0; index < ((be.l_2) this.samples_).v; ++index) {
      be.l_2 samples = (be.l_2) this.samples_;
      samples.d(index);
      samplesSize += be.g_2.c1(samples.u[index]);
    }

    // Field 4's tag fits in one byte. For example, four samples of one byte each add 4 + 4 = 8.
    return this.v = ((be.l_2) this.samples_).v * 1 + (size + samplesSize);
  }

  @Override
  public final Object g(be.k_2.h_2 method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return DEFAULT_INSTANCE;
      case 1: {
        be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
        Metrics other = (Metrics) arg1;
        boolean enabled = this.enabled_;
        boolean otherEnabled = other.enabled_;
        // A boolean's presence is its own value, since false is never written.
        this.enabled_ = visitor.k(enabled, enabled, otherEnabled, otherEnabled);
        long start = this.start_;
        long otherStart = other.start_;
        // A long counts as set only when it is non-zero.
        this.start_ = visitor.l(start != 0L, start, otherStart != 0L, otherStart);
        long end = this.end_;
        long otherEnd = other.end_;
        this.end_ = visitor.l(end != 0L, end, otherEnd != 0L, otherEnd);
        this.samples_ = visitor.j(this.samples_, other.samples_);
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
              // 8, 16 and 24 are the varint tags of fields 1, 2 and 3. 32 and 34 are field 4
              // unpacked and packed.
              if (tag == 8) {
                this.enabled_ = input.e();
                continue;
              }

              if (tag == 16) {
                this.start_ = input.m();
                continue;
              }

              if (tag == 24) {
                this.end_ = input.m();
                continue;
              }

              // capacity of a fresh mutable copy of an empty list
              int capacity = 10;
              if (tag == 32) {
                if (!((be.c_2) this.samples_).t) {
                  be.l_2 samples = (be.l_2) this.samples_;
                  int length = samples.v;
                  if (length != 0) {
                    // The copy doubles the current length. For example, 5 elements are copied into
                    // capacity 10, and an empty list also gets 10. Because capacity is declared
                    // inside the loop, it returns to 10 on every pass.
                    capacity = length * 2;
                  }

                  this.samples_ = samples.x(capacity);
                }

                be.m_2.b_2 current = this.samples_;
                int value = input.l();
                be.l_2 samples = (be.l_2) current;
                // Inserting at index v appends, so values keep their wire order.
                samples.c(samples.v, value);
                continue;
              }

              // packed encoding of the samples field
              if (tag == 34) {
                int limit = input.d(input.l());
                if (!((be.c_2) this.samples_).t && input.b() > 0) {
                  be.l_2 samples = (be.l_2) this.samples_;
                  int length = samples.v;
                  if (length != 0) {
                    capacity = length * 2;
                  }

                  this.samples_ = samples.x(capacity);
                }

                while (input.b() > 0) {
                  be.m_2.b_2 current = this.samples_;
                  int value = input.l();
                  be.l_2 samples = (be.l_2) current;
                  samples.c(samples.v, value);
                }

                input.c(limit);
                continue;
              }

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
        ((be.c_2) this.samples_).t = false;
        return null;
      case 4:
        return new Metrics();
      case 5:
        return new Metrics.Builder();
      case 6:
        break;
      case 7:
        // The volatile PARSER with a double-checked lock yields a single shared parser.
        if (PARSER == null) {
          synchronized (Metrics.class) {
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

  public static final class Builder extends be.k_2.a_2<Metrics, Metrics.Builder> implements be.u_2 {
    public Builder() {
      super(Metrics.DEFAULT_INSTANCE);
    }
  }
}
