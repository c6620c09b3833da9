package app.chatsearch

import accounts.AccountNetworkUseCase
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.chat.preview.ChatPreviewUiEntity
import app.chat.preview.GroupPreviewUiEntity
import app.conversation.domain.SearchChatsUseCase
import app.screen.DelegatingRouter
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

/** Search chats: a query finds the account's stored group and 1:1 chat by name, and nothing else. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchChatsByNameTest {
    @get:Rule val stored = StoredChats()

    @Test
    fun theGroupAndTheChatAreFoundByName() {
        for ((id, name) in listOf(11L to "Lee family", 12L to "Engines")) stored.storeGroup(id, name, "", 100 + id)
        stored.storeChat(PROFILE_ID, "Hi")

        val vm = SearchListChatViewModel(AccountType.PERSONAL, DelegatingRouter(null), SearchChatsUseCase(stored.chats()),
            AccountNetworkUseCase(stored.session(AccountsHolder(null, StoredChats.ACCOUNT, true, "token"))), stored.resources)
        // The user types once the page's account has loaded.
        HostRun.until { vm.accountEntity }
        vm.viewModelScope.launch { SearchChatsContinuation(vm, "lee", null).invoke(this) }
        val found = HostRun.until { vm.getState().chats.takeIf { it.isNotEmpty() } }

        assertEquals(2, found.size)
        assertEquals("Lee family", found.filterIsInstance<GroupPreviewUiEntity>().single().name)
        assertEquals("Ann Lee", found.filterIsInstance<ChatPreviewUiEntity>().single().name)
    }

    private companion object {
        const val PROFILE_ID = 42L
    }
}
