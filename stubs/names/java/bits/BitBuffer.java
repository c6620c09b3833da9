package bits;

import com.google.zxing.common.BitArray;

/**
 * Stands for com.google.zxing.common.BitArray (a final class, so wrapped); size is its getSize(),
 * refreshed after every change made through this class.
 */
public final class BitBuffer {
    public final BitArray array;
    public int size;

    public BitBuffer() {
        this(new BitArray());
    }

    public BitBuffer(BitArray array) {
        this.array = array;
        this.size = array.getSize();
    }

    public boolean get(int i) {
        return array.get(i);
    }

    public void appendBits(int value, int numBits) {
        array.appendBits(value, numBits);
        size = array.getSize();
    }
}
