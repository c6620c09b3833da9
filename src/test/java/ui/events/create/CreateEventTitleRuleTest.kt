package ui.events.create

import android.app.Application
import android.os.Looper
import app.data.repository.ChatRepository
import app.dialog.EventType
import app.error.ErrorMessageSource
import app.event.EventDetailsLoader
import app.event.params.ParamsMapper
import app.event.params.UpdateEventUseCase
import app.model.GroupEvent
import app.pipeline.CommandQueue
import app.resources.ResourceSource
import app.screen.DelegatingRouter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.data.entity.accounts.AccountType
import okhttp3.ResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The create-event form: an event without a title is refused, whatever else is filled in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateEventTitleRuleTest {

    private val repository = Proxy.newProxyInstance(
        ChatRepository::class.java.classLoader, arrayOf(ChatRepository::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as ChatRepository

    private val resources = object : ResourceSource {
        override fun getFormattedString(resourceIdentifier: Int, vararg arguments: Any?) = "en"
        override fun getColor(resourceIdentifier: Int) = 0
        override fun getPluralString(quantity: Int, vararg arguments: Any?) = ""
        override fun getCardElevation() = 0
    }

    private val errors = object : ErrorMessageSource {
        override fun messageFor(throwable: Throwable?) = "error"
        override fun messageForBody(responseBody: ResponseBody?) = "error"
    }

    /** A new online event with a cover picked: all it still needs are valid text fields. */
    private fun filledInForm() = CreateEventsViewModel(
        AccountType.PERSONAL,
        GroupEvent.CreateEvent(EventType.ONLINE, 7L, "group"),
        DelegatingRouter(CommandQueue()),
        ParamsMapper(),
        UpdateEventUseCase(repository),
        EventDetailsLoader(repository),
        resources,
        errors
    ).apply {
        sendAction(CreateEventsViewModel.ViewAction.SelectedPhotoAction("/cache/cover.jpg"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun CreateEventsViewModel.check(titleValid: Boolean): Boolean {
        runBlocking {
            collectInputFieldsValidity(flowOf(titleValid), flowOf(true), flowOf(true), flowOf(true))
        }
        shadowOf(Looper.getMainLooper()).idle()
        return state.isValidFillData
    }

    @Test
    fun anEventWithoutATitleIsRefused() {
        assertFalse(filledInForm().check(titleValid = false))
    }

    @Test
    fun theSameEventWithATitleCanBeSaved() {
        assertTrue(filledInForm().check(titleValid = true))
    }
}
