package app.coroutines;

/**
 * Stand-in for kotlinx.coroutines.DispatchedTask, a task an event loop queues and runs. Its
 * members other than run() are internal to kotlinx-coroutines, so the stand-in keeps to Runnable.
 */
public abstract class l0_2<T> implements Runnable {
}
