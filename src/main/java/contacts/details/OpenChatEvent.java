package contacts.details;

import app.livedata.ValueHolder;

/**
 * UI event telling the fragment to open a chat with this phone number.
 */
public final class OpenChatEvent extends ValueHolder<jf.r_2> {
    public final String phoneNumber;

    public OpenChatEvent(String phoneNumber) {
        super(jf.r_2.a);
        this.phoneNumber = phoneNumber;
    }
}
