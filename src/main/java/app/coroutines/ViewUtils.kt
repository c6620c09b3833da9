/*
 * Combines a DiskCache that stores nothing, a reflective setter for bits of a View's mViewFlags
 * field, and shared helpers: a clamped millisecond-to-nanosecond conversion, serial descriptor
 * array and name-set helpers, and Symbol sentinel markers. The reflected Field is looked up once
 * and cached in companion fields that every instance shares.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.annotation.SuppressLint
import android.util.Log
import android.view.View

import ea.k9_2

import java.io.File
import java.lang.reflect.Field

import kotlinx.coroutines.internal.Symbol

import kotlinx.serialization.descriptors.SerialDescriptor

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache.Writer

import oa.d1_2
import oa.g1_2

import kotlinx.serialization.internal.CachedNames

import com.bumptech.glide.load.engine.cache.DiskCache

/**
 * Shared helper functions and constants.
 */
open class ViewUtils : d1_2, DiskCache {

    override fun zza(): Any? {
        val flagList: List<*> = g1_2.a
        return k9_2.u.zza().k()
    }

    override fun put(key: Key, writer: Writer) {}

    /**
     * Always a miss, because put discards every write and nothing can be read back.
     */
    override fun get(key: Key): File? {
        return null
    }

    override fun delete(key: Key) {}

    override fun clear() {}

    @SuppressLint("SoonBlockedPrivateApi")
    open fun setViewVisibilityFlag(view:View, flag:Int) {
        // The lookup runs once even when it fails, so a missing field is not searched for again
        // and later calls change nothing.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e:NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        try {
            if (viewFlagsField != null) {
                val viewFlags = viewFlagsField!!.getInt(view)
                // Clears bits 0x0C, then ORs in flag without masking it. For example, flags 0x0D
                // with flag 0x04 give 0x01 | 0x04 = 0x05.
                val newViewFlags = viewFlags and 0x0000000C.inv() or flag
                viewFlagsField!!.setInt(view, newViewFlags)
            }
        } catch (e:IllegalAccessException) {
            // The flags stay unchanged.
        }
    }

    companion object {

        @JvmField
        val instance = ViewUtils()
        @JvmField
        var viewFlagsField:Field? = null
        @JvmField
        var viewFlagsFieldFetched = false

        @JvmStatic
        fun millisToNanos(millis:Long):Long {
            // Non-positive input gives 0. From 9223372036854 ms upward, multiplying by 1,000,000
            // would overflow, so the result clamps to Long.MAX_VALUE. For example, 1500 gives
            // 1,500,000,000.
            return if (millis > 0) {
                when {
                    millis >= 9223372036854L -> Long.MAX_VALUE
                    else -> millis * 1_000_000
                }
            } else 0
        }

        @JvmField
        val EMPTY_DESCRIPTORS = emptyArray<SerialDescriptor>()

        /**
         * Null and empty lists both return the one shared EMPTY_DESCRIPTORS array rather than a
         * new one.
         */
        @JvmStatic
        fun List<SerialDescriptor>?.toDescriptorArray():Array<SerialDescriptor> = this?.takeIf { it.isNotEmpty() }?.toTypedArray()
            ?: EMPTY_DESCRIPTORS

        @JvmStatic
        fun getElementNamesSet(serialDescriptor: SerialDescriptor):Set<String> {
            // Descriptors of type CachedNames supply their own name set instead of having it rebuilt here.
            return if (serialDescriptor is CachedNames) {
                serialDescriptor.serialNames
            } else {
                // The set is sized to elementsCount, and duplicate element names collapse into one
                // entry.
                var set = HashSet<String>(serialDescriptor.elementsCount)
                for (i in 0 until serialDescriptor.elementsCount) {
                    set.add(serialDescriptor.getElementName(i))
                }
                set
            }
        }

        /**
         * These are separate Symbol sentinels, compared by identity so they cannot be confused
         * with ordinary values.
         */
        @JvmField
        @Suppress("EXPOSED_PROPERTY_TYPE")
        val removedTaskMarker  = Symbol("REMOVED_TASK")
        @JvmField
        @Suppress("EXPOSED_PROPERTY_TYPE")
        val closedEmptyMarker  = Symbol("CLOSED_EMPTY")
        @JvmField
        @Suppress("EXPOSED_PROPERTY_TYPE")
        val nullMarker         = Symbol("NULL")
        @JvmField
        @Suppress("EXPOSED_PROPERTY_TYPE")
        val uninitializedMarker= Symbol("UNINITIALIZED")
        @JvmField
        @Suppress("EXPOSED_PROPERTY_TYPE")
        val doneMarker         = Symbol("DONE")
    }
}
