@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.flow2

/** Stand-in name for kotlinx.coroutines.flow.internal.SafeCollector (kotlinx-coroutines-core). */
typealias SafeCollector<T> = kotlinx.coroutines.flow.internal.SafeCollector<T>
