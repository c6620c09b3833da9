package app.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.util.Size
import android.webkit.MimeTypeMap

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

import app.mappers.mapUserIntoUI
import app.notifications.model.NotificationItemUiEntity
import app.model.TypeOfNotification
import app.messages.Envelope
import app.ui.VideoThumbnails

import java.io.File
import java.io.InputStream
import java.util.Locale

import o.chappme.chapp.android.R
import o.chappme.chapp.android.data.entity.NotificationNetworkEntity

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A collection of utility functions for handling media, strings, and API-related tasks.
 */
class MediaUtils {

    companion object {

        @JvmField
        val instance = MediaUtils()

        /** Map view attribute ids. */
        @JvmField
        val mapAttrs = intArrayOf(
            R.attr.ambientEnabled, R.attr.backgroundColor, R.attr.cameraBearing,
            R.attr.cameraMaxZoomPreference, R.attr.cameraMinZoomPreference, R.attr.cameraTargetLat,
            R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.latLngBoundsNorthEastLatitude,
            R.attr.latLngBoundsNorthEastLongitude, R.attr.latLngBoundsSouthWestLatitude,
            R.attr.latLngBoundsSouthWestLongitude, R.attr.liteMode, R.attr.mapId, R.attr.mapType, R.attr.uiCompass,
            R.attr.uiMapToolbar, R.attr.uiRotateGestures, R.attr.uiScrollGestures,
            R.attr.uiScrollGesturesDuringRotateOrZoom, R.attr.uiTiltGestures, R.attr.uiZoomControls,
            R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop
        )

        @JvmField
        val sharedInstance = MediaUtils()

        /** User property names, matched by index with [userPropertyShortNames]. */
        @JvmField
        val userPropertyNames = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"
        )

        // Matched by index with userPropertyNames, so both arrays must keep the same length and
        // order. Entries 10 and 13 both map to "_sno", and entries 11 and 14 both map to "_sid".
        @JvmField
        val userPropertyShortNames = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"
        )

        /**
         * Copies a data stream to a specified file.
         * @param targetFile The destination file to write to.
         * @param dataStream The input stream to read data from.
         */
        @JvmStatic
        fun copyStreamToFile(targetFile: File, dataStream: InputStream) {
            // `use` closes only the output stream. The caller still owns dataStream and must close
            // it. An existing file is overwritten from the start.
            targetFile.outputStream().use { output ->
                dataStream.copyTo(output)
            }
        }

        /**
         * Creates a [MultipartBody.Part] from a file path for API requests.
         * If the file path is null, it creates an empty part.
         * @param path The local file path of the media.
         * @param paramName The name of the parameter for the multipart request.
         * @return A [MultipartBody.Part] ready for network transmission.
         */
        @JvmStatic
        fun createFilePart(path: String?, paramName: String): MultipartBody.Part {
            // A null path still yields a part under paramName, with an empty file name, an empty
            // body and no media type.
            return if (path != null) {
                val file = File(path)
                MultipartBody.Part.createFormData(paramName, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
            } else {
                MultipartBody.Part.createFormData(paramName, "", "".toRequestBody(null))
            }
        }

        /**
         * Capitalizes the first character of a string.
         * Handles special cases for ligatures and digraphs to produce correct titlecase output.
         * @return The capitalized string.
         */
        @JvmStatic
        fun String.capitalize(): String {
            // An empty string is returned as is. Only a lower-case first character is changed.
            return if (this.isNotEmpty()) this.replaceFirstChar { firstChar ->
                if (firstChar.isLowerCase()) {
                    val uppercaseString = firstChar.uppercase(Locale.getDefault())
                    // One character can upper-case to several, e.g. 'ß' gives "SS". The first is
                    // kept and the rest lower-cased, so "ß" becomes "Ss".
                    if (uppercaseString.length > 1) {
                        if (firstChar == '\u0149') { // 'ŉ' keeps its full uppercase form.
                            uppercaseString
                        } else {
                            uppercaseString[0].toString() + uppercaseString.substring(1).lowercase(Locale.ROOT)
                        }
                    } else {
                        // When the default locale agrees with the root locale, the title-case form
                        // is used, so 'ǆ' becomes 'ǅ' rather than 'Ǆ'. A locale-specific result,
                        // such as Turkish 'i' to 'İ', is kept.
                        if (uppercaseString == firstChar.uppercase(Locale.ROOT)) firstChar.titlecaseChar().toString()
                        else uppercaseString
                    }
                } else firstChar.toString()
            } else this
        }

        /**
         * Maps a [NotificationNetworkEntity] from the API to a [NotificationItemUiEntity] for display in the UI.
         * @param notification The network entity to map.
         * @return The corresponding UI entity.
         */
        @JvmStatic
        fun mapNotification(notification: NotificationNetworkEntity): NotificationItemUiEntity {
            return NotificationItemUiEntity(
                chatId = notification.chatId,
                id = notification.id,
                initializer = notification.initializer.mapUserIntoUI(),
                isRead = notification.isRead,
                isSilent = notification.isSilent ?: false,
                source = notification.source,
                timestamp = notification.timestamp,
                type = when (notification.type) {
                    NotificationNetworkEntity.Type.NEW_CHAT -> TypeOfNotification.NEW_CHAT
                    NotificationNetworkEntity.Type.REJECTED_CHAT -> TypeOfNotification.REJECTED_CHAT
                    NotificationNetworkEntity.Type.JOINED_APP -> TypeOfNotification.JOINED_APP
                    NotificationNetworkEntity.Type.DELETED_CHAT -> TypeOfNotification.DELETED_CHAT
                    NotificationNetworkEntity.Type.REMOVED_FROM_CHAT -> TypeOfNotification.REMOVED_FROM_CHAT
                    NotificationNetworkEntity.Type.EVENT_START -> TypeOfNotification.EVENT_START
                    NotificationNetworkEntity.Type.GROUP_INVITE -> TypeOfNotification.GROUP_INVITE
                    NotificationNetworkEntity.Type.REJECTED_GROUP_INVITE -> TypeOfNotification.REJECTED_GROUP_INVITE
                    NotificationNetworkEntity.Type.GROUP_DELETED -> TypeOfNotification.GROUP_DELETED
                    NotificationNetworkEntity.Type.REMOVED_FROM_GROUP -> TypeOfNotification.REMOVED_FROM_GROUP
                }
            )
        }

        // The name NotificationsListCollector and RequestDataFromDbLambda call.
        @JvmStatic
        fun toNotificationModel(notification: NotificationNetworkEntity): NotificationItemUiEntity =
            mapNotification(notification)

        /**
         * Determines the MIME type of a given [Uri].
         * @param contentResolver The content resolver to query the provider.
         * @param uri The uri to get the MIME type for.
         * @return The MIME type string (e.g., "image/jpeg") or null if it cannot be determined.
         */
        @JvmStatic
        fun getMimeType(contentResolver: ContentResolver, uri: Uri): String? {
            // A null scheme takes the extension path below, like any scheme that is not content.
            return when (uri.scheme ?: "") {
                ContentResolver.SCHEME_CONTENT -> contentResolver.getType(uri)
                else -> {
                    // If the uri has no extension, the result is an empty string and the lookup
                    // then returns null.
                    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                    // Lowercased so that "JPG" looks up the same key as "jpg".
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT))
                }
            }
        }

        /**
         * Converts a string to a [RequestBody] with the multipart form-data media type.
         * @return A [RequestBody] or null if the string is null.
         */
        /** toUri under the form the repositories call it in: the value as an argument. */
        @JvmStatic
        @JvmName("toUriOf")
        fun toUri(value: String?): RequestBody? = value.toUri()

        @JvmStatic
        fun String?.toUri(): RequestBody? {
            // A null string gives a null body, so an optional form field can be passed straight
            // through.
            return this?.toRequestBody(MultipartBody.FORM)
        }

        /**
         * Creates a video thumbnail from a local file.
         * Uses ThumbnailUtils for API < Q and [VideoThumbnails] for API >= Q.
         * @param file The video file.
         * @return A [Bitmap] of the thumbnail.
         */
        @JvmStatic
        fun createVideoThumbnail(file: File): Bitmap? {
            // Either branch may return null when no frame can be decoded.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                VideoThumbnails.getVideoThumbnail(file, Size(216, 216))
            } else {
                ThumbnailUtils.createVideoThumbnail(file.path, MediaStore.Video.Thumbnails.MICRO_KIND)
            }
        }

        /**
         * Encodes a [Envelope] object into a Base64 string, removing newline characters.
         * @return The Base64 encoded string.
         */
        @JvmStatic
        fun Envelope.encodeToBase64(): String = Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)
            .replace("\n", "")

        /** The same, in the argument form that the Kotlin senders call (Java calls the one above). */
        @JvmStatic
        @JvmName("encodeEnvelopeToBase64")
        fun encodeToBase64(envelope: Envelope): String = envelope.encodeToBase64()
    }
}
