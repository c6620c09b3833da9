package contacts.details;

import app.livedata.ValueHolder;

/**
 * UI event carrying an SMS invite. Both the phone number and the text must be non-null.
 */
public final class ShareInviteEvent extends ValueHolder<jf.r_2> {
    public final String inviteText;
    public final String phoneNumber;

    public ShareInviteEvent(String phoneNumber, String inviteText) {
        super(jf.r_2.a);
        vf.j_2.f(phoneNumber, "phoneNumber");
        vf.j_2.f(inviteText, "inviteText");
        this.phoneNumber = phoneNumber;
        this.inviteText = inviteText;
    }
}
