package app.dorlarix

import weekdays.Weekdays

// Names the mute screen reads: the flow's router, the weekdays in the order the repeat dialog
// lists them, and the weekly repeat of a schedule, which the settings keep as its list of days.

internal val DorlaRixViewModel.router get() = flowRouter

internal object WeekDay {
    /** The weekday codes, Monday = 1 to Sunday = 7; a position in this array is a dialog row. */
    fun values(): IntArray = Weekdays.values(7)
}

internal object Repeat {
    const val REPEAT_WEEKLY = 1

    /** A weekly repeat is kept as the days it falls on. */
    operator fun invoke(type: Int, days: List<Int>): List<Int> = days
}

/** Shows a time picker that is built on first use. */
internal fun Lazy<android.app.TimePickerDialog>.show() = value.show()
