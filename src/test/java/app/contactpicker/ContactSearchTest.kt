package app.contactpicker

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import app.contacts.ContactSectionsUseCase
import app.contacts.model.ContactUiEntity
import app.contacts.model.HeaderSearchItem
import app.data.repository.ContactSyncRepository
import app.pipeline.CommandQueue
import app.screen.DelegatingRouter
import coroutines.CoroutineHelpers
import dbentity.ContactsDbEntity
import dbentity.PersonName
import dbentity.ProfileDbEntity
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.db.ChappDatabase
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.Avatar
import o.chappme.chapp.android.ui.host.HostRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Contact search: part of a name finds the stored contacts, app contacts first under their header; an unknown name finds nothing; a newer query's results stay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactSearchTest {
    private lateinit var database: ChappDatabase

    @Before
    fun start() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChappDatabase::class.java)
            .allowMainThreadQueries().build()
        val contacts = database.getContactRepository()
        runBlocking {
            contacts.insertRecord(
                ProfileDbEntity(500L, 1L, "p1", PersonName("Anna", "Berg"), Avatar(null, null), null, null, null,
                    "UTC", null, AccountType.PERSONAL, false, false)
            )
            contacts.insertEntry(ContactsDbEntity("1", "k1", "Anna Berg", setOf("+14155550101"), 500L, AccountType.PERSONAL))
            contacts.insertEntry(ContactsDbEntity("2", "k2", "Hannah Cole", setOf("+14155550102"), null, AccountType.PERSONAL))
            contacts.insertEntry(ContactsDbEntity("3", "k3", "Bob Dale", setOf("+14155550103"), null, AccountType.PERSONAL))
        }
    }

    @After
    fun stop() {
        database.close()
    }

    @Test
    fun partOfANameFindsTheContactsUnderTheirHeaders() {
        val results = search("nna")

        assertEquals(HeaderSearchItem(R.string.chapp_contacts).resId, (results[0] as HeaderSearchItem).resId)
        assertEquals("Anna Berg", (results[1] as ContactUiEntity).name)
        assertEquals(HeaderSearchItem(R.string.contacts).resId, (results[2] as HeaderSearchItem).resId)
        assertEquals("Hannah Cole", (results[3] as ContactUiEntity).name)
        assertEquals(4, results.size)
    }

    @Test
    fun aNameThatIsNotThereFindsNothing() {
        assertTrue(search("Zed").isEmpty())
    }

    @Test
    fun anEarlierSearchThatEndsLastLeavesTheLatestResults() {
        // The search for the first letters typed ends only after the one for the whole name.
        val firstEnds = CountDownLatch(1)
        val contacts = repository()
        val viewModel = SearchContactsViewModel(AccountType.PERSONAL, DelegatingRouter(CommandQueue()), ContactSectionsUseCase(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactSyncRepository::class.java)) { _, method, args ->
                if (args[1] == "nn") firstEnds.await()
                method.invoke(contacts, *args)
            } as ContactSyncRepository))
        val queryChanged = SearchQueryHandler(SearchContactListFragment().also { it.viewModel = viewModel })

        queryChanged.invoke("nn")
        queryChanged.invoke("Hannah")
        HostRun.untilTrue { (viewModel.getState() as SearchContactsViewModel.ViewState).contacts.isNotEmpty() }
        firstEnds.countDown()
        HostRun.untilTrue { viewModel.viewModelScope.coroutineContext[Job]!!.children.none() }

        val results = (viewModel.getState() as SearchContactsViewModel.ViewState).contacts
        assertEquals(listOf("Hannah Cole"), results.filterIsInstance<ContactUiEntity>().map { it.name })
    }

    /** Searches as the search page's query handler does, in the view model's scope, and waits for the result. */
    private fun search(query: String): List<Any> {
        val viewModel = SearchContactsViewModel(AccountType.PERSONAL, DelegatingRouter(CommandQueue()), ContactSectionsUseCase(repository()))
        viewModel.sendAction(SearchContactsViewModel.ViewAction.Searching.INSTANCE)
        val job = CoroutineHelpers.launch(viewModel.viewModelScope, null, 0, SearchContactListContinuation(viewModel, query, null), 3)
        val deadline = System.currentTimeMillis() + 20_000
        while (job.isActive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.getState() as SearchContactsViewModel.ViewState
        assertTrue(state.isVisible)
        return state.contacts
    }

    /**
     * The contacts lookup as the contacts repository answers it (its own class waits on the phonebook reader):
     * the stored contacts of the type whose name holds the query.
     */
    private fun repository(): ContactSyncRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactSyncRepository::class.java)) { _, method, args ->
            check(method.name == "findContact")
            runBlocking { database.getContactRepository().findByName((args[0] as AccountType).ordinal, "%${args[1]}%") }
        } as ContactSyncRepository
}
