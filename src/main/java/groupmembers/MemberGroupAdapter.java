/*
 * Lists group members through a single delegate, with list changes diffed off the main thread by
 * the async differ. The no-argument constructor installs a handler that ignores clicks.
 */
package groupmembers;

import androidx.recyclerview.widget.DiffUtil;

import app.chat.group.MemberGroupEntity;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.functions.Function1;

import util.j_2;

public final class MemberGroupAdapter extends AsyncListDifferDelegationAdapter<MemberGroupEntity> {

        public MemberGroupAdapter() {
            this(DefaultGroupClickHandler.instance);
        }


        public MemberGroupAdapter(final Function1<? super MemberGroupEntity, Unit>
                                          onMemberGroupClick) {
            // The diff callback goes to the differ first, then the one delegate, which handles
            // every position.
            super(new MemberDiffCallback());
            j_2.f(onMemberGroupClick, "onMemberGroupClick");
            super.delegatesManager.addDelegate(new MemberGroupDelegate(onMemberGroupClick));
        }

        public static final class MemberDiffCallback extends DiffUtil.ItemCallback<MemberGroupEntity> {
            @Override
            public boolean areItemsTheSame(final MemberGroupEntity oldItem, final MemberGroupEntity newItem) {
                // Entries whose contacts share a lookup key count as one item even when their
                // profile remote ids differ; when the old contact has no key, only the remote ids
                // decide.
                j_2.f(oldItem, "oldItem");
                j_2.f(newItem, "newItem");
                // Same item when the contacts match, otherwise when the profiles' remote ids match.
                return (oldItem.contact != null && newItem.contact != null && oldItem.contact.lookupKey != null
                                && j_2.a(oldItem.contact.lookupKey, newItem.contact.lookupKey)) || j_2.a(
                        oldItem.profile != null ? oldItem.profile.remoteId : null, newItem.profile != null
                                ? newItem.profile.remoteId : null);
            }

            @Override
            public boolean areContentsTheSame(final MemberGroupEntity oldItem, final MemberGroupEntity newItem) {
                boolean same = false;
                j_2.f(oldItem, "oldItem");
                j_2.f(newItem, "newItem");
                // Contents match only when selection, the whole profile and the contact name are
                // all equal; a change in any of them rebinds the row.
                if (oldItem.selected == newItem.selected
                        && j_2.a(oldItem.profile, newItem.profile)
                        && j_2.a(oldItem.contact != null ? oldItem.contact.name
                        : null, newItem.contact != null ? newItem.contact.name : null)) {
                    same = true;
                }
                return same;
            }
        }
    }
