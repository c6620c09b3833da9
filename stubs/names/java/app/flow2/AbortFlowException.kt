@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.flow2

/** Stand-in name for kotlinx.coroutines.flow.internal.AbortFlowException (kotlinx-coroutines-core). */
typealias AbortFlowException = kotlinx.coroutines.flow.internal.AbortFlowException
