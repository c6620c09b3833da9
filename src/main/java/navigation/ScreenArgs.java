package navigation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import sharing.SharedData;

/**
 * Arguments that one screen hands to the next. MessageArgs carries a message by its id to the
 * sharing picker, which takes it as its SharedData.
 */
public final class ScreenArgs {

    private ScreenArgs() {
    }

    public static final class MessageArgs extends SharedData {
        public static final Parcelable.Creator<MessageArgs> CREATOR = new Parcelable.Creator<MessageArgs>() {
            @Override
            public MessageArgs createFromParcel(Parcel parcel) {
                return new MessageArgs(parcel.readString());
            }

            @Override
            public MessageArgs[] newArray(int size) {
                return new MessageArgs[size];
            }
        };

        public final String messageId;

        public MessageArgs(String messageId) {
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            this.messageId = messageId;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.messageId);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof MessageArgs && this.messageId.equals(((MessageArgs) other).messageId));
        }

        @Override
        public int hashCode() {
            return this.messageId.hashCode();
        }
    }
}
