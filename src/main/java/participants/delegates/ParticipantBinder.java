/*
 * Per-bind callback that fills one participant row, its name text and its avatar view, from the
 * holder's current item. It keeps the holder it was created for, so each invoke reads whichever
 * item that holder is bound to at that moment.
 */
package participants.delegates;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.databinding.ListItemParticipantsBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;
import kotlin.jvm.functions.Function1;
import ui.participants.ParticipantItem;
import util.j_2;
import kotlin.jvm.internal.Lambda;

public final class ParticipantBinder extends Lambda implements Function1 {
    /**
     * The holder this binder writes into, fixed at construction by ParticipantDelegateRegistrar.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ParticipantItem, ListItemParticipantsBinding> delegate;

    @Override
    public final Object invoke(final Object payloadsObject) {
        final List<?> payloads = (List<?>) payloadsObject;
        // The payload list goes to j_2.f and is otherwise ignored, so every call rebinds the whole
        // row.
        j_2.f(payloads, "it");
        final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ParticipantItem, ListItemParticipantsBinding> delegate = this.delegate;
        final ListItemParticipantsBinding viewBinding = delegate.getBinding();
        final ParticipantItem item = delegate.getItem();
        // A null lastName becomes an empty string, so firstName "Ana" with no last name shows "Ana
        // " with a trailing space.
        viewBinding.nameText.setText((CharSequence) (item.firstName + " " + Objects.toString(item.lastName, "")));
        final PersonAvatarImageView participantAvatar = viewBinding.participantAvatar;
        j_2.e(participantAvatar, "participantAvatar");
        final Avatar avatar = delegate.getItem().avatar;
        // With no avatar, thumb stays null and is still passed to bind along with the first name
        // and participant id.
        String thumb = null;
        if (avatar != null) {
            thumb = avatar.thumb;
        }
        final String firstName = delegate.getItem().firstName;
        final Long participantId = delegate.getItem().participantId;
        participantAvatar.bind(thumb, firstName, participantId, false);
        return Unit.INSTANCE;
    }

    public ParticipantBinder(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ParticipantItem, ListItemParticipantsBinding> delegate) {
        super(1);
        this.delegate = delegate;
    }
}
