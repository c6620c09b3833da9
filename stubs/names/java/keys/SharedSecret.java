package keys;

import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Stands for org.bouncycastle.crypto.params.KeyParameter: the key is the first keyLength bytes of
 * the array; key (getKey()) is the library's own.
 */
public class SharedSecret extends KeyParameter {
    public SharedSecret(byte[] key, int keyLength) {
        super(key, 0, keyLength);
    }
}
