package app.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

// The names under which the widgets call a click listener and a binding's inflater.

/** The listener that runs a callback on every click. */
typealias ActionClickListener = app.event.delegates.ActionClickListener

/** Inflates the binding's layout into [parent], attached, through the binding class's static inflate. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> KClass<T>.inflate(inflater: LayoutInflater, parent: ViewGroup): T =
    java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, true) as T
