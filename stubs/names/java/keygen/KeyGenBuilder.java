package keygen;

import java.security.SecureRandom;
import org.bouncycastle.crypto.CipherKeyGenerator;
import org.bouncycastle.crypto.KeyGenerationParameters;

/**
 * Stands for org.bouncycastle.crypto.CipherKeyGenerator, whose init() its caller inlines by setting
 * random and keySize (the strength in bytes) itself; generateKey() hands them on to the library.
 */
public class KeyGenBuilder extends CipherKeyGenerator {
    public final int kind;
    public SecureRandom random;
    public int keySize;

    public KeyGenBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public byte[] generateKey() {
        init(new KeyGenerationParameters(random, keySize * 8));
        return super.generateKey();
    }
}
