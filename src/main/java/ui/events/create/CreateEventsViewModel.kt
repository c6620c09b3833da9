/*
 * Holds the state of a form that creates a new group event or edits an existing one, and exposes
 * each field of that state as its own LiveData for the screen. Every change goes through
 * sendAction, and reduce copies the current ViewState with one field replaced. The date and time
 * strings are formatted from two mutable calendars, startDateCalendar and endDateCalendar, which
 * the pickers, updateDateTimeFields and the edit prefill all share. For a new event, init sets the
 * type, the title and the default times. For an edit, init loads the event, keeps loading shown
 * until the load ends, then fills the calendars, cover, location and text fields from it. The
 * internal save* accessors hand the constructor dependencies and showError to the code that saves
 * the event.
 */
package ui.events.create

import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.dialog.EventType
import app.either.doFinally
import app.error.ErrorMessageSource
import app.event.Event
import app.event.EventDetailsLoader
import app.event.params.ParamsMapper
import app.event.params.UpdateEventUseCase
import app.gartelix.GarteLixFragment
import app.gartelix.LinkKind
import app.model.GroupEvent
import app.navigation.EventScreens
import createevent.CreateEventData
import app.model.LocationUiEntity
import app.resources.ResourceSource
import app.screen.DelegatingRouter
import app.ui3.BaseViewModel
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.launch
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class CreateEventsViewModel(
        private val accountType: AccountType,
        private val createEventParams: GroupEvent,
        @JvmField internal val flowRouter: DelegatingRouter,
        private val createLocalEventUseCase: ParamsMapper,
        private val updateEventUseCase: UpdateEventUseCase,
        private val getEventUseCase: EventDetailsLoader,
        private val resourceProvider: ResourceSource,
        private val errorResourceProvider: ErrorMessageSource
) : BaseViewModel<CreateEventsViewModel.ViewState, CreateEventsViewModel.ViewAction>(ViewState()) {

    /**
     * Each of these is a projection of viewStates that emits only when its own field differs from
     * the previous value, so one action redraws only the widget bound to the changed field.
     */
    @JvmField
    val coverData = viewStates.map { it.coverData }.distinctUntilChanged()
    @JvmField
    val pickedLocation = viewStates.map { it.pickedLocation }.distinctUntilChanged()

    @JvmField
    val startDate = viewStates.map { it.startDate }.distinctUntilChanged()
    @JvmField
    val endDate = viewStates.map { it.endDate }.distinctUntilChanged()
    @JvmField
    val startTime = viewStates.map { it.startTime }.distinctUntilChanged()
    @JvmField
    val endTime = viewStates.map { it.endTime }.distinctUntilChanged()

    @JvmField
    val isValidFillData = viewStates.map { it.isValidFillData }.distinctUntilChanged()

    @JvmField
    val loading = viewStates.map { it.loading }.distinctUntilChanged()

    @JvmField
    val eventType = viewStates.map { it.eventType }.distinctUntilChanged()

    @JvmField
    val editTextInputFields = viewStates.map { it.editTextInputFields }.distinctUntilChanged()

    @JvmField
    val title = viewStates.map { it.title }.distinctUntilChanged()

    /**
     * Two hours is 7,200,000 ms; it is added to the start only when endDateCalendar is first read.
     */
    private val defaultDurationMillis by lazy { TimeUnit.HOURS.toMillis(2) }

    // The shortest event the form accepts: its end must lie at least this far after its start.
    @JvmField val minEventDuration: Lazy<Long> = lazy { TimeUnit.MINUTES.toMillis(30) }

    // Current date with hour, minute, second and millisecond reset to zero
    val dateCalendar by lazy {
        Calendar.getInstance(Locale(resourceProvider.getString(R.string.language))).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    /**
     * Holds the current moment at its first read, not reset to midnight; prefillEditEvent
     * overwrites it with the loaded start.
     */
    val startDateCalendar by lazy {
        Calendar.getInstance(Locale(resourceProvider.getString(R.string.language)))
    }

    // By default the event ends two hours after its start
    val endDateCalendar by lazy {
        Calendar.getInstance(Locale(resourceProvider.getString(R.string.language))).apply {
            // Reading startDateCalendar here forces its lazy init first, so the end is two hours
            // after whatever the start holds at that moment; for a start of 10:15 the end is
            // 12:15.
            val startTimeMillis = startDateCalendar.timeInMillis
            timeInMillis = startTimeMillis + defaultDurationMillis
        }
    }

    /**
     * The pattern gives the day without a leading zero, the abbreviated month and a four-digit
     * year, in the locale named by R.string.language.
     */
    @JvmField internal val dateFormat = lazy {
        SimpleDateFormat("d MMM yyyy", Locale(resourceProvider.getString(R.string.language)))
    }

    /**
     * This is 12-hour time with an AM/PM marker, so 14:05 is shown as "2:05 PM".
     */
    @JvmField internal val timeFormat = lazy {
        SimpleDateFormat("h:mm a", Locale(resourceProvider.getString(R.string.language)))
    }

    init {
        when (createEventParams) {
            is GroupEvent.CreateEvent -> {
                // For a new event the type comes from the screen parameters, and
                // updateDateTimeFields shows the default start and the start plus two hours.
                sendAction(ViewAction.ChangeEventType(createEventParams.eventType))
                sendAction(ViewAction.ChangeTitle(resourceProvider.getFormattedString(R.string.title_create_event)))
                updateDateTimeFields()
            }
            is GroupEvent.EditEvent -> {
                sendAction(ViewAction.ChangeTitle(resourceProvider.getFormattedString(R.string.title_edit_event)))
                // Loading stays on until doFinally runs, which happens after either branch of
                // fold; a failure goes to showError and a success goes to prefillEditEvent.
                sendAction(ViewAction.ShowLoadingAction)
                viewModelScope.launch {
                    getEventUseCase
                            .execute(createEventParams.eventId)
                            .doFinally { sendAction(ViewAction.HideLoadingAction) }
                            .fold(::showError, ::prefillEditEvent)
                }
            }
        }
    }

    /**
     * Each action replaces exactly one field of a copy of the current state, and an action not
     * matched here returns the state unchanged.
     */
    override fun reduce(viewAction: ViewAction): ViewState {
        val state = viewState

        return when (viewAction) {
            is ViewAction.SelectedPhotoAction -> state.copy(coverData = CoverData(photoPath = viewAction.photoPath))
            is ViewAction.SetupImageUrl -> state.copy(coverData = CoverData(imageUrl = viewAction.imageUrl))
            is ViewAction.ClearCoverAction -> state.copy(coverData = CoverData())
            is ViewAction.StartDateAction -> state.copy(startDate = viewAction.date)
            is ViewAction.EndDateAction -> state.copy(endDate = viewAction.date)
            is ViewAction.StartTimeAction -> state.copy(startTime = viewAction.time)
            is ViewAction.EndTimeAction -> state.copy(endTime = viewAction.time)
            is ViewAction.ShowLoadingAction -> state.copy(loading = true)
            is ViewAction.HideLoadingAction -> state.copy(loading = false)
            is ViewAction.ChangeValidAction -> state.copy(isValidFillData = viewAction.isValid)
            is ViewAction.ChangeEventType -> state.copy(eventType = viewAction.eventType)
            is ViewAction.ChangeTitle -> state.copy(title = viewAction.title)
            is ViewAction.ChangeInputFieldsState -> state.copy(editTextInputFields = viewAction.editTextInputFields)
            is ViewAction.PickedLocation -> state.copy(pickedLocation = viewAction.location)
            else -> state
        }
    }

    /**
     * Both the edit load and the save path (through saveFailed) report failures here: loading is
     * hidden and the message for the exception is sent as a one-off event.
     */
    private fun showError(e: Exception) {
        sendAction(ViewAction.HideLoadingAction)
        sendEvent(ErrorEvent(errorResourceProvider.messageFor(e)))
    }

    /**
     * A null event changes nothing: no fields are filled and no error is shown.
     */
    private fun prefillEditEvent(event: Event?) {
        when {
            event != null -> {
                // The event stores its times in seconds, and the calendars use milliseconds, so
                // both values are multiplied by 1000.
                val startDateMillis = TimeUnit.SECONDS.toMillis(event.startTime)
                val endDateMillis = TimeUnit.SECONDS.toMillis(event.endTime)

                startDateCalendar.timeInMillis = startDateMillis
                endDateCalendar.timeInMillis = endDateMillis

                // The type follows which of streaming link and location are present: only a link
                // gives ONLINE, only a location gives OFFLINE, and both present or both absent
                // give BOTH.
                val eventType = when {
                    event.linkForStreaming != null && event.location == null -> EventType.ONLINE
                    event.location != null && event.linkForStreaming == null -> EventType.OFFLINE
                    else -> EventType.BOTH
                }

                sendAction(ViewAction.ChangeEventType(eventType))
                // The original cover is preferred, then the thumbnail, and an empty string is sent
                // when the event has neither.
                sendAction(ViewAction.SetupImageUrl(event.cover.original ?: event.cover.thumb ?: ""))
                // A location is set only when the event has one, so an online event keeps
                // pickedLocation null.
                event.location?.let {
                    sendAction(ViewAction.PickedLocation(LocationUiEntity(it.name, it.address, it.latitude, it.longitude)))
                }

                // This runs after both calendars are set, so the four date and time strings show
                // the loaded event and not the defaults.
                updateDateTimeFields()

                val inputFieldsState = EditInputFieldsState(
                        event.title, event.description, event.link?.url, event.linkForStreaming?.url
                )

                sendAction(ViewAction.ChangeInputFieldsState(inputFieldsState))
                // Set, not posted: a posted state is replaced by the clearing below before it reaches the form.
                viewStates.value = state
                // Clearing back to null leaves the field values only in the state set just above,
                // so every later state carries null.
                sendAction(ViewAction.ChangeInputFieldsState(null))
            }
        }
    }

    /**
     * openUrl and openStreamingUrl open the same screen and differ only in the LinkKind passed
     * with the link.
     */
    fun openUrl(link: String) {
        val kind = LinkKind.URL
        flowRouter.navigateTo(FragmentScreen { GarteLixFragment.newInstance(link, kind) })
    }

    fun openStreamingUrl(link: String) {
        val kind = LinkKind.STREAMING
        flowRouter.navigateTo(FragmentScreen { GarteLixFragment.newInstance(link, kind) })
    }

    /**
     * A new event is shown first as a preview in the event detail screen, which publishes it.
     */
    fun createEventSuccess(createEventData: CreateEventData) {
        // This cast holds only when the screen was opened to create an event; with EditEvent
        // parameters it throws ClassCastException.
        val event = createEventParams as GroupEvent.CreateEvent
        flowRouter.navigateTo(
            EventScreens.eventDetails(accountType, event.groupName, 0L, event.groupId, createEventData, 0)
        )
    }

    /**
     * The start and end strings are both recomputed from the calendars, so after a picker changes
     * either calendar this call brings all four fields in line.
     */
    fun updateDateTimeFields() {
        sendAction(ViewAction.StartDateAction(dateFormat.format(startDateCalendar.time)))
        sendAction(ViewAction.EndDateAction(dateFormat.format(endDateCalendar.time)))
        sendAction(ViewAction.StartTimeAction(timeFormat.format(startDateCalendar.time)))
        sendAction(ViewAction.EndTimeAction(timeFormat.format(endDateCalendar.time)))
    }

    fun showEndTimePicker() {
        // The hour is HOUR_OF_DAY, which runs from 0 to 23, so the picker gets 24-hour values even
        // though the field shows 12-hour time.
        sendEvent(ShowEndTime(endDateCalendar.get(Calendar.HOUR_OF_DAY), endDateCalendar.get(Calendar.MINUTE)))
    }

    fun showStartTimePicker() {
        sendEvent(ShowStartTime(startDateCalendar.get(Calendar.HOUR_OF_DAY), startDateCalendar.get(Calendar.MINUTE)))
    }

    // The calendar the date pickers' handlers split a picked day into its fields with.
    val calendar: Calendar get() = dateCalendar

    /** sendAction under the name the date pickers' handlers call. */
    fun postAction(viewAction: ViewAction) = sendAction(viewAction)

    /** A start day was picked: its time is asked next. */
    fun onStartDateSelected() = showStartTimePicker()

    /** An end day was picked: its time is asked next. */
    fun onEndDateSelected() = showEndTimePicker()

    // The save coroutines (CreateEventCoroutine.kt, UpdateEventCoroutine.kt) read the parameters
    // as eventParams and reach the private members through the extensions in SaveAccess.kt.
    internal val eventParams: GroupEvent get() = createEventParams
    internal val saveAccountType: AccountType get() = accountType
    internal val saveParamsMapper: ParamsMapper get() = createLocalEventUseCase
    internal val saveUpdateEventUseCase: UpdateEventUseCase get() = updateEventUseCase
    internal val saveRouter: DelegatingRouter get() = flowRouter
    internal fun saveFailed(e: Exception) = showError(e)
    internal val saveResourceProvider: ResourceSource get() = resourceProvider
    private val viewState: ViewState get() = state

    /**
     * The title is required, while the other fields are null when the event has no description or
     * no link of that kind.
     */
    data class EditInputFieldsState(
            val title: String,
            val description: String?,
            val link: String?,
            val linkForStreaming: String?
    )

    /**
     * Only one source is set at a time: a picked photo clears the URL and a URL clears the photo
     * path, and an empty CoverData means no cover.
     */
    data class CoverData(
            val imageUrl: String? = null,
            val photoPath: String? = null
    )

    /**
     * eventType is null until ChangeEventType arrives, and editTextInputFields is non-null only
     * for the moment during prefill when it carries the loaded values.
     */
    data class ViewState(
            val title: String = "",
            val eventType: EventType? = null,
            val startDate: String = "",
            val endDate: String = "",
            val startTime: String = "",
            val endTime: String = "",
            val coverData: CoverData = CoverData(),
            val editTextInputFields: EditInputFieldsState? = null,
            val pickedLocation: LocationUiEntity? = null,
            val isValidFillData: Boolean = false,
            val loading: Boolean = false
    ) : app.ui3.ViewState

    /**
     * Actions without data are objects, and every other action carries the single value that
     * reduce copies into the state.
     */
    sealed class ViewAction : app.ui3.ViewAction {
        data class SelectedPhotoAction(val photoPath: String) : ViewAction()
        data class SetupImageUrl(val imageUrl: String) : ViewAction()
        object ClearCoverAction : ViewAction()
        data class StartDateAction(val date: String) : ViewAction()
        data class EndDateAction(val date: String) : ViewAction()
        data class StartTimeAction(val time: String) : ViewAction()
        data class EndTimeAction(val time: String) : ViewAction()
        object ShowLoadingAction : ViewAction()
        object HideLoadingAction : ViewAction()
        data class ChangeValidAction(val isValid: Boolean) : ViewAction()
        data class ChangeEventType(val eventType: EventType) : ViewAction()
        data class ChangeTitle(val title: String) : ViewAction()
        data class ChangeInputFieldsState(val editTextInputFields: EditInputFieldsState?) : ViewAction()
        data class PickedLocation(val location: LocationUiEntity) : ViewAction()
    }
}

// The date and time formats are Lazy fields that the pickers' Java handlers read; here they format
// through their value.
private fun Lazy<SimpleDateFormat>.format(date: java.util.Date): String = value.format(date)
