/*
 * Manages a Curve25519 key pair. getDatabase creates the pair, submitAction uploads the public
 * half to KeyService as base64 JSON, and cancelRequest seals the private half with an AES-GCM key
 * held in the AndroidKeyStore before saving it in preferences. fetchStatus reads keys for a given
 * account and user from the server. Network calls pass the account type as a lowercase path value,
 * either the given enum's name or personal.
 */
package app.repository;

import android.security.keystore.KeyGenParameterSpec;

import app.data.repository.RequestRepository;
import kotlin.coroutines.Continuation;
import app.network.api.KeyService;
import app.secure.crypto.KeyStoreCipher;
import bytes.Pair;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.crypto.EncryptKeysMaterial;
import org.whispersystems.curve25519.Curve25519;

import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class EncryptionKeysRepositoryImpl implements RequestRepository {
   public final KeyService keysApi;
   public final KeyStoreCipher keyStoreManager;

   public EncryptionKeysRepositoryImpl(KeyService keysApi, KeyStoreCipher keyStoreManager) {
      this.keysApi = keysApi;
      this.keyStoreManager = keyStoreManager;
   }

   @Override
   public final Object fetchStatus(AccountType type, long accountId, long userId, Continuation continuation) {
      KeyService api = this.keysApi;
      String typeName = type.name();
      return api.getKeys(typeName.toLowerCase(Locale.ROOT), accountId, userId, continuation);
   }

   @Override
   public final Object submitAction(bytes.ByteArrayWrapper publicKey, app.keys.EncryptionKeys keys) {
      // Takes the continuation carried by the keys object and reuses the upload below.
      return submitAction(publicKey, keys.continuation);
   }

   public final Object submitAction(bytes.ByteArrayWrapper publicKey, Continuation continuation) {
      JsonPrimitive primitive = kotlinx.serialization.json.JsonElementKt.JsonPrimitive(app.chat.list.NetworkUtils.encodeBase64((byte[])publicKey.bytes));
      // The request body has one field, e.g. {"publicKey": "<base64 of the key bytes>"}.
      Map map = MapsKt.mapOf(new kotlin.Pair<>("publicKey", primitive));
      JsonObject body = new JsonObject(map);
      KeyService api = this.keysApi;
      String accountType = "PERSONAL";
      Object result = api.uploadPublicKey(accountType.toLowerCase(Locale.ROOT), body, continuation);
      Object value;
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         value = result;
      } else {
         value = Unit.INSTANCE;
      }

      return value;
   }

   @Override
   public final Pair getDatabase() {
      // BEST picks the native implementation when available and otherwise the pure Java one.
      Curve25519 curve = Curve25519.getInstance(Curve25519.BEST);
      org.whispersystems.curve25519.Curve25519KeyPair keyPair = curve.generateKeyPair();
      byte[] privateKey = keyPair.getPrivateKey();
      byte[] publicKey = keyPair.getPublicKey();
      bytes.ByteArrayWrapper publicKeyHolder = new bytes.ByteArrayWrapper(publicKey);
      bytes.ByteArrayWrapper privateKeyHolder = new bytes.ByteArrayWrapper(privateKey);
      // The public key comes first in the pair, then the private key; callers must keep that
      // order.
      return new Pair(publicKeyHolder, privateKeyHolder);
   }

   // Encrypts the private key with a fresh AndroidKeyStore AES key and stores the result in preferences.
   @Override
   public final void cancelRequest(bytes.ByteArrayWrapper privateKey) {
      try {
         KeyStoreCipher cipherStore = this.keyStoreManager;
         byte[] keyBytes = (byte[])privateKey.bytes;
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Purpose 3 is encrypt plus decrypt; the key is created under a fixed alias with GCM and
         // no padding to match the cipher transformation above.
         KeyGenParameterSpec spec = (new KeyGenParameterSpec.Builder("chaap_alias", 3)).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();
         KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
         generator.init(spec);
         SecretKey secretKey = generator.generateKey();
         // Mode 1 is Cipher.ENCRYPT_MODE; the IV is read only after encryption because the
         // keystore picks a random IV itself.
         cipher.init(1, secretKey);
         byte[] encrypted = cipher.doFinal(keyBytes);
         byte[] iv = cipher.getIV();
         // Existing material is loaded and only the private key and IV are replaced, so other
         // fields survive; both values are needed together to decrypt later.
         EncryptKeysMaterial material = cipherStore.loadKeysMaterial();
         material.encryptedPrivateKey = encrypted;
         material.initVector = iv;
         String serialized = cipherStore.json.encodeToString(EncryptKeysMaterial.Companion.serializer(), material);
         cipherStore.prefs.setPreference(R.string.encrypt_keys_material, serialized);
      } catch (Throwable thrown) {
         // Any failure, checked or not, propagates unchanged to the caller.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
