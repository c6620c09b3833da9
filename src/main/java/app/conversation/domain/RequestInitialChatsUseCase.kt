/*
 * Ensures that a local notes group exists for the given account type, then sends a request frame
 * over the socket. doWork first calls createMyNotesIfNotExist. That method builds a protected
 * group marked as my notes, with a fixed negative id per account type, saves it, and then passes
 * its single owner member to the repository. Next, doWork builds an Envelope whose kind comes from
 * the account type, attaches a built Record as the payload, Base64-encodes the envelope and sends
 * it. If there is no accounts holder, or no account of that type, the notes step is skipped and
 * the frame is still sent.
 */
package app.conversation.domain

import app.contact.EntityMappers
import app.contact.Group
import app.contact.MemberOfGroup
import app.data.repository.AccountSession
import app.data.repository.GroupRepository
import app.messages.Envelope
import app.messages.Record
import app.resources.ResourceSource
import app.socket2.SocketClient
import app.usecase2.UseCase
import app.utils.MediaUtils
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.Avatar
import app.contact.named.*

class RequestInitialChatsUseCase(
    private val socketClient: SocketClient,
    private val groupRepository: GroupRepository,
    private val authRepository: AccountSession,
    private val resourceProvider: ResourceSource
) : UseCase<AccountType, Unit>() {

    override suspend fun doWork(p: AccountType) {
        createMyNotesIfNotExist(p)
        val envelope = Envelope.newBuilder()
        // Envelope kinds are numbered from 1 in account type order
        envelope.kind = p.ordinal + 1
        envelope.mode = ""
        val record = Record.newBuilder()
        record.setType(3)
        envelope.payload = record.build()
        // The whole built envelope is Base64-encoded and sent as one frame.
        socketClient.sendFrame(MediaUtils.encodeToBase64(envelope.build()))
    }


    private suspend fun createMyNotesIfNotExist(type: AccountType) {
        val ownerId = when (type) {
            // PERSONAL maps to -1 and BUSINESS maps to -2. These ids serve as both the group id
            // and its owner's member id.
            AccountType.PERSONAL -> -1L
            AccountType.BUSINESS -> -2L
        }
        // Either missing value returns early, before any group or member is written.
        val accountsHolder = authRepository.getAccountsHolder() ?: return
        val account = accountsHolder.accountsByType[type] ?: return
        val avatar = Avatar("", "")
        val groupName = resourceProvider.getString(R.string.my_notes)
        val chat = Group(
            id = ownerId,
            name = groupName,
            description = "",
            avatar = avatar,
            protected = true,
            authorities = emptyList(),
            accountType = type,
            hasMissedChats = false,
            mutedUntil = null,
            isMyNotes = true
        )
        // The group is saved before the owner member that references its id is handed over.
        groupRepository.saveGroup(chat)
        // The owner is the notes group's one member, in that group (-1 or -2).
        val owner = MemberOfGroup.EMPTY.copy(
            id = ownerId,
            groupId = ownerId,
            // A joined member, as the group's header counts and names only joined members' groups.
            status = MemberOfGroup.MemberStatus.JOINED,
            profile = EntityMappers.toProfile(EntityMappers.toAccount(account))
        )
        // The owner's profile comes from the stored account for this type, converted through
        // EntityMappers.
        groupRepository.renameGroup(owner)
    }
}
