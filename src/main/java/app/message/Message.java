/*
 * Models chat message payloads as a marker interface with nested value classes for text, media,
 * audio recordings, locations and documents. MediaMessage and AudioRecordMessage extend
 * BaseMessage, which keeps an id, symmetric key, file path and download flag behind getters; each
 * subclass declares its own fields with those names, fills both its copy and the base copy from
 * the same arguments, and overrides the getters to read its copy. Each class defines equals,
 * hashCode and toString over its own fields and checks its own class in equals, so messages of
 * different classes never compare equal.
 */
package app.message;

import kotlin.jvm.internal.Intrinsics;

public interface Message {

    final class TextMessage implements Message {
        public final String text;

        @Override
        public String toString() {
            return "TextMessage(text=" + text + ")";
        }

        public TextMessage(final String text) {
            // Text must be non-null, which lets hashCode call text.hashCode without a check.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextMessage)) {
                return false;
            }
            TextMessage message = (TextMessage) other;
            return Intrinsics.areEqual(text, message.text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }

    /**
     * Holds the four values shared by file-backed messages; its constructor does no null checks,
     * so any of the strings may be null here.
     */
    abstract class BaseMessage implements Message {
        public final long id;
        public final String symmetricKey;
        public final String filePath;
        public final boolean downloaded;

        public BaseMessage(final long id, final String symmetricKey, final String filePath, final boolean downloaded) {
            this.id = id;
            this.symmetricKey = symmetricKey;
            this.filePath = filePath;
            this.downloaded = downloaded;
        }

        public boolean isDownloaded() {
            return downloaded;
        }

        public String getFilePath() {
            return filePath;
        }

        public long getId() {
            return id;
        }

        public String getSymmetricKey() {
            return symmetricKey;
        }
    }

    final class MediaMessage extends BaseMessage {
        /**
         * These fields hide the BaseMessage fields of the same names: code reading through a
         * BaseMessage reference sees the base copy, code using MediaMessage sees these, and the
         * constructor sets both to the same values so they agree.
         */
        public final long id;
        public final String symmetricKey;
        public final String filePath;
        public final boolean downloaded;
        public final String blurHash;

        public MediaMessage(final long id, final String symmetricKey, final String filePath, final boolean downloaded, final String blurHash) {
            super(id, symmetricKey, filePath, downloaded);
            // Only blurHash is checked for null; symmetricKey and filePath are stored as given.
            Intrinsics.checkNotNullParameter(blurHash, "blurHash");
            this.id = id;
            this.symmetricKey = symmetricKey;
            this.filePath = filePath;
            this.downloaded = downloaded;
            this.blurHash = blurHash;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MediaMessage)) {
                return false;
            }
            MediaMessage message = (MediaMessage) other;
            if (id != message.id) {
                return false;
            }
            if (!Intrinsics.areEqual(symmetricKey, message.symmetricKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(filePath, message.filePath)) {
                return false;
            }
            if (downloaded != message.downloaded) {
                return false;
            }
            return Intrinsics.areEqual(blurHash, message.blurHash);
        }

        @Override
        public int hashCode() {
            // Folds the long id into an int by XORing its halves; symmetricKey may be null and
            // then adds 0, but filePath and blurHash are hashed directly and so must be non-null
            // for hashCode to return.
            int result = (int) (id ^ id >>> 32);
            result = result * 31 + (symmetricKey == null ? 0 : symmetricKey.hashCode());
            result = result * 31 + filePath.hashCode();
            result = result * 31 + (downloaded ? 1 : 0);
            result = result * 31 + blurHash.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "MediaMessage(id=" + id + ", symmetricKey=" + symmetricKey + ", filePath=" + filePath + ", downloaded=" + downloaded + ", blurHash=" + blurHash + ")";
        }

        @Override
        public boolean isDownloaded() {
            return downloaded;
        }

        @Override
        public String getFilePath() {
            return filePath;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public String getSymmetricKey() {
            return symmetricKey;
        }
    }

    final class AudioRecordMessage extends BaseMessage {
        /**
         * Like MediaMessage, these fields hide the base fields of the same names and receive the
         * same constructor arguments as the super call.
         */
        public final long id;
        public final String symmetricKey;
        public final String filePath;
        public final boolean downloaded;
        public final int durationMs;

        public AudioRecordMessage(final long id, final String symmetricKey, final String filePath, final boolean downloaded, final int durationMs) {
            // No argument is checked for null here, but hashCode below needs a non-null filePath.
            super(id, symmetricKey, filePath, downloaded);
            this.id = id;
            this.symmetricKey = symmetricKey;
            this.filePath = filePath;
            this.downloaded = downloaded;
            this.durationMs = durationMs;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AudioRecordMessage)) {
                return false;
            }
            AudioRecordMessage message = (AudioRecordMessage) other;
            if (id != message.id) {
                return false;
            }
            if (!Intrinsics.areEqual(symmetricKey, message.symmetricKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(filePath, message.filePath)) {
                return false;
            }
            if (downloaded != message.downloaded) {
                return false;
            }
            return durationMs == message.durationMs;
        }

        @Override
        public int hashCode() {
            int result = (int) (id ^ id >>> 32);
            result = result * 31 + (symmetricKey == null ? 0 : symmetricKey.hashCode());
            result = result * 31 + filePath.hashCode();
            result = result * 31 + (downloaded ? 1 : 0);
            // The int duration is added as is; for equal earlier fields, durations 1000 and 1001
            // give hashes one apart.
            result = result * 31 + durationMs;
            return result;
        }

        @Override
        public String toString() {
            return "AudioRecordMessage(id=" + id + ", symmetricKey=" + symmetricKey + ", filePath=" + filePath + ", downloaded=" + downloaded + ", durationMs=" + durationMs + ")";
        }

        @Override
        public boolean isDownloaded() {
            return downloaded;
        }

        @Override
        public String getFilePath() {
            return filePath;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public String getSymmetricKey() {
            return symmetricKey;
        }
    }

    /**
     * Not a BaseMessage, so it carries no id, key or file getters; imagePath is its only non-final
     * field, and assigning it changes the results of equals and hashCode.
     */
    final class LocationMessage implements Message {
        public final double latitude;
        public final double longitude;
        public String imagePath;
        public final boolean downloaded;

        @Override
        public int hashCode() {
            // Hashes the raw bit patterns of both coordinates, matching Double.compare in equals,
            // so that 0.0 and -0.0 differ and NaN matches NaN in both methods.
            long latitudeBits = Double.doubleToLongBits(latitude);
            long longitudeBits = Double.doubleToLongBits(longitude);
            int result = (int) (latitudeBits ^ latitudeBits >>> 32);
            result = result * 31 + (int) (longitudeBits ^ longitudeBits >>> 32);
            // imagePath is hashed without a null check, so hashCode needs it to be non-null.
            result = result * 31 + imagePath.hashCode();
            result = result * 31 + (downloaded ? 1 : 0);
            return result;
        }

        public LocationMessage(final double latitude, final double longitude, final String imagePath, final boolean downloaded) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.imagePath = imagePath;
            this.downloaded = downloaded;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LocationMessage)) {
                return false;
            }
            LocationMessage message = (LocationMessage) other;
            // Double.compare is used instead of == so equality matches the bit-based hash: 0.0 and
            // -0.0 are unequal here and two NaN coordinates are equal.
            if (Double.compare(latitude, message.latitude) != 0) {
                return false;
            }
            if (Double.compare(longitude, message.longitude) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(imagePath, message.imagePath)) {
                return false;
            }
            return downloaded == message.downloaded;
        }

        @Override
        public String toString() {
            return "LocationMessage(latitude=" + latitude + ", longitude=" + longitude + ", imagePath=" + imagePath + ", downloaded=" + downloaded + ")";
        }
    }

    final class DocumentMessage implements Message {
        public final int size;
        public final String name;

        public DocumentMessage(final int size, final String name) {
            // The name must be non-null; size is taken as given, with no sign check.
            Intrinsics.checkNotNullParameter(name, "name");
            this.size = size;
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DocumentMessage)) {
                return false;
            }
            DocumentMessage message = (DocumentMessage) other;
            if (size != message.size) {
                return false;
            }
            return Intrinsics.areEqual(name, message.name);
        }

        @Override
        public int hashCode() {
            // Combines size and name hash; size 2 with name "a" (hash 97) gives 2 * 31 + 97 = 159.
            return size * 31 + name.hashCode();
        }

        @Override
        public String toString() {
            return "DocumentMessage(size=" + size + ", name=" + name + ")";
        }
    }
}
