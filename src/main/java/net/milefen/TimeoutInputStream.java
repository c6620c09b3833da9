/*
 * Wraps a stream in a 32 KB buffer that stops returning data once an optional byte budget runs
 * out, the thread is interrupted, or a read deadline passes. A limit of 0 means unlimited. A
 * socket timeout from the underlying read is returned as 0 bytes rather than thrown.
 */
package net.milefen;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

import uo.e_2;

public final class TimeoutInputStream extends BufferedInputStream {

    public long startNanos;

    public final int limit;

    public boolean endOfStream;

    public int remaining;

    public final boolean limited;

    public long readTimeoutNanos;

    public static final int ZERO = 0;

    @Override
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        if(endOfStream || (limited && remaining <= ZERO)) {
            return -1;
        }
        if (Thread.interrupted()) {
            endOfStream = true;
            return -1;
        }
        // The deadline counts from construction, not from each read, and a readTimeoutNanos of 0
        // turns it off.
        boolean timedOut = readTimeoutNanos != 0L && System.nanoTime() - startNanos > readTimeoutNanos;
        if (timedOut) {
            throw new SocketTimeoutException("Read timeout");
        }
        int remainingReq = limited ? (count > remaining ? remaining : count) : count;
        int read;
        try {
            read = super.read(buffer, offset, remainingReq);
        } catch (SocketTimeoutException ste) {
            read = 0;
        }
        remaining -= read;
        return read;
    }

    @Override
    public final void reset() throws IOException {
        super.reset();
        // The budget is recomputed from the mark; for example, limit 100 with markpos 40 leaves
        // remaining at 60.
        remaining = limit - markpos;
    }

    public TimeoutInputStream(InputStream inputStream, int limit) {
        super(inputStream, 32768);
        e_2.a(limit >= 0);
        this.limit = limit;
        remaining = limit;
        this.limited = limit != ZERO;
        startNanos = System.nanoTime();
    }
}
