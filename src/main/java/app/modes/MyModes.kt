package app.modes

/** The main-flow screen creator (kind 12 with a dialog mode), under the name the skip job uses. */
typealias MyModes = app.eventstore.CallbackAdapter
