package streams;

import java.io.InputStream;
import org.bouncycastle.crypto.StreamCipher;
import org.bouncycastle.crypto.io.CipherInputStream;

/**
 * Stands for org.bouncycastle.crypto.io.CipherInputStream over a stream cipher; it encrypts or
 * decrypts as the cipher was initialised.
 */
public class DecryptingStream extends CipherInputStream {
    public DecryptingStream(InputStream input, StreamCipher cipher) {
        super(input, cipher);
    }
}
