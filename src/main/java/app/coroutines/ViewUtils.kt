package app.coroutines

import android.annotation.SuppressLint
import android.util.Log
import android.view.View

import ea.k9_2

import java.io.File
import java.lang.reflect.Field

import kg.v_2

import kotlinx.serialization.descriptors.SerialDescriptor

import o2.f_2
import q2.g_2

import oa.d1_2
import oa.g1_2

import rg.l_2

import s2.a_2

/**
 * Shared helper functions and constants.
 */
open class ViewUtils : d1_2, a_2 {

    override fun zza(): Any? {
        val flagList: List<*> = g1_2.a
        return k9_2.u.zza().k()
    }

    override fun a(key: f_2, writer: g_2) {}

    override fun b(key: f_2): File? {
        return null
    }

    @SuppressLint("SoonBlockedPrivateApi")
    open fun setViewVisibilityFlag(view:View, flag:Int) {
        // The field is looked up only once. If it is missing, it stays null and every later call
        // leaves the view unchanged.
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
                // Clears bits 2 and 3, then ORs in flag. Bits of flag outside that mask are set as
                // given.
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
            return if (millis > 0) {
                when {
                    // 9223372036854 is Long.MAX_VALUE / 1,000,000 rounded down. Larger inputs
                    // would overflow, so the result saturates. Example: 1,500 ms gives
                    // 1,500,000,000 ns. Zero or negative input gives 0.
                    millis >= 9223372036854L -> Long.MAX_VALUE
                    else -> millis * 1_000_000
                }
            } else 0
        }

        @JvmField
        val EMPTY_DESCRIPTORS = emptyArray<SerialDescriptor>()

        /**
         * Null and empty lists both return the one shared empty array.
         */
        @JvmStatic
        fun List<SerialDescriptor>?.toDescriptorArray():Array<SerialDescriptor> = this?.takeIf { it.isNotEmpty() }?.toTypedArray()
            ?: EMPTY_DESCRIPTORS

        @JvmStatic
        fun getElementNamesSet(serialDescriptor: SerialDescriptor):Set<String> {
            // Descriptors of type l_2 supply their own name set instead of having it rebuilt here.
            return if (serialDescriptor is l_2) {
                serialDescriptor.b()
            } else {
                // Presized to the element count. Duplicate names collapse into one entry.
                var set = HashSet<String>(serialDescriptor.elementsCount)
                for (i in 0 until serialDescriptor.elementsCount) {
                    set.add(serialDescriptor.getElementName(i))
                }
                set
            }
        }

        @JvmField
        val removedTaskMarker  = v_2("REMOVED_TASK")
        @JvmField
        val closedEmptyMarker  = v_2("CLOSED_EMPTY")
        @JvmField
        val nullMarker         = v_2("NULL")
        @JvmField
        val uninitializedMarker= v_2("UNINITIALIZED")
        @JvmField
        val doneMarker         = v_2("DONE")
    }
}
