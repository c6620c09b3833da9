package app.coroutines

/** The name Chapp creates the application module by. */
typealias e0_2 = app.core.AppModule
