/*
 * Edits an account's mute settings. onCreate moves the account type and the required initial
 * settings from the arguments into the injected factory, then builds the view model from it, so
 * the factory must be filled first. The switches and the repeat dialog each copy the view model's
 * current muteSettings with one change and send it as a SettingsUpdateAction. State and UI events
 * come back through StateRenderer and EventObserver. The Done item launches the save, and back
 * navigation exits through the view model's router.
 */
package app.dorlarix

import android.animation.LayoutTransition
import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.contact.CalendarStrings
import app.ui.FragmentViewBindingDelegate
import app.ui.InsetsParams
import app.ui.d
import o.chappme.chapp.android.data.entity.accounts.named.*
import app.ui3.ToolbarFragment
import kotlinx.coroutines.launch
import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.accounts.AccountType
import o.chappme.chapp.android.data.entity.accounts.MuteSettingsResponse
import o.chappme.chapp.android.databinding.FragmentDorlaRixBinding
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class DorlaRixFragment : ToolbarFragment(R.layout.fragment_mute_profile) {

    /**
     * Must be injected before onCreate runs, because onCreate writes the arguments into it before
     * asking ViewModelProvider for the view model.
     */
    @Inject
    lateinit var dorlaRixVmFactory: MuteSettingsViewModelFactory
    /**
     * Assigned in onCreate. Every handler below reads it, so none of them may run before onCreate.
     */
    lateinit var dorlaRixVm: DorlaRixViewModel
    val binding by FragmentViewBindingDelegate(this, FragmentDorlaRixBinding::class)

    /**
     * Built only on the first click, so the context exists by then, and reused on later clicks. It
     * opens at 8:00 in 24-hour view.
     */
    @JvmField val startTimeDialog = lazy {
        TimePickerDialog(
            ContextThemeWrapper(context, R.style.ChappDialogsStyle),
            StartTimeSetListener(this),
            8,
            0,
            true
        )
    }

    /**
     * Same as startTimeDialog, but opens at 18:00.
     */
    @JvmField val endTimeDialog = lazy {
        TimePickerDialog(
            ContextThemeWrapper(context, R.style.ChappDialogsStyle),
            EndTimeSetListener(this),
            18,
            0,
            true
        )
    }

    /**
     * Read by onPrepareOptionsMenu to decide whether the Done item is enabled.
     */
    @JvmField var menuDoneEnabled: Boolean = false

    /**
     * One flag per weekday index 0..6, in WeekDay order. It seeds the repeat dialog's checks and
     * is replaced as a whole when OK is pressed.
     */
    @JvmField var repeatChecked = booleanArrayOf(false, false, false, false, false, false, false)
    /**
     * Chosen weekday indexes, kept in step with repeatChecked when OK is pressed.
     */
    @JvmField val repeatDaysSelected = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A missing or wrong-typed account type falls back to PERSONAL. The mute settings have no
        // fallback and throw instead.
        dorlaRixVmFactory.accountType.value =
            requireArguments().getSerializable(ARG_ACCOUNT_TYPE) as? AccountType
                ?: AccountType.PERSONAL
        dorlaRixVmFactory.initialSettings.value =
            requireArguments().getParcelable<Parcelable>(ARG_MUTE_SETTINGS) as? MuteSettingsResponse
                ?: throw IllegalStateException("initialSettings must be provided")
        // Scoped to this fragment, so a re-created fragment gets the view model that already
        // exists.
        dorlaRixVm = ViewModelProvider(this, dorlaRixVmFactory).get(DorlaRixViewModel::class.java)
    }

    override fun getToolbar(): Toolbar = binding.dorlaRixToolbar

    override fun dispatchInsets(insetsParams: InsetsParams) {
        binding.dorlaRixToolbarCl.updatePadding(top = insetsParams.d)
    }

    override fun onBackPressed() {
        dorlaRixVm.router.exit()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menuDone).isEnabled = menuDoneEnabled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Runs the save in viewModelScope rather than the fragment's scope, then returns true to
        // consume the click.
        return if (item.itemId == R.id.menuDone) {
            val viewModel = dorlaRixVm
            viewModel.viewModelScope.launch { viewModel.dorlaRix() }
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Animates children that appear or disappear, such as the schedule container that
        // updateScheduleEnabled toggles between VISIBLE and GONE.
        with(binding.content.layoutTransition) {
            enableTransitionType(LayoutTransition.APPEARING)
            enableTransitionType(LayoutTransition.DISAPPEARING)
        }
        dorlaRixVm.observeState(this, StateRenderer(this))
        dorlaRixVm.observeUiEvents(this, EventObserver(this))
    }

    override fun onViewReady() {
        with(binding) {
            dorlaRixScheduleStartButton.setOnClickListener {
                startTimeDialog.value.show()
            }
            dorlaRixScheduleEndButton.setOnClickListener {
                endTimeDialog.value.show()
            }
            scheduleSwitch.setOnCheckedChangeListener { _, isChecked -> updateScheduleEnabled(isChecked) }
            muteSwitch.setOnCheckedChangeListener { _, isChecked -> updateMuted(isChecked) }
            dorlaRixScheduleRepeatButton.setOnClickListener {
                // Working copy, so Cancel leaves repeatDaysSelected unchanged.
                val newRepeatDays = ArrayList<Int>()
                newRepeatDays.addAll(repeatDaysSelected)
                val builder = AlertDialog.Builder(
                    ContextThemeWrapper(
                        context,
                        R.style.ChappDialogsStyle
                    )
                )
                builder.setTitle(getString(R.string.repeat))
                // Labels follow WeekDay order, so which is that day's index. The checks come from
                // a copy, so ticking in the dialog never writes into repeatChecked.
                builder.setMultiChoiceItems(
                    WeekDay.values().map { getString(CalendarStrings.getWeekdayName(it)) }
                        .toTypedArray(),
                    repeatChecked.copyOf()
                ) { _: DialogInterface?, which: Int, isChecked: Boolean ->
                    if (isChecked) {
                        // Skips a day already in the list, so ticking it again adds no duplicate.
                        if (!newRepeatDays.contains(which)) {
                            newRepeatDays.add(
                                which
                            )
                        }
                    } else {
                        // Kotlin's remove removes by value, not index. For example, [4, 1] minus
                        // day 1 gives [4].
                        newRepeatDays.remove(which)
                    }
                }
                // Rebuilds the flags from the list. For example, [0, 4] gives true at indexes 0
                // and 4 and false elsewhere.
                builder.setPositiveButton(getString(R.string.ok)) { _: DialogInterface?, _: Int ->
                    repeatChecked =
                        BooleanArray(7) { day: Int -> newRepeatDays.contains(day) }
                    repeatDaysSelected.clear()
                    repeatDaysSelected.addAll(newRepeatDays)
                    with(dorlaRixVm) {
                        // Reads the state when OK is pressed, so any other edits made while the
                        // dialog was open are kept.
                        val schedule = iState().muteSettings.schedule
                        val updatedSchedule =
                            schedule.copy(
                                repeat = Repeat(
                                    Repeat.REPEAT_WEEKLY,
                                    CalendarStrings.toRawWeekDays(newRepeatDays.toIntArray())
                                )
                            )
                        sendAction(
                            DorlaRixViewModel.ViewAction.SettingsUpdateAction(
                                iState().muteSettings.copy(
                                    schedule = updatedSchedule
                                )
                            )
                        )
                    }
                }
                // A null listener only dismisses, which drops the working copy.
                builder.setNegativeButton(getString(R.string.cancel), null)
                builder.show()
            }
        }
    }

    /**
     * Sends the current settings with only muted changed.
     */
    private fun updateMuted(isChecked: Boolean) {
        with(dorlaRixVm) {
            sendAction(
                DorlaRixViewModel.ViewAction.SettingsUpdateAction(
                    iState().muteSettings.copy(muted = isChecked)
                )
            )
        }
    }

    private fun updateScheduleEnabled(isChecked: Boolean) {
        // Checking or unchecking the schedule sets the mute switch to match. If this changes the
        // switch, its listener also sends updateMuted.
        binding.muteSwitch.isChecked = isChecked
        binding.dorlaRixScheduleSettingsContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
        // Copies both levels, so every other field of the settings and schedule stays as it was.
        val muteSettings = dorlaRixVm.iState().muteSettings.copy(
            schedule = dorlaRixVm.iState().muteSettings.schedule.copy(enabled = isChecked)
        )
        dorlaRixVm.sendAction(DorlaRixViewModel.ViewAction.SettingsUpdateAction(muteSettings))
    }

    companion object {

        /**
         * Argument keys read back in onCreate.
         */
        private const val ARG_ACCOUNT_TYPE =
            "o.chappme.chapp.android.ui.main.account.mute_profile.DorlaRixFragment.ACCOUNT_TYPE"
        private const val ARG_MUTE_SETTINGS =
            "o.chappme.chapp.android.ui.main.account.mute_profile.DorlaRixFragment.MUTE_SETTINGS"

        /**
         * Returns a new Calendar in UTC on each call.
         */
        @JvmStatic fun utcCalendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        /** The switch listeners' calls, as the Java listeners make them. */
        @JvmStatic fun updateMuted(fragment: DorlaRixFragment, isChecked: Boolean) = fragment.updateMuted(isChecked)

        @JvmStatic fun updateScheduleEnabled(fragment: DorlaRixFragment, isChecked: Boolean) = fragment.updateScheduleEnabled(isChecked)
    }
}
