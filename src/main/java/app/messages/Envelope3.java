/*
 * Keeps a boolean flag as field 1 and a nested Metrics message as field 2, in the protobuf lite
 * wire format. dynamicMethod is the one entry point the library calls to merge, parse, freeze and
 * create instances, builders and the parser, and it picks the operation from the ordinal it is
 * passed. writeTo and getSerializedSize leave out the same absent values, a false flag and a null
 * detail, so the cached size matches the bytes written. getDetail returns the Metrics default
 * instance instead of null.
 */
package app.messages;

import java.io.IOException;

public final class Envelope3 extends com.google.protobuf.GeneratedMessageLite<Envelope3, Envelope3.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
  /**
   * Shared empty instance, frozen by the static block, which builders and the parser use as their
   * template.
   */
  public static final Envelope3 DEFAULT_INSTANCE = new Envelope3();
  public boolean active_;
  public Metrics detail_;

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Each case handles one library operation, chosen by its position in MethodToInvoke; cases
    // that break fall through to return the default instance at the end.
    switch (method.ordinal()) {
      case 0:
        return DEFAULT_INSTANCE;
      case 1: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Envelope3 other = (Envelope3) arg1;
        boolean active = this.active_;
        boolean otherActive = other.active_;
        // The presence flags passed here are the values themselves, so a merge treats a false flag
        // on either side as unset.
        this.active_ = visitor.visitBoolean(active, active, otherActive, otherActive);
        this.detail_ = visitor.visitMessage(this.detail_, other.detail_);
        return this;
      }
      case 2: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, and that ends the loop.
            int tag = input.readTag();
            if (tag != 0) {
              // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); a later occurrence
              // overwrites an earlier one.
              if (tag == 8) {
                this.active_ = input.readBool();
                continue;
              }

              // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2).
              if (tag == 18) {
                // an already present detail is merged with the parsed one
                com.google.protobuf.GeneratedMessageLite current = this.detail_;
                com.google.protobuf.GeneratedMessageLite.Builder builder;
                if (current != null) {
                  builder = (Metrics.Builder) current.toBuilder();
                } else {
                  builder = null;
                }

                // Because detail_ is assigned first, the first occurrence keeps the parsed message
                // as it is and needs no builder.
                Metrics parsed = this.detail_ = input.readMessage(Metrics.DEFAULT_INSTANCE.getParserForType(), registry);
                if (builder != null) {
                  builder.mergeFrom(parsed);
                  this.detail_ = (Metrics) builder.buildPartial();
                }
                continue;
              }

              // Unknown tags are skipped and not kept; skipField returns false for an end-group
              // tag, which ends parsing the same way tag 0 does.
              if (input.skipField(tag)) {
                continue;
              }
            }

            done = true;
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // An IOException becomes com.google.protobuf.InvalidProtocolBufferException keeping its message, and both kinds are rethrown
            // unchecked.
            throw new RuntimeException(e);
          } catch (IOException e) {
            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()));
          }
        }
        break;
      }
      // There is nothing to freeze here, because the only non-scalar field holds a message, not a
      // list.
      case 3:
        return null;
      case 4:
        return new Envelope3();
      case 5:
        return new Envelope3.Builder();
      case 6:
        break;
      case 7:
        // Double-checked creation: because PARSER is volatile, a thread that sees it non-null also
        // sees the finished parser, and the second check under the lock stops two threads from
        // each creating one.
        if (PARSER == null) {
          synchronized (Envelope3.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    boolean active = this.active_;
    if (active) {
      output.writeBool(1, active);
    }

    if (this.detail_ != null) {
      output.writeMessage(2, this.getDetail());
    }
  }

  @Override
  public final int getSerializedSize() {
    // -1 marks the size as not yet computed; once stored, later calls reuse it.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (this.active_) {
      size = 0 + com.google.protobuf.CodedOutputStream.computeBoolSize(1, true);
    }

    if (this.detail_ != null) {
      // computeMessageSize adds the tag and the length prefix to the nested size, so active true
      // plus a 9-byte detail gives 2 + (1 + 1 + 9) = 13. A detail that is set but empty still
      // costs 2 bytes, so it comes back as set after a round trip.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, this.getDetail());
    }

    this.memoizedSerializedSize = size;
    return size;
  }

  public final Metrics getDetail() {
    Metrics detail = this.detail_;
    // A null detail_ means field 2 was never set, and the default instance takes its place so
    // callers need no null check.
    return detail == null ? Metrics.DEFAULT_INSTANCE : detail;
  }

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Envelope3, Envelope3.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(Envelope3.DEFAULT_INSTANCE);
    }
  }

  // The mute settings of an account: field 1 whether they are on, 2 their schedule.

  public static Envelope3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public boolean getActive() {
    return active_;
  }
}
