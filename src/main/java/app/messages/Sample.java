package app.messages;

import java.io.IOException;

/**
 * Message with int field 1, repeated varint field 2 and repeated string field 3. A zero count is
 * never written, so zero and unset read back the same.
 */
public final class Sample extends be.k_2<Sample, Sample.Builder> implements be.u_2 {
  public static volatile be.k_2.b_2 PARSER;
  public static final Sample DEFAULT_INSTANCE = new Sample();
  public int count_;
  public be.m_2.c_2 numbers_ = be.q.w;
  public be.m_2.d_2<String> labels_ = (be.m_2.d_2<String>) (be.m_2.d_2) be.x_2.v;

  static {
    DEFAULT_INSTANCE.l();
  }

  @Override
  public final void b(be.g_2 output) throws be.g_2.b_2 {
    // Computes and caches the size in v before any field is written.
    this.d();
    int count = this.count_;
    if (count != 0) {
      output.o1(1, count);
    }

    // Numbers are written with one tag per element, but parsing also accepts the packed form under
    // tag 18.
    for (int index = 0; index < ((be.q) this.numbers_).v; ++index) {
      output.x1(2, ((be.q) this.numbers_).f(index));
    }

    for (int index = 0; index < this.labels_.size(); ++index) {
      output.s1(3, this.labels_.get(index));
    }
  }

  @Override
  public final int d() {
    int size = this.v;
    // -1 means the size has not been computed yet. Once a size is stored, it is returned as is.
    if (size != -1) {
      return size;
    }

    int count = this.count_;
    size = count != 0 ? be.g_2.U0(1, count) + 0 : 0;

    int numbersSize = 0;
    for (int index = 0; index < ((be.q) this.numbers_).v; ++index) {
      numbersSize += be.g_2.e1(((be.q) this.numbers_).f(index));
    }

    // Field 2's tag fits in one byte, so each element adds 1. For example, three numbers taking 1,
    // 1 and 2 bytes add 3 + 4 = 7.
    size = ((be.q) this.numbers_).v * 1 + (size + numbersSize);

    int labelsSize = 0;
    for (int index = 0; index < this.labels_.size(); ++index) {
      labelsSize += be.g_2.Z0(this.labels_.get(index));
    }

    return this.v = this.labels_.size() * 1 + (size + labelsSize);
  }

  @Override
  public final Object g(be.k_2.h_2 method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return DEFAULT_INSTANCE;
      case 1: {
        be.k_2.i_2 visitor = (be.k_2.i_2) arg0;
        Sample other = (Sample) arg1;
        int count = this.count_;
        int otherCount = other.count_;
        this.count_ = visitor.p(count, otherCount, count != 0, otherCount != 0);
        this.numbers_ = visitor.d(this.numbers_, other.numbers_);
        this.labels_ = visitor.o(this.labels_, other.labels_);
        return this;
      }
      case 2: {
        be.f_2 input = (be.f_2) arg0;
        be.i_2 registry = (be.i_2) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number times 8 plus the wire type. 8 is field 1 varint, 16 is
            // field 2 varint, 18 is field 2 length-delimited, 26 is field 3 length-delimited, and
            // 0 ends the input.
            int tag = input.p();
            if (tag != 0) {
              if (tag == 8) {
                this.count_ = input.l();
                continue;
              }

              if (tag == 16) {
                // A list whose t flag is false is copied before the first add, so the static
                // initial list is never changed.
                if (!((be.c_2) this.numbers_).t) {
                  this.numbers_ = be.k_2.n(this.numbers_);
                }

                ((be.q) this.numbers_).d(input.m());
                continue;
              }

              // packed encoding of the numbers field
              if (tag == 18) {
                int limit = input.d(input.l());
                if (!((be.c_2) this.numbers_).t && input.b() > 0) {
                  this.numbers_ = be.k_2.n(this.numbers_);
                }

                while (input.b() > 0) {
                  ((be.q) this.numbers_).d(input.m());
                }

                input.c(limit);
                continue;
              }

              if (tag == 26) {
                String label = input.o();
                if (!((be.c_2) this.labels_).t) {
                  this.labels_ = be.k_2.m(this.labels_);
                }

                this.labels_.add(label);
                continue;
              }

              // Unknown tags go to r. A false result ends parsing, just as tag 0 does.
              if (input.r(tag)) {
                continue;
              }
            }

            done = true;
          } catch (be.n_2 e) {
            // Both failure kinds leave as a RuntimeException. An IOException is first turned into
            // be.n_2, keeping its message.
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(new be.n_2(e.getMessage()));
          }
        }
        break;
      }
      case 3:
        ((be.c_2) this.numbers_).t = false;
        ((be.c_2) this.labels_).t = false;
        return null;
      case 4:
        return new Sample();
      case 5:
        return new Sample.Builder();
      case 6:
        break;
      case 7:
        // PARSER is volatile, so this double-checked lock creates at most one parser and publishes
        // it fully built.
        if (PARSER == null) {
          synchronized (Sample.class) {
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

  public static final class Builder extends be.k_2.a_2<Sample, Sample.Builder> implements be.u_2 {
    public Builder() {
      super(Sample.DEFAULT_INSTANCE);
    }
  }
}
