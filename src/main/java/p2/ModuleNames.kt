package p2

/** The name Chapp creates the data module by. */
typealias a_2 = app.data.DataModule
