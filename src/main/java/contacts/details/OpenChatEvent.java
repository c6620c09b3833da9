/*
 * One-off UI event naming the phone number whose chat ContactsEventHandler should open.
 */
package contacts.details;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class OpenChatEvent extends ValueHolder<Unit> {
    public final String phoneNumber;

    public OpenChatEvent(String phoneNumber) {
        super(Unit.INSTANCE);
        this.phoneNumber = phoneNumber;
    }
}
