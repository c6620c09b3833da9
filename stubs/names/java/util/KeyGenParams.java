package util;

import java.security.SecureRandom;
import org.bouncycastle.crypto.KeyGenerationParameters;

/**
 * Stands for org.bouncycastle.crypto.KeyGenerationParameters with the 256-bit strength of the
 * ChaCha key it is made for; random and strength are the library's getRandom() and getStrength().
 */
public class KeyGenParams extends KeyGenerationParameters {
    public KeyGenParams(SecureRandom random) {
        super(random, 256);
    }
}
