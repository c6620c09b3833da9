package app.work.coroutine

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/**
 * Stand-in for CoroutineWorker's shrunken field z, androidx.work's SettableFuture that startWork
 * hands back: i is set, j setException. The library keeps the field internal, so its public JVM
 * getter is looked up by name.
 */
internal val CoroutineWorker.z: WorkerFuture
    get() = WorkerFuture(this)

internal class WorkerFuture(worker: CoroutineWorker) {
    @Suppress("UNCHECKED_CAST")
    private val future = CoroutineWorker::class.java.getMethod("getFuture\$work_runtime_ktx_release")
        .invoke(worker) as SettableFuture<ListenableWorker.Result>

    fun i(result: ListenableWorker.Result) = future.set(result)

    fun j(throwable: Throwable) = future.setException(throwable)
}
