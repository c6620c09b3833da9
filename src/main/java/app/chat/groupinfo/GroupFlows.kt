package app.chat.groupinfo

import app.either.Either
import app.usecase2.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The flow steps the group info screen observes its stored group through: GetGroupDetailsContinuation
// shows the group as it is on opening, so the observer skips the stored group's first state and
// then takes each change once.

// Each state reaches ObserveGroupDetailsCollector as the Either.Right it reads.
internal fun <T> distinctFlow(flow: Flow<T>): Flow<Either.Right<Nothing, T>> = FlowUseCase(flow).distinctUntilChanged()

/** Skips the first [count] states, which the screen has already shown. */
internal fun <T> Flow<T>.firstN(count: Int): Flow<T> = drop(count)

/** onEach with a step written as a Java suspend lambda (ObserveGroupDetailsCollector). */
internal fun <T> Flow<T>.onEach(action: Function2<Any?, Any?, Any?>): Flow<T> =
    onEach { value -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> action.invoke(value, continuation) } }

/** catch with a handler written as a Java suspend lambda (ObserveGroupDetailsErrorHandler). */
internal fun <T> Flow<T>.catch(action: Function3<Any?, Any?, Any?, Any?>): Flow<T> =
    catch { error -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> action.invoke(this, error, continuation) } }
