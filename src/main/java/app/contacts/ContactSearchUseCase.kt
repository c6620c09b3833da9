/*
 * Looks up contacts of one account type by query through the repository and narrows them by a
 * numeric filter. Params checks the filter when it is built and prints it through a label rather
 * than the raw number.
 */
package app.contacts

import app.data.entity.EntityHelper
import app.data.model.ContactWithProfile
import app.data.repository.ContactSyncRepository
import app.usecase2.UseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import app.data.repository.named.*

class ContactSearchUseCase(
    private val contactsRepository: ContactSyncRepository,
) : UseCase<ContactSearchUseCase.Params, List<ContactWithProfile>>() {

    override suspend fun executeOnBackground(params: Params): List<ContactWithProfile> {
        return contactsRepository.findContact(params.accountType, params.query)
            .filter {
                // Any filter value other than 2 lets every result through.
                when (params.searchFilter) {
                    // filter 2 keeps only contacts that have a profile
                    2 -> it.profile != null
                    else -> true
                }
            }
    }

    data class Params(
        val accountType: AccountType,
        val query: String = "",
        val searchFilter: Int = 2,
    ) {
        init {
            // This runs on every construction, including copy() calls.
            EntityHelper.requireNonZero(searchFilter, "searchFilter")
        }

        override fun toString(): String {
            return "Params(accountType=$accountType, query=$query, searchFilter=${AccountLabels.typeLabel(searchFilter)})"
        }
    }
}
