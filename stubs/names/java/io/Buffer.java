package io;

import java.io.EOFException;

/**
 * Stands for okio.Buffer (final, so wrapped) where the app reads its size as a field: size is the
 * byte count, brought up to date by each call made through this wrapper.
 */
public final class Buffer {
    public final okio.Buffer real = new okio.Buffer();
    public long size;

    /** copyTo(out, offset, byteCount): copies bytes into out, leaving this buffer unchanged. */
    public Buffer copyTo(Buffer out, long offset, long byteCount) {
        real.copyTo(out.real, offset, byteCount);
        out.size = out.real.size();
        return this;
    }

    public boolean exhausted() {
        return real.exhausted();
    }

    public int readUtf8CodePoint() throws EOFException {
        try {
            return real.readUtf8CodePoint();
        } finally {
            size = real.size();
        }
    }

    public Buffer writeByte(int b) {
        real.writeByte(b);
        size = real.size();
        return this;
    }

    public Buffer writeHexadecimalUnsignedLong(long v) {
        real.writeHexadecimalUnsignedLong(v);
        size = real.size();
        return this;
    }

    public String readUtf8() {
        try {
            return real.readUtf8();
        } finally {
            size = real.size();
        }
    }
}
