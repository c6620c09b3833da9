/*
 * One-off UI event holding the phone number to text and the invite message. The ValueHolder
 * payload is only Unit; the data lives in the two fields.
 */
package contacts.details;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShareInviteEvent extends ValueHolder<Unit> {
    public final String inviteText;
    public final String phoneNumber;

    public ShareInviteEvent(String phoneNumber, String inviteText) {
        super(Unit.INSTANCE);
        vf.j_2.f(phoneNumber, "phoneNumber");
        vf.j_2.f(inviteText, "inviteText");
        this.phoneNumber = phoneNumber;
        this.inviteText = inviteText;
    }
}
