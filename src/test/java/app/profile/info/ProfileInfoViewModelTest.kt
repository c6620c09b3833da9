package app.profile.info

import android.app.Application
import android.os.Looper
import app.chat.source.ConversationPreviewSource
import app.contact.ChatStatus
import app.contact.PublicProfile
import app.contact.ShortContactData
import app.contacts.ContactsByAccountUseCase
import app.contacts.model2.ContactUiEntity
import app.conversation.domain.MuteChatUseCase
import app.data.entity.ProfileWithChatDbEntity
import app.data.repository.AccountSession
import app.data.repository.ContactSyncRepository
import app.data.repository.ProfileRepository
import app.pipeline.CommandQueue
import app.repository.ProfileDetailsFlow
import app.resources.StringProvider
import app.screen.DelegatingRouter
import app.socket2.SocketClient
import dbentity.PersonName
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Contact details: the stored profile with its chat, and the phonebook entry linked to it, reach the screen's state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileInfoViewModelTest {

    /** An implementation whose named methods give these answers; any other call answers null. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T {
        val byName = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            byName[method.name]
        } as T
    }

    @Test
    fun storedProfileAndPhonebookContactAreShown() {
        val app = RuntimeEnvironment.getApplication()
        val mutedTill = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + TimeUnit.HOURS.toSeconds(3) + 60
        val row = ProfileWithChatDbEntity(
            42L, PersonName("Ann", "Lee"), null, "Acme", "ann@example.org", "UTC", "CTO",
            AccountType.PERSONAL, false, 42L, ChatStatus.values().last(), true, mutedTill
        )
        val profiles = fake<ProfileRepository>("observeProfile" to ProfileDetailsFlow(flowOf(row)))
        val contacts = fake<ContactSyncRepository>("getContact" to ShortContactData("7", "key-7", setOf("+15550100")))
        val socket = SocketClient(fake<AccountSession>(), OkHttpClient(), CoroutineScope(Dispatchers.IO), Json)
        val profile = PublicProfile(42L, "7", "Ann", "Lee", null, "Acme", "ann@example.org", null, 0L, "UTC", "CTO",
            AccountType.PERSONAL, false, false)

        val viewModel = ProfileInfoViewModel(
            profile, DelegatingRouter(CommandQueue()), ConversationPreviewSource(profiles),
            ContactsByAccountUseCase(contacts), MuteChatUseCase(socket, Json, fake(), fake()),
            MuteChatSender(Json, socket), fake(), StringProvider(app)
        )
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.state.contact == null || viewModel.state.profileDetailUiEntity.fullName.isEmpty()) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val shown = viewModel.state.profileDetailUiEntity
        assertEquals("Ann Lee", shown.fullName)
        assertTrue(shown.mutedText, shown.mutedText.startsWith(app.getString(R.string.profile_is_muted).substringBefore("%")))
        assertEquals(ContactUiEntity("7", "key-7", setOf("+15550100")), viewModel.state.contact)
    }
}
