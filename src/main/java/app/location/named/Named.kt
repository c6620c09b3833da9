package app.location.named

import app.location.Location2

// Kotlin callers name the arguments of these Java constructors and methods; each function hands
// on to the Java one.

fun Location2(name: String?, address: String?, latitude: Double, longitude: Double) =
    Location2(address, name, latitude, longitude)
