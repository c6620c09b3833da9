package app.spacing.named

import app.spacing.SpacingItemDecoration

// Kotlin callers name the spacing of this Java class's constructor sidePadding; the function hands
// on to it.

fun SpacingItemDecoration(sidePadding: Int, mode: Int) = SpacingItemDecoration(sidePadding, mode)
