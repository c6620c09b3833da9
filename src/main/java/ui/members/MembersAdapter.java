/*
 * Shows a list of MembersListItem rows by handing each row kind to an adapter delegate, while
 * AsyncListDifferDelegationAdapter diffs new lists off the main thread using DiffCallback. The
 * constructor registers five delegates under view types 0 to 4. MemberAdapter and
 * AdminMemberAdapter share the member click handler, GroupHeaderAdapter gets the add-members
 * action and ShowMoreAdapter gets the show-more action. submitList hands a new list to the differ.
 */
package ui.members;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import androidx.recyclerview.widget.DiffUtil;

import app.contact.Contact;
import app.contact.PublicProfile;

import function.NullaryFunction;

import app.chat.group.MemberGroupEntity;

import app.chat.groupinfo.AddMemberAction;
import app.chat.groupinfo.ShowMoreAction;

import app.conversation.groupinfo.AdminMemberAdapter;
import app.conversation.groupinfo.GroupDividerDelegate;
import app.conversation.groupinfo.GroupHeaderAdapter;
import app.conversation.groupinfo.MemberAdapter;
import app.conversation.groupinfo.ShowMoreAdapter;

import group.titles.MembersListItem;
import group.titles.TitleGroupMember;

import kotlin.jvm.internal.Intrinsics;

public final class MembersAdapter extends AsyncListDifferDelegationAdapter<MembersListItem> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Both methods cast to MembersListItem and check for null, so the list may hold only non-null
     * MembersListItem rows.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            MembersListItem oldItem = (MembersListItem) oldObject;
            MembersListItem newItem = (MembersListItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            String newName = null;
            // Title rows match in content when their titles are equal, with two null titles
            // counting as equal.
            if ((oldItem instanceof TitleGroupMember) && (newItem instanceof TitleGroupMember)) {
                return Intrinsics.areEqual(((TitleGroupMember) oldItem).title, ((TitleGroupMember) newItem).title);
            }
            // Every other pair, such as two rows of different kinds, reports a change.
            if (!(oldItem instanceof MemberGroupEntity) || !(newItem instanceof MemberGroupEntity)) {
                return false;
            }
            MemberGroupEntity memberGroupEntity = (MemberGroupEntity) oldItem;
            // A member row is unchanged only if its selected flag, its profile (by equals) and its
            // contact name all match; a missing contact counts as a null name.
            if (memberGroupEntity.selected != ((MemberGroupEntity) newItem).selected || !Intrinsics.areEqual(memberGroupEntity.profile, ((MemberGroupEntity) newItem).profile)) {
                return false;
            }
            Contact oldContact = memberGroupEntity.contact;
            String oldName = oldContact != null ? oldContact.name : null;
            Contact contact = ((MemberGroupEntity) newItem).contact;
            if (contact != null) {
                newName = contact.name;
            }
            return Intrinsics.areEqual(oldName, newName);
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            Long oldRemoteId;
            MembersListItem oldItem = (MembersListItem) oldObject;
            MembersListItem newItem = (MembersListItem) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            Long newRemoteId = null;
            // Only member rows can be the same item; any other kind, even two title rows, counts
            // as new.
            if (!(oldItem instanceof MemberGroupEntity) || !(newItem instanceof MemberGroupEntity)) {
                return false;
            }
            Contact contact = ((MemberGroupEntity) oldItem).contact;
            String lookupKey = contact != null ? contact.lookupKey : null;
            Contact contact2 = ((MemberGroupEntity) newItem).contact;
            // A non-null contact lookup key that is equal on both sides settles identity.
            if (lookupKey != null && Intrinsics.areEqual(lookupKey, contact2 != null ? contact2.lookupKey : null)) {
                return true;
            }
            // Otherwise the profile remoteId decides, and a missing profile gives null. Two member
            // rows whose lookup keys don't match and that both lack a profile count as the same
            // item, while a profile on only one side never matches.
            PublicProfile publicProfile = ((MemberGroupEntity) oldItem).profile;
            if (publicProfile != null) {
                oldRemoteId = Long.valueOf(publicProfile.remoteId);
            } else {
                oldRemoteId = null;
            }
            PublicProfile publicProfile2 = ((MemberGroupEntity) newItem).profile;
            if (publicProfile2 != null) {
                newRemoteId = Long.valueOf(publicProfile2.remoteId);
            }
            return Intrinsics.areEqual(oldRemoteId, newRemoteId);
        }
    }

    public MembersAdapter(AddMemberAction addMembersAction, ShowMoreAction showMoreAction, int i) {
        super(new DiffCallback());
        NullaryFunction onShowMoreClick = showMoreAction;
        NullaryFunction onAddMembersClick = addMembersAction;
        // Bits of i select the default handlers; without bit 1 no member click handler is set.
        NoOpItemClickListener onMemberGroupClick;
        if ((i & 1) != 0) {
            onMemberGroupClick = NoOpItemClickListener.INSTANCE;
        } else {
            onMemberGroupClick = null;
        }
        // Bits 2 and 4 replace the passed action even when it is non-null; with the bit clear, the
        // passed action is kept.
        if ((i & 2) != 0) {
            onAddMembersClick = NoOpAction.INSTANCE;
        }
        if ((i & 4) != 0) {
            onShowMoreClick = NoOpShowMoreAction.INSTANCE;
        }
        // These checks run after the defaults are applied, so a null handler passes only when its
        // bit is set.
        Intrinsics.checkNotNullParameter(onMemberGroupClick, "onMemberGroupClick");
        Intrinsics.checkNotNullParameter(onAddMembersClick, "onAddMembersClick");
        Intrinsics.checkNotNullParameter(onShowMoreClick, "onShowMoreClick");
        // The first argument is the view type; SwipeBackgroundDecoration draws and moves only rows
        // of type 0, which are the MemberAdapter rows.
        delegatesManager.addDelegate(0, (com.hannesdorfmann.adapterdelegates4.AdapterDelegate) new MemberAdapter(onMemberGroupClick));
        delegatesManager.addDelegate(1, (com.hannesdorfmann.adapterdelegates4.AdapterDelegate) new AdminMemberAdapter(onMemberGroupClick));
        delegatesManager.addDelegate(2, (com.hannesdorfmann.adapterdelegates4.AdapterDelegate) new GroupHeaderAdapter(onAddMembersClick));
        delegatesManager.addDelegate(3, new GroupDividerDelegate());
        delegatesManager.addDelegate(4, (com.hannesdorfmann.adapterdelegates4.AdapterDelegate) new ShowMoreAdapter(onShowMoreClick));
    }

    public MembersAdapter() {
        // Mask 7 sets all three bits, so each null argument is replaced by a no-op.
        this(null, null, 7);
    }

    /** Shows the given rows (GroupInfoStateRenderer). */
    public final void submitList(java.util.List<MembersListItem> items) {
        setItems(items);
    }
}
