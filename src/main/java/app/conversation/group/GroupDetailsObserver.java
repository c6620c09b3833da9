/*
 * Redraws the group header whenever a new header entity is observed. Each change reads the binding
 * from the fragment, toggles the events button and subtitle on whether the chat is the user's
 * notes, sets the title, picks the avatar source and writes the member count as a plural string.
 * All values come from the single entity, so the header always reflects the latest emission in
 * full.
 */
package app.conversation.group;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import app.ui.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;
import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.GroupDetailsFragmentBinding;
import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView;

/**
 * Observer that binds the group header information (name, avatar, member count)
 * to the UI fragment.
 */
public final class GroupDetailsObserver<T> implements Observer {
    /**
     * The owning fragment; its binding and resources are read on every change.
     */
    public final GroupDetailsFragment this$0;

    /**
     * Constructor for the GroupDetailsObserver.
     *
     * @param groupDetailsFragment The parent fragment instance.
     */
    public GroupDetailsObserver(GroupDetailsFragment groupDetailsFragment) {
        this.this$0 = groupDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        GroupHeaderUiEntity groupHeaderUiEntity = (GroupHeaderUiEntity) t;
        GroupDetailsFragment groupDetailsFragment = this.this$0;
        GroupDetailsFragmentBinding groupDetailsFragmentBinding = groupDetailsFragment.getBinding();
        View chatDetailsIvEvents = groupDetailsFragmentBinding.groupDetailsInputLayout.chatDetailsIvEvents;
        Intrinsics.checkNotNullExpressionValue(chatDetailsIvEvents, "groupDetailsInputLayout.chatDetailsIvEvents");
        // 0 is View.VISIBLE and 8 is View.GONE, so for the notes chat the events button is removed
        // from layout, and for any other chat it shows.
        chatDetailsIvEvents.setVisibility(!groupHeaderUiEntity.isMyNotes ? 0 : 8);
        View groupSubTitleTv = groupDetailsFragmentBinding.groupSubTitleTv;
        Intrinsics.checkNotNullExpressionValue(groupSubTitleTv, "groupSubTitleTv");
        groupSubTitleTv.setVisibility(!groupHeaderUiEntity.isMyNotes ? 0 : 8);
        groupDetailsFragmentBinding.groupTitleTv.setText(groupHeaderUiEntity.name);
        // The notes chat gets a fixed icon; any other chat draws the avatar from its image, name
        // and id, with the id boxed to Long for the avatar call.
        if (groupHeaderUiEntity.isMyNotes) {
            groupDetailsFragmentBinding.groupAvatar.showNotesIcon();
        } else {
            PersonAvatarImageView groupAvatar = groupDetailsFragmentBinding.groupAvatar;
            Intrinsics.checkNotNullExpressionValue(groupAvatar, "groupAvatar");
            groupAvatar.setAvatar(groupHeaderUiEntity.image, groupHeaderUiEntity.name, Long.valueOf(groupHeaderUiEntity.id), false);
        }
        // The subtitle text is set even when it is hidden, so it is already current if a later
        // entity makes it visible.
        TextView groupSubTitle = groupDetailsFragmentBinding.groupSubTitleTv;
        int countMembers = groupHeaderUiEntity.countMembers;
        // The count picks the plural form and is also the format argument, so 1 gives the singular
        // wording and 5 gives the plural wording with 5 filled in.
        groupSubTitle.setText(AndroidUtils.getQuantityString(groupDetailsFragment, R.plurals.group_member_plurals, countMembers, Integer.valueOf(countMembers)));
    }
}
