/*
 * Holds a flag (field 1), two 64-bit integers (fields 2 and 3) and a repeated 32-bit integer list
 * (field 4), in the protobuf lite wire format. The parser in dynamicMethod accepts field 4 either
 * as one value per tag or as a packed length-delimited run and appends in both cases, while
 * writeTo always writes one tag per value. getSerializedSize must count exactly what writeTo
 * writes, and writeTo calls it first so the cached size is filled before any bytes go out. Zero
 * and false scalars count as unset and are neither written nor counted.
 */
package app.messages;

import java.io.IOException;

public final class Metrics extends com.google.protobuf.GeneratedMessageLite<Metrics, Metrics.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  public static volatile com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
  public static final Metrics DEFAULT_INSTANCE = new Metrics();
  public boolean enabled_;
  public long start_;
  public long end_;
  /**
   * Starts as the shared empty int list, which rejects changes until parsing puts a mutable copy
   * in its place.
   */
  public com.google.protobuf.Internal.IntList samples_ = emptyIntList();

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // The result is unused here; the call only fills memoizedSerializedSize before writing.
    this.getSerializedSize();
    boolean enabled = this.enabled_;
    if (enabled) {
      output.writeBool(1, enabled);
    }

    long start = this.start_;
    // Zero is the unset value, so a start of 0 is not written and reads back as 0 anyway.
    if (start != 0L) {
      output.writeInt64(2, start);
    }

    long end = this.end_;
    if (end != 0L) {
      output.writeInt64(3, end);
    }

    // Values are written unpacked, each with tag 32 and its own varint.
    for (int index = 0; index < this.samples_.size(); ++index) {
      com.google.protobuf.Internal.IntList samples = this.samples_;
      // getInt checks the index against the list's size before reading.
      output.writeInt32(4, samples.getInt(index));
    }
  }

  @Override
  public final int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    if (this.enabled_) {
      // computeBoolSize gives 2 for field 1: one tag byte and one value byte.
      size = com.google.protobuf.CodedOutputStream.computeBoolSize(1, true) + 0;
    } else {
      size = 0;
    }

    long start = this.start_;
    if (start != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, start);
    }

    long end = this.end_;
    if (end != 0L) {
      size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, end);
    }

    int samplesSize = 0;
    for (int index = 0; index < this.samples_.size(); ++index) {
      com.google.protobuf.Internal.IntList samples = this.samples_;
      // Only the value varints are added here; the one-byte tag for each value is added in the
      // return statement.
      samplesSize += com.google.protobuf.CodedOutputStream.computeInt32SizeNoTag(samples.getInt(index));
    }

    // Field 4's tag 32 fits in one byte, so each element adds one tag byte. Example: enabled true,
    // start 5 and samples [1, 300] give 2 for the flag, 2 for start, varints of 1 + 2 bytes and
    // two tag bytes, 9 in all.
    return this.memoizedSerializedSize = this.samples_.size() * 1 + (size + samplesSize);
  }

  @Override
  public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return DEFAULT_INSTANCE;
      case 1: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Metrics other = (Metrics) arg1;
        boolean enabled = this.enabled_;
        boolean otherEnabled = other.enabled_;
        this.enabled_ = visitor.visitBoolean(enabled, enabled, otherEnabled, otherEnabled);
        long start = this.start_;
        long otherStart = other.start_;
        // The presence passed is value != 0, so a merge treats a zero on either side as unset.
        this.start_ = visitor.visitLong(start != 0L, start, otherStart != 0L, otherStart);
        long end = this.end_;
        long otherEnd = other.end_;
        this.end_ = visitor.visitLong(end != 0L, end, otherEnd != 0L, otherEnd);
        // visitIntList combines both sample lists as the visitor decides.
        this.samples_ = visitor.visitIntList(this.samples_, other.samples_);
        return this;
      }
      case 2: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite registry = (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            if (tag != 0) {
              // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; a repeated occurrence
              // overwrites the earlier value.
              if (tag == 8) {
                this.enabled_ = input.readBool();
                continue;
              }

              if (tag == 16) {
                this.start_ = input.readInt64();
                continue;
              }

              if (tag == 24) {
                this.end_ = input.readInt64();
                continue;
              }

              // capacity of a fresh mutable copy of an empty list
              int capacity = 10;
              // Tag 32 is field 4 as one unpacked varint. A frozen list is copied once with room
              // to grow: 10 slots if it is empty, otherwise twice its size, so a frozen list of 3
              // values becomes a copy with capacity 6.
              if (tag == 32) {
                if (!this.samples_.isModifiable()) {
                  com.google.protobuf.Internal.IntList samples = this.samples_;
                  int length = samples.size();
                  if (length != 0) {
                    capacity = length * 2;
                  }

                  this.samples_ = samples.mutableCopyWithCapacity(capacity);
                }

                com.google.protobuf.Internal.IntList current = this.samples_;
                int value = input.readRawVarint32();
                com.google.protobuf.Internal.IntList samples = current;
                // addInt appends, so values keep their wire order.
                samples.addInt(value);
                continue;
              }

              // packed encoding of the samples field
              if (tag == 34) {
                // The length prefix bounds a sub-range; pushLimit returns the outer limit, and
                // popLimit restores it after the run so reading continues past it.
                int limit = input.pushLimit(input.readRawVarint32());
                // A packed run of length 0 leaves the list untouched, so no copy is made for it.
                if (!this.samples_.isModifiable() && input.getBytesUntilLimit() > 0) {
                  com.google.protobuf.Internal.IntList samples = this.samples_;
                  int length = samples.size();
                  if (length != 0) {
                    capacity = length * 2;
                  }

                  this.samples_ = samples.mutableCopyWithCapacity(capacity);
                }

                // Each value in the run is appended in order, after any values already in the list
                // from earlier tags.
                while (input.getBytesUntilLimit() > 0) {
                  com.google.protobuf.Internal.IntList current = this.samples_;
                  int value = input.readRawVarint32();
                  com.google.protobuf.Internal.IntList samples = current;
                  samples.addInt(value);
                }

                input.popLimit(limit);
                continue;
              }

              // Unknown tags are dropped; an end-group tag makes skipField return false, which
              // ends parsing.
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
      case 3:
        // Only the sample list needs freezing; the scalar fields are plain values.
        this.samples_.makeImmutable();
        return null;
      case 4:
        return new Metrics();
      case 5:
        return new Metrics.Builder();
      case 6:
        break;
      case 7:
        // Same double-checked lazy creation: the volatile field makes the parser visible to other
        // threads, and the inner check prevents a second one from being created.
        if (PARSER == null) {
          synchronized (Metrics.class) {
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

  public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Metrics, Metrics.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(Metrics.DEFAULT_INSTANCE);
    }
  }
}
