package app.secure.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import app.chat.list.NetworkUtils;
import app.message2.ChatType;
import app.message2.MessageContent;
import app.quote.Quote;
import app.quote.QuoteAttachmentPointer;
import app.repository.EncryptionKeysRepositoryImpl;
import app.resources.PreferenceStore;
import bytes.Pair;
import chat.attachment.EventAttachment;
import chat.attachment.FileAttachment;
import chat.attachment.LinkAttachment;
import chat.attachment.LocationEventAttachment;
import java.security.Security;
import kotlinx.serialization.json.Json;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * Messages are sealed for the receiver's public key with the sender's private key, which the app
 * keeps wrapped by the key store, and opened on the receiver's side with the sender's public key.
 * One device at a time: each side's key pair is made and stored as the app does it, under the
 * same key store alias.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageCipherTest {
    private EncryptionKeysRepositoryImpl keys;
    private MessageCipher cipher;

    @Before
    public void setUp() {
        // Trees that an earlier test's Chapp planted stay in Timber's static forest.
        timber.log.Timber.uprootAll();
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
        Application app = RuntimeEnvironment.getApplication();
        KeyStoreCipher keyStore = new KeyStoreCipher(app, new PreferenceStore(app), Json.Default);
        keys = new EncryptionKeysRepositoryImpl(null, keyStore);
        cipher = new MessageCipher(keyStore);
    }

    private static String publicKey(Pair pair) {
        return NetworkUtils.encodeBase64(pair.first.bytes);
    }

    private MessageContent roundTrip(MessageContent content, boolean receiverKnowsSender) {
        Pair sender = keys.getDatabase();
        keys.cancelRequest(sender.second);
        Pair receiver = keys.getDatabase();
        String sealed = cipher.encryptMessage(publicKey(receiver), content);
        keys.cancelRequest(receiver.second);
        Pair claimed = receiverKnowsSender ? sender : keys.getDatabase();
        return cipher.decryptMessage(publicKey(claimed), sealed);
    }

    @Test
    public void messageSealedForAnotherKeyPairOpensThere() {
        FileAttachment photo = new FileAttachment(2048, 0, 31L, "album-1", "public.jpeg", "image/jpeg",
                "file-key", "cat.jpg", "LEHV6n", "", false);
        Quote quote = new Quote("q-1", "m-1", 1700000000L, null, "see this",
                new QuoteAttachmentPointer(512, 3, 9L, "album-0", "public.audio", "audio/aac", "k0",
                        "voice.aac", "", "", true));
        MessageContent content = new MessageContent("hello", 44L, photo, quote, ChatType.GROUP, "Ann", true);

        assertEquals(content, roundTrip(content, true));
    }

    @Test
    public void eventCoverAndPlacesSurviveTheRoundTrip() {
        EventAttachment event = new EventAttachment(5L, 6L, new Avatar("cover-key", "cover-hash"), "Picnic",
                "bring food", 1000L, 2000L, new LinkAttachment("https://a.example", "site"),
                new LinkAttachment("https://b.example", "stream"),
                new LocationEventAttachment("Main St 1", "Park", 52.5, 13.4), 1);
        MessageContent content = new MessageContent("", null, event, null, ChatType.PRIVATE, "Bo", false);

        MessageContent opened = roundTrip(content, true);

        assertEquals(new MessageContent("", 0L, event, null, ChatType.PRIVATE, "Bo", false), opened);
    }

    @Test
    public void openingWithTheWrongSenderKeyGivesNothing() {
        MessageContent content = new MessageContent("secret", null, null, null, ChatType.PRIVATE, "Ann", false);

        assertNull(roundTrip(content, false));
    }
}
