package chat.sharing

import android.app.Application
import android.os.Looper
import app.chat.accountsearch.AccountSearchUseCase
import app.data.repository.AccountSession
import app.data.repository.ContactSyncRepository
import app.data.repository.ConversationRepository
import app.data.repository.GroupRepository
import app.error.ErrorMessageSource
import app.message2.ChatType
import app.screen.DelegatingRouter
import app.sharing.SharingChatEntity
import app.sharing3.SharingContactEntity
import app.sharing3.SharingEntity
import java.lang.reflect.Proxy
import o.chappme.chapp.android.data.entity.accounts.AccountType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sharing.SharedData

/** The search screen of sharing: its first (empty) search lists every target as a row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatSharingViewModelTest {

    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name in byName) byName[method.name] else throw AssertionError("unexpected call ${method.name}")
        } as T
    }

    @Test
    fun theFirstSearchListsContactsThenChatsWithTheNotesGroupAsDefaultImage() {
        val vm = ChatSharingViewModel(
            AccountType.PERSONAL, SharedData.TextContent("hello"), DelegatingRouter(null),
            AccountSearchUseCase(
                fake<ConversationRepository>("fetchHistory" to listOf(SharingEntity.SharingChatsEntity(3, "Ann", "Lee", null, 100L))),
                fake<GroupRepository>("fetchGroupInfo" to listOf(SharingEntity.SharingGroupEntity(8, "Notes", null, 200L, 2))),
                fake<ContactSyncRepository>("fetchContact" to listOf(SharingContactEntity(9, "Cid", null))),
                fake<AccountSession>("getAccountsHolder" to null)
            ),
            object : ErrorMessageSource {
                override fun messageFor(throwable: Throwable): String = throw AssertionError(throwable)
                override fun messageForBody(responseBody: ResponseBody): String = throw AssertionError()
            }
        )
        vm.chats.observeForever { }
        var rows: Any? = null
        repeat(500) {
            if (rows == null) {
                shadowOf(Looper.getMainLooper()).idle()
                rows = vm.chats.value
                Thread.sleep(10)
            }
        }

        assertEquals(
            listOf(
                SharingChatEntity(9, "Cid", null, ChatType.PRIVATE, false),
                SharingChatEntity(8, "Notes", null, ChatType.GROUP, true),
                SharingChatEntity(3, "Ann Lee", null, ChatType.PRIVATE, false)
            ),
            rows
        )
    }
}
