package sharing;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * What another app shared into a chat (ACTION_SEND): a text or a stream. It travels in fragment
 * arguments, so it is Parcelable.
 */
public abstract class SharedData implements Parcelable {

    protected SharedData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class TextContent extends SharedData {
        public static final Parcelable.Creator<TextContent> CREATOR = new Parcelable.Creator<TextContent>() {
            @Override
            public TextContent createFromParcel(Parcel parcel) {
                return new TextContent(parcel.readString());
            }

            @Override
            public TextContent[] newArray(int size) {
                return new TextContent[size];
            }
        };

        public final String text;

        public TextContent(String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public String getText() {
            return this.text;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.text);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof TextContent && this.text.equals(((TextContent) other).text));
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "TextContent(text=" + this.text + ')';
        }
    }

    public static final class StreamContent extends SharedData {
        public static final Parcelable.Creator<StreamContent> CREATOR = new Parcelable.Creator<StreamContent>() {
            @Override
            public StreamContent createFromParcel(Parcel parcel) {
                return new StreamContent((Uri) parcel.readParcelable(Uri.class.getClassLoader()));
            }

            @Override
            public StreamContent[] newArray(int size) {
                return new StreamContent[size];
            }
        };

        public final Uri uri;

        public StreamContent(Uri uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            this.uri = uri;
        }

        public Uri getUri() {
            return this.uri;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(this.uri, flags);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof StreamContent && this.uri.equals(((StreamContent) other).uri));
        }

        @Override
        public int hashCode() {
            return this.uri.hashCode();
        }

        @Override
        public String toString() {
            return "StreamContent(uri=" + this.uri + ')';
        }
    }
}
