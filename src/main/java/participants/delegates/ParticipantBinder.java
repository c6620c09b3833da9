package participants.delegates;

import java.util.List;
import java.util.Objects;

import jf.r_2;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.ListItemParticipantsBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;
import function.l_2;
import ui.participants.ParticipantItem;
import util.j_2;
import util.k_2;

/**
 * Runs with the payload list and fills the name and avatar from the delegate's current item. The
 * item is re-read each time rather than stored.
 */
public final class ParticipantBinder extends k_2 implements l_2 {
    public final qe.a_2<ParticipantItem, ListItemParticipantsBinding> delegate;

    @Override
    public final Object c(final Object payloadsObject) {
        final List<?> payloads = (List<?>) payloadsObject;
        j_2.f(payloads, "it");
        final qe.a_2<ParticipantItem, ListItemParticipantsBinding> delegate = this.delegate;
        final ListItemParticipantsBinding viewBinding = delegate.t;
        final ParticipantItem item = delegate.b();
        // A null lastName becomes an empty string. For example, "Ann" with no last name shows as
        // "Ann " with a trailing space.
        viewBinding.nameText.setText((CharSequence) (item.firstName + " " + Objects.toString(item.lastName, "")));
        final PersonAvatarImageView participantAvatar = viewBinding.participantAvatar;
        j_2.e(participantAvatar, "participantAvatar");
        final Avatar avatar = delegate.b().avatar;
        String thumb = null;
        // With no avatar, thumb stays null and the avatar view gets only the name and id.
        if (avatar != null) {
            thumb = avatar.thumb;
        }
        final String firstName = delegate.b().firstName;
        final Long participantId = delegate.b().participantId;
        participantAvatar.bind(thumb, firstName, participantId, false);
        return r_2.a;
    }

    public ParticipantBinder(final qe.a_2<ParticipantItem, ListItemParticipantsBinding> delegate) {
        super(1);
        this.delegate = delegate;
    }
}
