/*
 * Builds a sectioned search result. Contacts found for the query become chat summaries and are
 * split by whether they carry a profile id. Each non-empty group goes under its own header.
 */
package app.contacts

import app.contact.toChatSummary
import app.contacts.model.HeaderSearchItem
import app.data.repository.ContactSyncRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.data.repository.named.*

class ContactSectionsUseCase(
    private val contactsRepository: ContactSyncRepository,
) : UseCase<ContactSectionsUseCase.Params, List<Any>>() {

    override suspend fun executeOnBackground(params: Params): List<Any> {

        // An empty query returns no sections and skips the repository call.
        if (params.query.isEmpty()) return emptyList()

        return contactsRepository.findContact(params.accountType, params.query)
            .map { it.toChatSummary() }
            .let { chatSummaries ->
                val filter = chatSummaries.groupBy { it.profileId != null }
                // The profile group always comes first. A group with no members gets no key from
                // groupBy, so its header is left out too.
                mutableListOf<Any>().apply {
                    filter[true]?.let {
                        add(HeaderSearchItem(R.string.chapp_contacts))
                        addAll(it)
                    }
                    filter[false]?.let {
                        add(HeaderSearchItem(R.string.contacts))
                        addAll(it)
                    }
                }
            }
    }

    data class Params(
        val accountType: AccountType,
        val query: String,
    )
}
