package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * Creates [Handler] instances for the main thread with async messaging capability.
 *
 * On SDK 28+ creates async [Handler] with [Handler.createAsync].
 * On SDK < 28 looks up the `Handler(Looper, Handler.Callback, boolean)` constructor and invokes it with
 * `async = true`, if such constructor exists. Otherwise, creates ordinary [Handler].
 */
object MainThreadHandler {
    /**
     * Volatile so a value written by one thread is seen by any other thread that reads it.
     */
    @Volatile private var choreographer: Choreographer? = null

    init {
        // Wraps the main looper's handler; a failure while creating it is ignored
        val mainDispatcher: HandlerDispatcher? = runCatching {
            HandlerContext(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // Handler.createAsync exists only from SDK 28. It is static and is looked up by
        // reflection, so it is invoked with a null receiver.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler>
            try {
                constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Only NoSuchMethodException leads here, and the result is an ordinary handler
                // without async messaging.
                return Handler(looper)
            }
            // The trailing true marks every message as async, so the looper's synchronization
            // barriers do not hold it back.
            constructor.newInstance(looper, null, /* async: */true)
        }
    }
}
