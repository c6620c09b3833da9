package cipher;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.ChaChaEngine;

/**
 * Stands for org.bouncycastle.crypto.engines.ChaChaEngine as used to encrypt uploads: init(params)
 * is the library's init(true, params).
 */
public class CipherInit extends ChaChaEngine {
    public void init(CipherParameters params) {
        init(true, params);
    }
}
