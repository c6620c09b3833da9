package app.dorlarix

/** The two outcomes of a save as the save step names them: the settings were stored, or an error to show. */
internal object SettingsUpdateEvent {
    val SettingsUpdatedEvent: app.dorlarix.SettingsUpdatedEvent get() = app.dorlarix.SettingsUpdatedEvent.INSTANCE

    fun ErrorOccurredEvent(error: String) = app.dorlarix.ErrorOccurredEvent(error)
}
