/*
 * Receives the contacts found by the group search and passes on only those that belong to the view
 * model's group.
 */
package app.groupsearch

import app.contacts.ContactWithProfile

/**
 * refer to [SearchGroupViewModel.searchContacts]
 */
class SearchContactsSuccessHandler(
    private val viewModel: SearchGroupViewModel
) : (List<ContactWithProfile>) -> Unit {

    /**
     * A contact is kept when its profile remoteId equals some member's. A contact whose remoteId
     * resolves to null is kept if any member's also does.
     */
    override fun invoke(contactsList: List<ContactWithProfile>) {
        // keep only the found contacts that belong to the group
        val members = contactsList.filter { contact ->
            viewModel.allowContactsGroup.members
                .map { it.profile?.remoteId }
                .contains(contact.profile?.remoteId)
        }

        viewModel.sendAction(
            SearchGroupViewModel.ViewAction.SearchViewAction(ArrayList(members))
        )
    }
}
