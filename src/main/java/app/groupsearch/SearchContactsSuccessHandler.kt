package app.groupsearch

import app.contacts.model.ContactWithProfile

/**
 * refer to [SearchGroupViewModel.searchContacts]
 */
class SearchContactsSuccessHandler(
    private val viewModel: SearchGroupViewModel
) : (List<ContactWithProfile>) -> Unit {

    /**
     * A contact without a profile is kept whenever any group member also lacks one, because null
     * remote ids compare equal.
     */
    override fun invoke(contactsList: List<ContactWithProfile>) {
        // keep only the found contacts that belong to the group
        val members = contactsList.filter { contact ->
            viewModel.allowContactsGroup.contacts
                .map { it.profile?.remoteId }
                .contains(contact.profile?.remoteId)
        }

        viewModel.sendAction(
            SearchGroupViewModel.ViewAction.SearchViewAction(members)
        )
    }
}
