/*
 * Holds two ByteArrayWrapper values, first and second, with no other behaviour.
 */
package bytes;

import bytes.ByteArrayWrapper;

public final class Pair {
    public final ByteArrayWrapper first;
    public final ByteArrayWrapper second;

    public Pair(ByteArrayWrapper first, ByteArrayWrapper second) {
        this.first = first;
        this.second = second;
    }
}
