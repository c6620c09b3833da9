package app.sharing2

import accounts.AccountNetworkUseCase
import android.app.Application
import android.os.Looper
import app.data.repository.AccountSession
import app.data.repository.ContactSyncRepository
import app.data.repository.ConversationRepository
import app.data.repository.GroupRepository
import app.error.ErrorMessageSource
import app.message2.ChatType
import app.resources.ResourceSource
import app.screen.DelegatingRouter
import app.sharing.SharingChatEntity
import app.sharing.SharingTitleEntity
import app.sharing3.SharingChatsPreviewUseCase
import app.sharing3.SharingContactEntity
import app.sharing3.SharingContactsUseCase
import app.sharing3.SharingEntity
import java.lang.reflect.Proxy
import o.chappme.chapp.android.data.entity.accounts.AccountType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sharing.SharedData

/** The chats offered when another app shares into this one: the sharing list of an account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharingChatsViewModelTest {

    /** An implementation whose named methods give these answers (a Throwable is thrown). */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            val answer = if (method.name in byName) byName[method.name] else throw AssertionError("unexpected call ${method.name}")
            if (answer is Throwable) throw answer else answer
        } as T
    }

    private val resources = object : ResourceSource {
        override fun getFormattedString(resourceIdentifier: Int, vararg arguments: Any?): String =
            RuntimeEnvironment.getApplication().getString(resourceIdentifier)

        override fun getPluralString(quantity: Int, vararg arguments: Any?): String = throw AssertionError()
        override fun getColor(resourceIdentifier: Int): Int = throw AssertionError()
        override fun getCardElevation(): Int = throw AssertionError()
    }

    private val errors = object : ErrorMessageSource {
        override fun messageFor(throwable: Throwable): String = "failed: " + throwable.message
        override fun messageForBody(responseBody: ResponseBody): String = throw AssertionError()
    }

    private fun viewModel(history: Any, contacts: Any): SharingChatsViewModel {
        val session = fake<AccountSession>("getAccountsHolder" to null)
        return SharingChatsViewModel(
            AccountType.PERSONAL, SharedData.TextContent("hello"), DelegatingRouter(null),
            SharingChatsPreviewUseCase(
                fake<ConversationRepository>("fetchHistory" to history),
                fake<GroupRepository>("fetchGroupInfo" to listOf(
                    SharingEntity.SharingGroupEntity(7, "Team", null, 300L, 1),
                    SharingEntity.SharingGroupEntity(8, "Notes", null, 20L, 2)
                ))
            ),
            AccountNetworkUseCase(session),
            SharingContactsUseCase(fake<ContactSyncRepository>("fetchContact" to contacts)),
            errors, resources
        )
    }

    /** Observes the live data and runs the main looper until it has a value (the work runs on IO). */
    private fun <T> await(data: androidx.lifecycle.LiveData<T>): T {
        data.observeForever { }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun listsChatsNewestFirstThenContactsUnderTitlesWithTheNotesGroupMarked() {
        val vm = viewModel(
            history = listOf(SharingEntity.SharingChatsEntity(3, "Ann", "Lee", null, 100L)),
            contacts = listOf(SharingContactEntity(9, "Cid", null))
        )

        assertEquals(
            listOf(
                SharingTitleEntity("Chats"),
                SharingChatEntity(7, "Team", null, ChatType.GROUP, false),
                SharingChatEntity(3, "Ann Lee", null, ChatType.PRIVATE, false),
                SharingChatEntity(8, "Notes", null, ChatType.GROUP, true),
                SharingTitleEntity("Contacts"),
                SharingChatEntity(9, "Cid", null, ChatType.PRIVATE, false)
            ),
            await(vm.chats)
        )
    }

    @Test
    fun aFailedLoadShowsTheErrorText() {
        val vm = viewModel(history = IllegalStateException("offline"), contacts = emptyList<Any>())

        assertEquals("failed: offline", await(vm.errorMessage))
    }
}
