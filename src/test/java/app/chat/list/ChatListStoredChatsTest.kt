package app.chat.list

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.contact.EntityMappers
import app.chat.preview.GroupPreviewUiEntity
import app.data.repository.MessageRepository
import kotlinx.coroutines.launch
import o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.Avatar
import o.chappme.chapp.android.data.entity.accounts.PrivacySettingsNetworkEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.chat.list.StoredChats.Companion.ACCOUNT_ID
import o.chappme.chapp.android.ui.host.HostRun

/** The chat list page: the signed-in account's stored group comes up as a row; the work page's placeholder goes once a work profile is made. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatListStoredChatsTest {
    @get:Rule val stored = StoredChats()

    @Test
    fun theAccountsStoredGroupIsListed() {
        stored.storeGroup(11L, "Engines", "about engines", ACCOUNT_ID)

        val vm = stored.viewModel(HostRun.unused<MessageRepository>())
        val rows = HostRun.until { vm.getState2().chatPreviewList.takeIf { it.isNotEmpty() } }

        val row = rows.single() as GroupPreviewUiEntity
        assertEquals(11L, row.id)
        assertEquals("Engines", row.name)
    }

    /** The work page shows its no-work-profile placeholder until a work profile is made; then it goes. */
    @Test
    fun aWorkProfileMadeTakesTheWorkPagesPlaceholderAway() {
        val vm = stored.viewModel(HostRun.unused<MessageRepository>(), AccountType.BUSINESS)
        HostRun.untilTrue { vm.getState2().businessAccountEmpty }

        val work = AccountNetworkEntity(8, "Me", "Self", null, false, "Acme", "", "UTC", "", Avatar(null, null), AccountType.BUSINESS, PrivacySettingsNetworkEntity())
        vm.viewModelScope.launch { stored.accountsMade.emit(EntityMappers.toAccount(work)) }
        HostRun.untilTrue { !vm.getState2().businessAccountEmpty }
    }
}
