package app.chat.accountsearch

import android.app.Application
import app.data.repository.AccountSession
import app.data.repository.ContactSyncRepository
import app.data.repository.ConversationRepository
import app.data.repository.GroupRepository
import app.either.Either
import app.message2.ChatType
import app.sharing3.SharingContactEntity
import app.sharing3.SharingEntity
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.data.entity.accounts.AccountType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sharing.SharingChatEntity

/** The share-into-a-chat search: the targets the sharing screen lists for a query. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSearchUseCaseTest {

    /** An implementation whose named methods give these answers; any other call fails the test. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name in byName) byName[method.name] else throw AssertionError("unexpected call ${method.name}")
        } as T
    }

    @Test
    fun contactsComeFirstThenChatsAndGroupsNewestFirst() = runBlocking {
        val useCase = AccountSearchUseCase(
            fake<ConversationRepository>("fetchHistory" to listOf(
                SharingEntity.SharingChatsEntity(3, "Ann", null, null, 100L),
                SharingEntity.SharingChatsEntity(4, "Bob", "Lee", null, 300L)
            )),
            fake<GroupRepository>("fetchGroupInfo" to listOf(SharingEntity.SharingGroupEntity(7, "Team", null, 200L, 2))),
            fake<ContactSyncRepository>("fetchContact" to listOf(SharingContactEntity(9, "Cid", null))),
            fake<AccountSession>("getAccountsHolder" to null)
        )

        val targets = (useCase.execute(AccountSearchUseCase.Params(AccountType.PERSONAL, "")) as Either.Right).value

        assertEquals(
            listOf("Cid" to ChatType.PRIVATE, "Bob Lee" to ChatType.PRIVATE, "Team" to ChatType.GROUP, "Ann " to ChatType.PRIVATE),
            targets.map { it.name to it.chatType }
        )
        assertEquals(listOf(9L, 4L, 7L, 3L), targets.map(SharingChatEntity::chatId))
        assertEquals(2, targets[2].groupType)
    }
}
