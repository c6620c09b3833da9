package app.utils.named

import android.content.ContentResolver
import android.net.Uri
import app.utils.MediaUtils

// Kotlin callers name getMimeType's uri "source"; this hands on to it.

fun MediaUtils.Companion.getMimeType(contentResolver: ContentResolver, source: Uri): String? =
    MediaUtils.getMimeType(contentResolver, source)
