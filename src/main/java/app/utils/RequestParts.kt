package app.utils

import okhttp3.MultipartBody
import okhttp3.RequestBody

// The form parts EventsRepositoryImpl sends, under the names it reads them by; each hands on to
// MediaUtils.

/** A form text part, or null (the part is left out) for a null string. */
val String?.getRequestBody: RequestBody?
    get() {
        val text = this
        return with(MediaUtils) { text.toUri() }
    }

/** The image file at this path as the part [name], or null (the part is left out) with no path. */
fun String?.asPartImg(name: String): MultipartBody.Part? =
    if (isNullOrEmpty()) null else MediaUtils.createFilePart(this, name)
