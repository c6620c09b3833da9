package contacts.details

import android.net.Uri
import app.contacts.AddContactByUriUseCase
import app.either.Either
import converters.ContactConverter

class ContactAddedJob(
    private val viewModel: ContactsViewModel,
    private val contactUri: Uri
) {

    /**
     * Passes the contacts currently in state along with the uri. On Left, the error message, or an
     * empty string if it is null, is sent as an OpenChatEvent. A non-null Right value starts a
     * resync.
     */
    suspend operator fun invoke() {
        var errorMessage = ""
        val contacts = viewModel.state.contacts.map { contact ->
            ContactConverter.convert(contact)
        }
        val params = AddContactByUriUseCase.Params(uri = contactUri, contactList = contacts)
        val result = viewModel.addContactByUriUseCase(params)
        when (result) {
            is Either.Left -> {
                errorMessage = result.value.message ?: ""
                viewModel.setUiEvent(OpenChatEvent(errorMessage))
            }
            is Either.Right -> {
                val error = result.value
                if (error != null) {
                    viewModel.synchronizeContacts()
                }
            }
        }
    }
}
