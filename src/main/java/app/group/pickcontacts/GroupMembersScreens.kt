package app.group.pickcontacts

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.chat.group.GroupOfMembersUiEntity
import app.groupcreate.CreateGroupFragment
import app.groupsearch.SearchGroupFragment
import com.github.terrakok.cicerone.androidx.Creator
import o.chappme.chapp.android.data.entity.accounts.AccountType

/**
 * The next step of the group-contact picker: the new group form with the picked members.
 */
fun groupMembersScreenCreator(
    accountType: AccountType,
    groupOfMembersUiEntity: GroupOfMembersUiEntity
): Creator<FragmentFactory, Fragment> = object : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = CreateGroupFragment().apply {
        arguments = Bundle().apply {
            putSerializable("o.chappme.chapp.android.ui.conversation.group.create.CreateGroupFragment.ACCOUNT_TYPE", accountType)
            putParcelable("o.chappme.chapp.android.ui.conversation.group.create.CreateGroupFragment.GROUP_CONTACTS", groupOfMembersUiEntity)
        }
    }
}

/**
 * The contact search of the group-contact picker, limited to the listed contacts.
 */
fun searchMembersScreenCreator(
    accountType: AccountType,
    groupOfMembersUiEntity: GroupOfMembersUiEntity
): Creator<FragmentFactory, Fragment> = object : Creator<FragmentFactory, Fragment> {
    override fun create(argument: FragmentFactory): Fragment = SearchGroupFragment().apply {
        arguments = Bundle().apply {
            putSerializable("o.chappme.chapp.android.ui.conversation.group.pick_contacts.search.SearchGroupContactsFragment.ACCOUNT_TYPE", accountType)
            putParcelable("o.chappme.chapp.android.ui.conversation.group.pick_contacts.search.SearchGroupContactsFragment.ALLOW_CONTACTS", groupOfMembersUiEntity)
        }
    }
}
