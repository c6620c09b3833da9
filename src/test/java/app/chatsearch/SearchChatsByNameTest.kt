package app.chatsearch

import accounts.AccountNetworkUseCase
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.chat.preview.ChatPreviewUiEntity
import app.chat.preview.GroupPreviewUiEntity
import app.conversation.domain.SearchChatsUseCase
import app.data.repository.ConversationRepository
import app.screen.DelegatingRouter
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.AccountsHolder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.chat.list.StoredChats
import o.chappme.chapp.android.ui.host.HostRun

/** Search chats: a query finds the account's stored group and 1:1 chat by name, and nothing else; a newer query's results stay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchChatsByNameTest {
    @get:Rule val stored = StoredChats()

    @Test
    fun theGroupAndTheChatAreFoundByName() {
        for ((id, name) in listOf(11L to "Lee family", 12L to "Engines")) stored.storeGroup(id, name, "", 100 + id)
        stored.storeChat(PROFILE_ID, "Hi")

        val vm = viewModel(stored.chats())
        // The user types once the page's account has loaded.
        HostRun.until { vm.accountEntity }
        vm.viewModelScope.launch { SearchChatsContinuation(vm, "lee", null).invoke(this) }
        val found = HostRun.until { vm.getState().chats.takeIf { it.isNotEmpty() } }

        assertEquals(2, found.size)
        assertEquals("Lee family", found.filterIsInstance<GroupPreviewUiEntity>().single().name)
        assertEquals("Ann Lee", found.filterIsInstance<ChatPreviewUiEntity>().single().name)
    }

    @Test
    fun aSearchForAnEarlierQueryThatEndsLastLeavesTheLatestResults() {
        for ((id, name) in listOf(11L to "Lee family", 12L to "Engines")) stored.storeGroup(id, name, "", 100 + id)
        stored.storeChat(PROFILE_ID, "Hi")
        // The search for the first letter typed ends only after the one for the whole word.
        val firstEnds = CountDownLatch(1)
        val chats = stored.chats()
        val vm = viewModel(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConversationRepository::class.java)) { _, method, args ->
            if (method.name == "searchMessages" && args[2] == "e") firstEnds.await()
            method.invoke(chats, *args)
        } as ConversationRepository)
        HostRun.until { vm.accountEntity }

        val queryChanged = SearchQueryChangedLambda(SearchChatListFragment().apply { viewModel = vm })
        queryChanged.invoke("e")
        queryChanged.invoke("lee")
        HostRun.until { vm.getState().chats.takeIf { it.isNotEmpty() } }
        firstEnds.countDown()
        HostRun.untilTrue { vm.viewModelScope.coroutineContext[Job]!!.children.none() }

        assertEquals(listOf("Ann Lee", "Lee family"), vm.getState().chats.map { (it as? ChatPreviewUiEntity)?.name ?: (it as GroupPreviewUiEntity).name }.sorted())
    }

    private fun viewModel(chats: ConversationRepository) = SearchListChatViewModel(AccountType.PERSONAL, DelegatingRouter(null), SearchChatsUseCase(chats),
        AccountNetworkUseCase(stored.session(AccountsHolder(null, StoredChats.ACCOUNT, true, "token"))), stored.resources)

    private companion object {
        const val PROFILE_ID = 42L
    }
}
