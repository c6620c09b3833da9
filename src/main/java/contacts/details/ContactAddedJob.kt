/*
 * Converts the view model's current contacts and asks the add-by-URI use case to handle the given
 * contact URI against that list. A failure's message, or an empty string when the failure has
 * none, is passed to the view model as an OpenChatEvent, while a non-null success value starts a
 * new contact sync.
 */
package contacts.details

import android.net.Uri
import app.contacts.AddContactByUriUseCase
import app.either.Either
import converters.ContactConverter

class ContactAddedJob(
    private val viewModel: ContactsViewModel,
    private val contactUri: Uri
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java handlers launch it in: a suspend lambda whose continuation comes later. */
    constructor(viewModel: ContactsViewModel, contactUri: Uri, continuation: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, contactUri)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()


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
                // A null success value ends the job with no sync and no event.
                if (error != null) {
                    viewModel.synchronizeContacts()
                }
            }
        }
    }
}
