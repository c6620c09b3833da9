/*
 * Wraps a byte array and prints it as Base64 through NetworkUtils.encodeBase64.
 */
package bytes;

import app.chat.list.NetworkUtils;

public final class ByteArrayWrapper {
    public static final Companion Companion = new Companion();
    public final byte[] bytes;

    /**
     * The array is stored by reference, so later changes by the caller show up in toString.
     */
    public ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final String toString() {
        return NetworkUtils.encodeBase64(this.bytes);
    }

    public static final class Companion {
    }
}
