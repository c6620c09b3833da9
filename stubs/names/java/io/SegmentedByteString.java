package io;

/** Stands for okio.SegmentedByteString (final, so wrapped): its segments and their directory. */
public final class SegmentedByteString {
    public final okio.SegmentedByteString real;
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedByteString(okio.SegmentedByteString real) {
        this.real = real;
        this.segments = real.getSegments$okio();
        this.directory = real.getDirectory$okio();
    }
}
