/*
 * Decrypts stored key material with a secret key held in the Android keystore. loadKeysMaterial
 * reads the material, an IV and an encrypted private key, as JSON from preferences. decrypt pairs
 * that material with the keystore entry under a fixed alias in AES-GCM. The keystore is loaded
 * once, in the constructor.
 */
package app.secure.crypto;

import android.content.Context;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import app.resources.PreferenceStore;
import kotlinx.serialization.json.Json;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.crypto.EncryptKeysMaterial;

public final class KeyStoreCipher {

    public static final Companion Companion = new Companion();

    public final PreferenceStore prefs;
    public final Json json;
    public KeyStore keyStore;

    public KeyStoreCipher(final Context context, final PreferenceStore prefs,
                          final Json json) {
        try {
            this.prefs = prefs;
            this.json = json;
            final KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            // A keystore must be loaded before its entries can be read, and null parameters are
            // enough for the Android keystore.
            ks.load(null);
            keyStore = ks;
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decrypts the stored key material with the AndroidKeyStore key; any failure yields null.
    public final byte[] decrypt() {
        try {
            // Failure to obtain the cipher happens outside the inner try, so it propagates through
            // rethrow instead of giving null.
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] passwordBytes = null;
            try {
                final EncryptKeysMaterial cryptoData = loadKeysMaterial();
                // The tag length is 128 bits, and the IV comes from the stored material, which
                // must be the IV that was used for encryption.
                final GCMParameterSpec spec = new GCMParameterSpec(128, cryptoData.initVector);
                final KeyStore.Entry entry = keyStore.getEntry("chaap_alias", null);
                final KeyStore.SecretKeyEntry secretKeyEntry = entry instanceof KeyStore.SecretKeyEntry
                        ? (KeyStore.SecretKeyEntry) entry : null;
                // If the alias is missing or does not hold a secret key, init receives a null key
                // and throws, and the inner catch turns that into a null result.
                cipher.init(Cipher.DECRYPT_MODE,
                        secretKeyEntry != null ? secretKeyEntry.getSecretKey() : null,
                        spec);
                passwordBytes = cipher.doFinal(loadKeysMaterial().encryptedPrivateKey);
            } catch (final Exception ignored) {}
            return passwordBytes;
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final EncryptKeysMaterial loadKeysMaterial() {
        // A missing preference gives a default EncryptKeysMaterial built from 0 instead of null.
        final String serializedData =
                prefs.getPreference(R.string.encrypt_keys_material);
        final EncryptKeysMaterial cryptoData = serializedData != null
                ? json.decodeFromString(EncryptKeysMaterial.Companion.serializer(), serializedData)
                : new EncryptKeysMaterial(0);
        // The decoded value is checked again so that callers always get a non-null object.
        if (cryptoData != null) {
            return cryptoData;
        } else {
            return new EncryptKeysMaterial(0);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {

    }
}
