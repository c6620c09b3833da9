package app.sharing3.named

import app.sharing3.SharingContactEntity

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to the constructor.

fun SharingContactEntity(id: Long, name: String, thumb: String?) = SharingContactEntity(id, name, thumb)
