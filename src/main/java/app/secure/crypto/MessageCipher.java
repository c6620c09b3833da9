/*
 * Encrypts and decrypts chat messages between two Curve25519 key pairs. The local private key from
 * the key store and the peer's decoded public key give a shared secret, which keys
 * ChaCha20-Poly1305. encryptMessage copies a MessageContent field by field into protobuf builders:
 * an Envelope2 with an optional Payload quote and an AccountList, Detail or ContentProto body. It
 * then encrypts the envelope under a fresh 12-byte nonce and returns the nonce followed by the
 * ciphertext. decryptMessage splits that layout, checks the tag and decrypts, then maps the proto
 * fields back, so both methods must keep the same field mapping for a message to survive the round
 * trip. decryptingStream separately unwraps a stream with plain ChaCha and an 8-byte nonce header.
 */
package app.secure.crypto;


import chat.attachment.Attachment;
import chat.attachment.EventAttachment;
import chat.attachment.FileAttachment;
import chat.attachment.LinkAttachment;
import chat.attachment.LocationAttachment;
import chat.attachment.LocationEventAttachment;

import bytes.ByteArrayWrapper;

import enums.ActionType;

import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Arrays;

import kf.k_2;
import kf.q;

import mapping.ChatTypeMapper;

import app.message2.ChatType;
import app.message2.MessageContent;
import app.message2.MessageContent.Companion.WhenMappings;

import app.messages.Account;
import app.messages.AccountList;
import app.messages.ContentProto;
import app.messages.Detail;
import app.messages.Envelope2;
import app.messages.Identity;
import app.messages.LinkPreviewProto;
import app.messages.Payload;
import app.messages.PreviewProto;

import org.whispersystems.curve25519.Curve25519;

import app.quote.Quote;
import app.quote.Quote.Companion;
import app.quote.QuoteAttachment;
import app.quote.QuoteAttachmentPointer;
import app.quote.QuoteLocation;

import app.chat.list.NetworkUtils;

/**
 * Apart from the key store it holds no state. Key derivation, and in decryptMessage the whole
 * decryption, run under this instance's monitor.
 */
public final class MessageCipher {
    /**
     * Source of the local private key through decrypt(). When that returns null, both message
     * methods return null instead of throwing.
     */
    public final KeyStoreCipher keys;

    public MessageCipher(KeyStoreCipher keysStore) {
        this.keys = keysStore;
    }

    /**
     * Reads exactly 8 bytes from the stream as the nonce, then returns a stream that decrypts the
     * remaining bytes with the ChaCha engine as they are read. The key length must be one
     * ChaChaEngine accepts, or init throws. A stream shorter than 8 bytes makes readFully throw
     * EOFException, which is rethrown unchecked.
     */
    public static org.bouncycastle.crypto.io.CipherInputStream decryptingStream(InputStream inputStream, byte[] key) {
        try {
            // The stream starts with an 8-byte nonce
            byte[] nonce = new byte[8];
            // The DataInputStream is used only for readFully and reads from the same underlying
            // stream. Afterwards the position is at byte 8, so the returned stream starts at the
            // ciphertext.
            new java.io.DataInputStream(inputStream).readFully(nonce, 0, 8);
            org.bouncycastle.crypto.params.KeyParameter secret = new org.bouncycastle.crypto.params.KeyParameter(key, 0, key.length);
            org.bouncycastle.crypto.engines.ChaChaEngine streamCipher = new org.bouncycastle.crypto.engines.ChaChaEngine();
            // False selects decryption. The nonce from the header must be the one used when the
            // stream was written, or the output is not the plaintext.
            streamCipher.init(false, new org.bouncycastle.crypto.params.ParametersWithIV(secret, nonce));
            return new org.bouncycastle.crypto.io.CipherInputStream(inputStream, streamCipher);
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions such as IOException escape this method without a
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /** decryptingStream in the form its Kotlin callers (the download worker and use case) ask the cipher for it. */
    public final org.bouncycastle.crypto.io.CipherInputStream openDecryptingStream(InputStream inputStream, byte[] key) {
        return decryptingStream(inputStream, key);
    }

    /**
     * Computes the Curve25519 agreement between the local private key and the given public key,
     * and wraps the 32-byte result as the key for ChaCha20-Poly1305. Returns null when the key
     * store yields no private key. The public key is null-checked only after the private key has
     * been fetched.
     */
    public final synchronized org.bouncycastle.crypto.params.KeyParameter deriveSharedSecret(ByteArrayWrapper publicKeyHex) {
        byte[] privateKey = this.keys.decrypt();
        if (privateKey == null) {
            return null;
        }
        // Curve25519.BEST uses the native implementation when it is available and otherwise falls
        // back to the pure Java one.
        Curve25519 curve = Curve25519.getInstance(Curve25519.BEST);
        byte[] publicKey = (byte[]) publicKeyHex.bytes;
        if (publicKey == null) {
            throw new IllegalArgumentException("Keys must not be null!");
        }
        // Both keys must be raw 32-byte keys. For example, a 33-byte public key throws here before
        // any agreement is calculated.
        if (publicKey.length != 32 || privateKey.length != 32) {
            throw new IllegalArgumentException("Keys must be 32 bytes!");
        }
        // The agreement is symmetric: sender private with receiver public equals receiver private
        // with sender public. That is why decryptMessage can derive the same secret from the
        // sender's public key.
        byte[] agreement = curve.calculateAgreement(publicKey, privateKey);
        return new org.bouncycastle.crypto.params.KeyParameter(agreement, 0, agreement.length);
    }

    /**
     * Reverses encryptMessage. It derives the secret from the sender's public key, decrypts the
     * decoded content and rebuilds a MessageContent from the envelope fields. Returns null when no
     * private key is available or the Poly1305 tag does not verify. Decoding and parsing errors
     * are not caught here.
     */
    public final MessageContent decryptMessage(String senderPublicKey, String encryptContent) {
        ByteArrayWrapper parse = new ByteArrayWrapper(NetworkUtils.decodeBase64(senderPublicKey));
        byte[] decodedBytes = NetworkUtils.decodeBase64(encryptContent);
        byte[] aead;
        // The derive-and-decrypt step holds the instance lock throughout. deriveSharedSecret,
        // itself synchronized, re-enters the same monitor.
        synchronized (this) {
            org.bouncycastle.crypto.params.KeyParameter secret = deriveSharedSecret(parse);
            if (secret == null) {
                aead = null;
            } else {
                // The first 12 bytes are the nonce, the rest is the ciphertext with its tag
                byte[] headerBytes = k_2.D(decodedBytes, com.facebook.imagepipeline.nativecode.c_2.Q(0, 12));
                org.bouncycastle.crypto.params.ParametersWithIV params = new org.bouncycastle.crypto.params.ParametersWithIV(secret, headerBytes);
                byte[] ciphertextWithTag = k_2.D(decodedBytes, com.facebook.imagepipeline.nativecode.c_2.Q(12, decodedBytes.length));
                org.bouncycastle.crypto.modes.ChaCha20Poly1305 cipher = new org.bouncycastle.crypto.modes.ChaCha20Poly1305();
                cipher.init(false, params);
                // When decrypting, the output size is the input minus the 16-byte tag. For
                // example, 116 bytes of ciphertext and tag give a 100-byte buffer.
                aead = new byte[cipher.getOutputSize(ciphertextWithTag.length)];
                // processBytes can hold back trailing bytes that may be the tag. len counts only
                // what it has written so far, and doFinal writes the rest starting at that offset.
                int len = cipher.processBytes(ciphertextWithTag, 0, ciphertextWithTag.length, aead, 0);
                try {
                    // doFinal verifies the tag. A wrong key, an altered byte or a different nonce
                    // throws InvalidCipherTextException, which is logged and turns into a null
                    // result.
                    cipher.doFinal(aead, len);
                } catch (org.bouncycastle.crypto.InvalidCipherTextException exception) {
                    timber.log.Timber.e(exception);
                    aead = null;
                }
            }
        }
        if (aead == null) return null;
        // By the mapping in encryptMessage, name_, ticks_, comment_, dirty_ and flags_ carry the
        // text, group id, author name, forwarded flag and chat type.
        Envelope2 protoBufMessageContent = be.k_2.o(Envelope2.DEFAULT_INSTANCE, aead);
        String str46 = protoBufMessageContent.name_;
        // Unboxed enum value of the body case, 0 when the case number is unknown
        int bodyCase = protoBufMessageContent.kind_;
        int type;
        // Maps the body case number to a small value before the switch-map lookup. Case 2
        // (AccountList) gives 1, 3 (Detail) gives 2, 7 (ContentProto) gives 3 and 0 gives 4. Any
        // other number gives 0, which skips the lookup with -1 so that no attachment is built.
        if (bodyCase == 2) {
            type = 1;
        } else if (bodyCase == 3) {
            type = 2;
        } else if (bodyCase == 7) {
            type = 3;
        } else if (bodyCase == 0) {
            type = 4;
        } else {
            type = 0;
        }
        int i11 = type == 0 ? -1 : WhenMappings.$EnumSwitchMapping$0[ActionType.ordinal(type)];
        Attachment attachment;
        // Each branch reads body_ only while kind_ still matches its case and otherwise falls back
        // to a default instance. A switch-map entry that disagrees with kind_ therefore yields
        // empty fields rather than a ClassCastException.
        if (i11 == 1) {
            AccountList accountList = protoBufMessageContent.kind_ == 2 ? (AccountList) protoBufMessageContent.body_ : AccountList.DEFAULT_INSTANCE;
            Account protoBufAttachmentPointer = (Account) q.Y(accountList.accounts_);
            // The Account fields mirror encryptMessage. city_ is the album message id, country_
            // the blur hash, timestamp_ the id, address_ the name, phone_ the key, email_ the mime
            // type and name_ the uti. active_ holds audioRecorded, rank_ the duration and score_
            // the size.
            String str = protoBufAttachmentPointer.city_;
            long j11 = protoBufAttachmentPointer.timestamp_;
            String uti = protoBufAttachmentPointer.name_;
            String mimeType = protoBufAttachmentPointer.email_;
            String str2 = protoBufAttachmentPointer.phone_;
            int i12 = protoBufAttachmentPointer.score_;
            String name = protoBufAttachmentPointer.address_;
            String blurHash = protoBufAttachmentPointer.country_;
            boolean z11 = protoBufAttachmentPointer.active_;
            int i13 = protoBufAttachmentPointer.rank_;
            // The empty string fills the one constructor argument that has no counterpart in the
            // Account message.
            attachment = new FileAttachment(i12, i13, j11, str, uti, mimeType, str2, name, blurHash, "", z11);
        } else if (i11 == 2) {
            Detail detail = protoBufMessageContent.kind_ == 3 ? (Detail) protoBufMessageContent.body_ : Detail.DEFAULT_INSTANCE;
            String str7 = detail.id_;
            String str8 = detail.messageId_;
            String str9 = detail.name_;
            String str10 = detail.address_;
            double d12 = detail.latitude_;
            double d13 = detail.longitude_;
            // messageId_ is passed first and id_ second, the same order as the QuoteLocation call
            // below. Keep both in step with the constructor.
            attachment = new LocationAttachment(str8, str7, str9, str10, d12, d13, "");
        } else if (i11 == 3) {
            ContentProto protoBufEvent = protoBufMessageContent.kind_ == 7 ? (ContentProto) protoBufMessageContent.body_ : ContentProto.DEFAULT_INSTANCE;
            // Event bodies are rebuilt by EventAttachment's own fromProto. File and location
            // bodies, by contrast, are mapped inline here.
            attachment = EventAttachment.Companion.fromProto(protoBufEvent);
        } else {
            attachment = null;
        }
        // An unset quote field reads as null, which gives a message without a quote.
        Payload protoBufQuote = protoBufMessageContent.quote_;
        Quote quote;
        if (protoBufQuote != null) {
            String str16 = protoBufQuote.title_;
            String str17 = protoBufQuote.summary_;
            long j12 = protoBufQuote.version_;
            String str18 = protoBufQuote.body_;
            // Unboxed enum value of the quote content case, 0 when the case number is unknown
            int contentCase = protoBufQuote.contentCase_;
            int quoteType;
            // Quote content cases map as follows: 5 (AccountList) gives 1, 6 (Detail) gives 2, 0
            // gives 3, and any other number gives 0, which skips the lookup. Quotes have no event
            // case.
            if (contentCase == 5) {
                quoteType = 1;
            } else if (contentCase == 6) {
                quoteType = 2;
            } else if (contentCase == 0) {
                quoteType = 3;
            } else {
                quoteType = 0;
            }
            int i14 = quoteType == 0 ? -1 : Companion.WhenMappings.$EnumSwitchMapping$0[ActionType.ordinal(quoteType)];
            QuoteAttachment quoteAttachment;
            if (i14 == 1) {
                AccountList protoBufAttachmentWrapper = protoBufQuote.contentCase_ == 5 ? (AccountList) protoBufQuote.content_ : AccountList.DEFAULT_INSTANCE;
                // Same Account field mapping as the file attachment above, here feeding a
                // QuoteAttachmentPointer.
                Account protoBufAttachmentPointer4 = (Account) q.Y(protoBufAttachmentWrapper.accounts_);
                String str22 = protoBufAttachmentPointer4.city_;
                long j13 = protoBufAttachmentPointer4.timestamp_;
                String str23 = protoBufAttachmentPointer4.name_;
                String str24 = protoBufAttachmentPointer4.email_;
                String str25 = protoBufAttachmentPointer4.phone_;
                int i15 = protoBufAttachmentPointer4.score_;
                String str26 = protoBufAttachmentPointer4.address_;
                String str27 = protoBufAttachmentPointer4.country_;
                boolean z12 = protoBufAttachmentPointer4.active_;
                int i16 = protoBufAttachmentPointer4.rank_;
                quoteAttachment = new QuoteAttachmentPointer(i15, i16, j13, str22, str23, str24, str25, str26, str27, "", z12);
            } else if (i14 == 2) {
                Detail protoBufLocation = protoBufQuote.contentCase_ == 6 ? (Detail) protoBufQuote.content_ : Detail.DEFAULT_INSTANCE;
                String str31 = protoBufLocation.id_;
                String str33 = protoBufLocation.name_;
                String str34 = protoBufLocation.address_;
                double d14 = protoBufLocation.latitude_;
                double d15 = protoBufLocation.longitude_;
                String str32 = protoBufLocation.messageId_;
                quoteAttachment = new QuoteLocation(str32, str31, str33, str34, d14, d15, "");
            } else {
                quoteAttachment = null;
            }
            // Arguments follow the encrypt mapping: title_ is the quote id, summary_ the parent
            // message id, version_ the timestamp and body_ the text. The fourth argument is always
            // null.
            quote = new Quote(str16, str17, j12, null, str18, quoteAttachment);
        } else {
            quote = null;
        }
        // ticks_ carries the group id. A message sent with a null group id comes back as Long 0,
        // never as null.
        long timestamp = protoBufMessageContent.ticks_;
        // Unboxed enum value of the chat type, 0 when the number is unknown
        int chatTypeNumber = protoBufMessageContent.flags_;
        int chatTypeValue;
        // flags_ 0 gives 1, 1 gives 2, and any other number gives 0, which the index below
        // replaces with 3. For example, flags_ 5 gives 0, then 3 is passed to ActionType.ordinal
        // to pick the ChatType.
        if (chatTypeNumber == 0) {
            chatTypeValue = 1;
        } else if (chatTypeNumber == 1) {
            chatTypeValue = 2;
        } else {
            chatTypeValue = 0;
        }
        ChatType chatType = ChatType.values()[ActionType.ordinal(chatTypeValue == 0 ? 3 : chatTypeValue)];
        String message = protoBufMessageContent.comment_;
        boolean isForward = protoBufMessageContent.dirty_;
        return new MessageContent(str46, Long.valueOf(timestamp), attachment, quote, chatType, message, isForward);
    }

    /**
     * Builds the envelope from the message, encrypts it for the receiver and returns the string
     * form of the nonce plus ciphertext. Returns null when the key store has no private key. Every
     * copied String field must be non-null: the getClass() call on each throws
     * NullPointerException before anything is encrypted. The optional event fields are guarded by
     * explicit null checks instead.
     */
    public final String encryptMessage(String receiverPublicKey, MessageContent messageContent) {
        Envelope2.Builder types = (Envelope2.Builder) Envelope2.DEFAULT_INSTANCE.toBuilder();
        String str = messageContent.text;
        // copyOnWrite comes before every write to types.instance, so a builder whose instance has
        // already been handed out gets its own copy first. Each field write below follows the same
        // pattern.
        types.copyOnWrite();
        Envelope2 protoBufMessageBuilder = (Envelope2) types.instance;
        protoBufMessageBuilder.getClass();
        str.getClass();
        protoBufMessageBuilder.name_ = str;
        String str13 = messageContent.authorName;
        types.copyOnWrite();
        Envelope2 builder2 = (Envelope2) types.instance;
        builder2.getClass();
        str13.getClass();
        builder2.comment_ = str13;
        boolean forwarded = messageContent.forwarded;
        types.copyOnWrite();
        ((Envelope2) types.instance).dirty_ = forwarded;
        // The chat type's ordinal indexes a value table. A zero entry ends in throw null, a
        // NullPointerException, before flags_ is set.
        int chatTypeValue = ActionType.values(3)[messageContent.chatType.ordinal()];
        types.copyOnWrite();
        Envelope2 protoMessage = (Envelope2) types.instance;
        protoMessage.getClass();
        if (chatTypeValue == 0) throw null;
        protoMessage.flags_ = ChatTypeMapper.toProtoNumber(chatTypeValue);
        Long l10 = messageContent.groupId;
        // A null group id is written as 0. decryptMessage returns that as Long 0.
        long groupId = l10 != null ? l10.longValue() : 0L;
        types.copyOnWrite();
        ((Envelope2) types.instance).ticks_ = groupId;
        Quote quote = messageContent.quote;
        if (quote != null) {
            // Quote fields map timestamp to version_, id to title_, parentMessageId to summary_
            // and text to body_. This is the inverse of the Quote constructor call in
            // decryptMessage.
            Payload.Builder protoBufQuoteBuilder = (Payload.Builder) Payload.DEFAULT_INSTANCE.toBuilder();
            long j10 = quote.timestamp;
            protoBufQuoteBuilder.copyOnWrite();
            ((Payload) protoBufQuoteBuilder.instance).version_ = j10;
            String str14 = quote.id;
            protoBufQuoteBuilder.copyOnWrite();
            Payload addQuoteProto = (Payload) protoBufQuoteBuilder.instance;
            addQuoteProto.getClass();
            str14.getClass();
            addQuoteProto.title_ = str14;
            String str15 = quote.parentMessageId;
            protoBufQuoteBuilder.copyOnWrite();
            Payload ps = (Payload) protoBufQuoteBuilder.instance;
            ps.getClass();
            str15.getClass();
            ps.summary_ = str15;
            String str16 = quote.text;
            protoBufQuoteBuilder.copyOnWrite();
            Payload quoteText = (Payload) protoBufQuoteBuilder.instance;
            quoteText.getClass();
            str16.getClass();
            quoteText.body_ = str16;
            QuoteAttachment quoteAttachment = quote.attachment;
            // Only the two quote attachment types set content_ and contentCase_. Any other value,
            // including null, leaves both untouched.
            if (quoteAttachment instanceof QuoteAttachmentPointer) {
                AccountList.Builder protoBufAttachmentWrapperBuilder = AccountList.DEFAULT_INSTANCE.toBuilder();
                QuoteAttachmentPointer quoteAttachmentPointer = (QuoteAttachmentPointer) quoteAttachment;
                Account.Builder protoBufAttachmentPointerBuilder2 = (Account.Builder) Account.DEFAULT_INSTANCE.toBuilder();
                String str17 = quoteAttachmentPointer.albumMessageID;
                protoBufAttachmentPointerBuilder2.copyOnWrite();
                Account addInfo = (Account) protoBufAttachmentPointerBuilder2.instance;
                addInfo.getClass();
                str17.getClass();
                addInfo.city_ = str17;
                String str18 = quoteAttachmentPointer.blurHash;
                protoBufAttachmentPointerBuilder2.copyOnWrite();
                Account addInfo2 = (Account) protoBufAttachmentPointerBuilder2.instance;
                addInfo2.getClass();
                str18.getClass();
                addInfo2.country_ = str18;
                long j11 = quoteAttachmentPointer.id;
                protoBufAttachmentPointerBuilder2.copyOnWrite();
                ((Account) protoBufAttachmentPointerBuilder2.instance).timestamp_ = j11;
                String str19 = quoteAttachmentPointer.name;
                protoBufAttachmentPointerBuilder2.copyOnWrite();
                Account addPeople = (Account) protoBufAttachmentPointerBuilder2.instance;
                addPeople.getClass();
                str19.getClass();
                addPeople.address_ = str19;
                String str20 = quoteAttachmentPointer.key;
                protoBufAttachmentPointerBuilder2.copyOnWrite();
                Account addAccount = (Account) protoBufAttachmentPointerBuilder2.instance;
                addAccount.getClass();
                str20.getClass();
                addAccount.phone_ = str20;
                boolean z11 = quoteAttachmentPointer.audioRecorded;
                protoBufAttachmentPointerBuilder2.copyOnWrite();
                ((Account) protoBufAttachmentPointerBuilder2.instance).active_ = z11;
                int i11 = quoteAttachmentPointer.duration;
                protoBufAttachmentPointerBuilder2.copyOnWrite();
                ((Account) protoBufAttachmentPointerBuilder2.instance).rank_ = i11;
                String str21 = quoteAttachmentPointer.mimeType;
                protoBufAttachmentPointerBuilder2.copyOnWrite();
                Account addAccount2 = (Account) protoBufAttachmentPointerBuilder2.instance;
                addAccount2.getClass();
                str21.getClass();
                addAccount2.email_ = str21;
                String str22 = quoteAttachmentPointer.uti;
                protoBufAttachmentPointerBuilder2.copyOnWrite();
                Account ps2 = (Account) protoBufAttachmentPointerBuilder2.instance;
                ps2.getClass();
                str22.getClass();
                ps2.name_ = str22;
                int i12 = quoteAttachmentPointer.size;
                protoBufAttachmentPointerBuilder2.copyOnWrite();
                ((Account) protoBufAttachmentPointerBuilder2.instance).score_ = i12;
                // The attachment travels as a one-element AccountList. The same wrapping is used
                // for file attachments below.
                protoBufAttachmentWrapperBuilder.addAccounts((Account) protoBufAttachmentPointerBuilder2.build());
                AccountList attachmentWrapper = protoBufAttachmentWrapperBuilder.build();
                protoBufQuoteBuilder.copyOnWrite();
                Payload quoteContent = (Payload) protoBufQuoteBuilder.instance;
                quoteContent.getClass();
                quoteContent.content_ = attachmentWrapper;
                // decryptMessage checks contentCase_ 5 before casting content_ to AccountList, so
                // the case and the content must be set together. Case 6 plays the same role for
                // Detail.
                quoteContent.contentCase_ = 5;
            } else if (quoteAttachment instanceof QuoteLocation) {
                QuoteLocation quoteLocation = (QuoteLocation) quoteAttachment;
                Detail.Builder protoBufLocationBuilder = (Detail.Builder) Detail.DEFAULT_INSTANCE.toBuilder();
                String str23 = quoteLocation.messageId;
                protoBufLocationBuilder.copyOnWrite();
                Detail add = (Detail) protoBufLocationBuilder.instance;
                add.getClass();
                str23.getClass();
                add.messageId_ = str23;
                String str24 = quoteLocation.id;
                protoBufLocationBuilder.copyOnWrite();
                Detail ps3 = (Detail) protoBufLocationBuilder.instance;
                ps3.getClass();
                str24.getClass();
                ps3.id_ = str24;
                String str25 = quoteLocation.name;
                protoBufLocationBuilder.copyOnWrite();
                Detail ps4 = (Detail) protoBufLocationBuilder.instance;
                ps4.getClass();
                str25.getClass();
                ps4.name_ = str25;
                String str26 = quoteLocation.address;
                protoBufLocationBuilder.copyOnWrite();
                Detail ps5 = (Detail) protoBufLocationBuilder.instance;
                ps5.getClass();
                str26.getClass();
                ps5.address_ = str26;
                double d = quoteLocation.latitude;
                protoBufLocationBuilder.copyOnWrite();
                ((Detail) protoBufLocationBuilder.instance).latitude_ = d;
                double d2 = quoteLocation.longitude;
                protoBufLocationBuilder.copyOnWrite();
                ((Detail) protoBufLocationBuilder.instance).longitude_ = d2;
                Detail location = (Detail) protoBufLocationBuilder.build();
                protoBufQuoteBuilder.copyOnWrite();
                Payload quoteContent = (Payload) protoBufQuoteBuilder.instance;
                quoteContent.getClass();
                quoteContent.content_ = location;
                quoteContent.contentCase_ = 6;
            }
            Payload f = (Payload) protoBufQuoteBuilder.build();
            types.copyOnWrite();
            Envelope2 protoBufMessageBuilder3 = (Envelope2) types.instance;
            protoBufMessageBuilder3.getClass();
            protoBufMessageBuilder3.quote_ = f;
        }
        Attachment attachment = messageContent.attachment;
        // Only FileAttachment, LocationAttachment and EventAttachment set a body. Any other
        // attachment, or none, leaves body_ and kind_ at their defaults.
        if (attachment instanceof FileAttachment) {
            AccountList.Builder addBuilder2 = AccountList.DEFAULT_INSTANCE.toBuilder();
            FileAttachment fileAttachment = (FileAttachment) attachment;
            Account.Builder addBuilder = (Account.Builder) Account.DEFAULT_INSTANCE.toBuilder();
            String str27 = fileAttachment.albumMessageID;
            addBuilder.copyOnWrite();
            Account addAccount3 = (Account) addBuilder.instance;
            addAccount3.getClass();
            str27.getClass();
            addAccount3.city_ = str27;
            String str28 = fileAttachment.blurHash;
            addBuilder.copyOnWrite();
            Account addAccount4 = (Account) addBuilder.instance;
            addAccount4.getClass();
            str28.getClass();
            addAccount4.country_ = str28;
            long j12 = fileAttachment.id;
            addBuilder.copyOnWrite();
            ((Account) addBuilder.instance).timestamp_ = j12;
            String str29 = fileAttachment.name;
            addBuilder.copyOnWrite();
            Account add2 = (Account) addBuilder.instance;
            add2.getClass();
            str29.getClass();
            add2.address_ = str29;
            String str30 = fileAttachment.key;
            addBuilder.copyOnWrite();
            Account add3 = (Account) addBuilder.instance;
            add3.getClass();
            str30.getClass();
            add3.phone_ = str30;
            String str31 = fileAttachment.mimeType;
            addBuilder.copyOnWrite();
            Account ps6 = (Account) addBuilder.instance;
            ps6.getClass();
            str31.getClass();
            ps6.email_ = str31;
            String str32 = fileAttachment.uti;
            addBuilder.copyOnWrite();
            Account person = (Account) addBuilder.instance;
            person.getClass();
            str32.getClass();
            person.name_ = str32;
            boolean z12 = fileAttachment.audioRecorded;
            addBuilder.copyOnWrite();
            ((Account) addBuilder.instance).active_ = z12;
            int i13 = fileAttachment.duration;
            addBuilder.copyOnWrite();
            ((Account) addBuilder.instance).rank_ = i13;
            int i14 = fileAttachment.size;
            addBuilder.copyOnWrite();
            ((Account) addBuilder.instance).score_ = i14;
            addBuilder2.addAccounts((Account) addBuilder.build());
            AccountList f2 = addBuilder2.build();
            types.copyOnWrite();
            Envelope2 protoBufMessageBuilder4 = (Envelope2) types.instance;
            protoBufMessageBuilder4.getClass();
            protoBufMessageBuilder4.body_ = f2;
            // kind_ 2 is the case decryptMessage turns back into a file attachment. Cases 3 and 7
            // below do the same for location and event bodies.
            protoBufMessageBuilder4.kind_ = 2;
        } else if (attachment instanceof LocationAttachment) {
            LocationAttachment locationAttachment = (LocationAttachment) attachment;
            Detail.Builder protoBufLocationBuilder2 = (Detail.Builder) Detail.DEFAULT_INSTANCE.toBuilder();
            String str33 = locationAttachment.id;
            protoBufLocationBuilder2.copyOnWrite();
            Detail addLocation = (Detail) protoBufLocationBuilder2.instance;
            addLocation.getClass();
            str33.getClass();
            // Location fields keep their own names in Detail: id, messageId, name, address,
            // latitude and longitude.
            addLocation.id_ = str33;
            String str34 = locationAttachment.messageId;
            protoBufLocationBuilder2.copyOnWrite();
            Detail ps7 = (Detail) protoBufLocationBuilder2.instance;
            ps7.getClass();
            str34.getClass();
            ps7.messageId_ = str34;
            String str35 = locationAttachment.name;
            protoBufLocationBuilder2.copyOnWrite();
            Detail ps8 = (Detail) protoBufLocationBuilder2.instance;
            ps8.getClass();
            str35.getClass();
            ps8.name_ = str35;
            String str36 = locationAttachment.address;
            protoBufLocationBuilder2.copyOnWrite();
            Detail ps9 = (Detail) protoBufLocationBuilder2.instance;
            ps9.getClass();
            str36.getClass();
            ps9.address_ = str36;
            double d3 = locationAttachment.latitude;
            protoBufLocationBuilder2.copyOnWrite();
            ((Detail) protoBufLocationBuilder2.instance).latitude_ = d3;
            double d4 = locationAttachment.longitude;
            protoBufLocationBuilder2.copyOnWrite();
            ((Detail) protoBufLocationBuilder2.instance).longitude_ = d4;
            Detail w = (Detail) protoBufLocationBuilder2.build();
            types.copyOnWrite();
            Envelope2 protoBufMessageBuilder5 = (Envelope2) types.instance;
            protoBufMessageBuilder5.getClass();
            protoBufMessageBuilder5.body_ = w;
            protoBufMessageBuilder5.kind_ = 3;
        } else if (attachment instanceof EventAttachment) {
            EventAttachment eventAttachment = (EventAttachment) attachment;
            ContentProto.Builder contentBuilder = (ContentProto.Builder) ContentProto.DEFAULT_INSTANCE.toBuilder();
            long j13 = eventAttachment.id;
            contentBuilder.copyOnWrite();
            ((ContentProto) contentBuilder.instance).id_ = j13;
            long j14 = eventAttachment.creatorId;
            contentBuilder.copyOnWrite();
            ((ContentProto) contentBuilder.instance).creatorId_ = j14;
            // The cover maps albumMessageID to password_ and thumb to username_ of an Identity
            // message. Both strings must be non-null.
            Identity.Builder identityBuilder = (Identity.Builder) Identity.DEFAULT_INSTANCE.toBuilder();
            String str37 = eventAttachment.cover.albumMessageID;
            identityBuilder.copyOnWrite();
            Identity addIdentity = (Identity) identityBuilder.instance;
            addIdentity.getClass();
            str37.getClass();
            addIdentity.password_ = str37;
            String str38 = eventAttachment.cover.thumb;
            identityBuilder.copyOnWrite();
            Identity add4 = (Identity) identityBuilder.instance;
            add4.getClass();
            str38.getClass();
            add4.username_ = str38;
            Identity t = (Identity) identityBuilder.build();
            contentBuilder.copyOnWrite();
            ContentProto ps10 = (ContentProto) contentBuilder.instance;
            ps10.getClass();
            ps10.cover_ = t;
            String str39 = eventAttachment.title;
            contentBuilder.copyOnWrite();
            ContentProto builder5 = (ContentProto) contentBuilder.instance;
            builder5.getClass();
            str39.getClass();
            builder5.title_ = str39;
            long j15 = eventAttachment.startTime;
            contentBuilder.copyOnWrite();
            ((ContentProto) contentBuilder.instance).startTime_ = j15;
            long j16 = eventAttachment.endTime;
            contentBuilder.copyOnWrite();
            ((ContentProto) contentBuilder.instance).endTime_ = j16;
            String str40 = eventAttachment.description;
            // description, link, linkForStreaming and location are optional. A null value leaves
            // the matching proto field unset instead of failing a null check.
            if (str40 != null) {
                contentBuilder.copyOnWrite();
                ContentProto addContent = (ContentProto) contentBuilder.instance;
                addContent.getClass();
                addContent.description_ = str40;
            }
            LinkAttachment linkAttachment = eventAttachment.link;
            if (linkAttachment != null) {
                // LinkAttachment converts itself with toProto, so its field mapping lives in that
                // class.
                PreviewProto p = linkAttachment.toProto();
                contentBuilder.copyOnWrite();
                ContentProto addPreview = (ContentProto) contentBuilder.instance;
                addPreview.getClass();
                addPreview.link_ = p;
            }
            LinkAttachment linkAttachment2 = eventAttachment.linkForStreaming;
            if (linkAttachment2 != null) {
                PreviewProto p2 = linkAttachment2.toProto();
                contentBuilder.copyOnWrite();
                ContentProto addLink = (ContentProto) contentBuilder.instance;
                addLink.getClass();
                addLink.linkForStreaming_ = p2;
            }
            LocationEventAttachment locationEventAttachment = eventAttachment.location;
            if (locationEventAttachment != null) {
                LinkPreviewProto.Builder previewBuilder = (LinkPreviewProto.Builder) LinkPreviewProto.DEFAULT_INSTANCE.toBuilder();
                String str41 = locationEventAttachment.address;
                previewBuilder.copyOnWrite();
                LinkPreviewProto addAddress = (LinkPreviewProto) previewBuilder.instance;
                addAddress.getClass();
                str41.getClass();
                addAddress.address_ = str41;
                String str42 = locationEventAttachment.name;
                previewBuilder.copyOnWrite();
                LinkPreviewProto addLinkPreview = (LinkPreviewProto) previewBuilder.instance;
                addLinkPreview.getClass();
                str42.getClass();
                addLinkPreview.name_ = str42;
                String str43 = locationEventAttachment.address;
                previewBuilder.copyOnWrite();
                LinkPreviewProto addPreview2 = (LinkPreviewProto) previewBuilder.instance;
                addPreview2.getClass();
                str43.getClass();
                addPreview2.address_ = str43;
                double d5 = locationEventAttachment.latitude;
                previewBuilder.copyOnWrite();
                ((LinkPreviewProto) previewBuilder.instance).latitude_ = d5;
                double d6 = locationEventAttachment.longitude;
                previewBuilder.copyOnWrite();
                ((LinkPreviewProto) previewBuilder.instance).longitude_ = d6;
                LinkPreviewProto t2 = (LinkPreviewProto) previewBuilder.build();
                contentBuilder.copyOnWrite();
                ContentProto builder6 = (ContentProto) contentBuilder.instance;
                builder6.getClass();
                builder6.location_ = t2;
            }
            // The finished event content replaces any body, with kind_ 7 marking it for
            // EventAttachment.fromProto on the receiving side.
            ContentProto content = (ContentProto) contentBuilder.build();
            types.copyOnWrite();
            Envelope2 protoBufMessageBuilder6 = (Envelope2) types.instance;
            protoBufMessageBuilder6.getClass();
            protoBufMessageBuilder6.body_ = content;
            protoBufMessageBuilder6.kind_ = 7;
        }
        Envelope2 protoBufMessage = (Envelope2) types.f();
        // The receiver's key is decoded the same way decryptMessage decodes the sender's key.
        ByteArrayWrapper publicKeyHex = new ByteArrayWrapper(NetworkUtils.decodeBase64(receiverPublicKey));
        // content2 is the plaintext passed to the cipher below.
        byte[] content2 = protoBufMessage.e();
        // Unlike decryptMessage, only this derivation runs under the instance lock. The cipher
        // below works on local state only.
        org.bouncycastle.crypto.params.KeyParameter secret = deriveSharedSecret(publicKeyHex);
        ByteArrayWrapper result = null;
        if (secret != null) {
            // Each message gets a fresh random 12-byte nonce, the size ChaCha20-Poly1305 requires.
            // decryptMessage reads exactly these 12 bytes back from the front.
            SecureRandom random = new SecureRandom();
            byte[] nonce = new byte[12];
            random.nextBytes(nonce);
            org.bouncycastle.crypto.modes.ChaCha20Poly1305 cipher = new org.bouncycastle.crypto.modes.ChaCha20Poly1305();
            cipher.init(true, new org.bouncycastle.crypto.params.ParametersWithIV(secret, nonce));
            // When encrypting, the output is the plaintext plus the 16-byte tag. For example, 100
            // bytes of plaintext give 116.
            int outputSize = cipher.getOutputSize(content2.length);
            byte[] cipherText = new byte[outputSize];
            int len = cipher.processBytes(content2, 0, content2.length, cipherText, 0);
            try {
                // doFinal appends the tag after the len bytes already written. An
                // InvalidCipherTextException here skips building the result.
                cipher.doFinal(cipherText, len);
                // The nonce is prepended to the ciphertext
                byte[] bytes = Arrays.copyOf(nonce, 12 + outputSize);
                // copyOf puts the nonce in bytes 0 to 11 and zero-fills the rest, which arraycopy
                // then overwrites from offset 12. For 100 bytes of plaintext the result is 12 +
                // 116 = 128 bytes.
                System.arraycopy(cipherText, 0, bytes, 12, outputSize);
                result = new ByteArrayWrapper(bytes);
            } catch (org.bouncycastle.crypto.InvalidCipherTextException exception) {
                // An encryption failure is only logged. result stays null and the method returns
                // null.
                timber.log.Timber.e(exception);
            }
        }
        // The text is ByteArrayWrapper's toString of the nonce-prefixed bytes. decryptMessage
        // decodes its input with NetworkUtils.decodeBase64, so this string form must decode back
        // to the same bytes.
        return result == null ? null : result.toString();
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown as it is
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t). The method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
