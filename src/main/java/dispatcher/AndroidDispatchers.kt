/*
 * Builds Handler-backed dispatchers for Android: a main-thread dispatcher created once, wrappers
 * around existing handlers, and a helper that creates asynchronous handlers using whichever API
 * the platform level offers.
 */
package dispatcher

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object AndroidDispatchers {

    @JvmField
    val mainDispatcher: HandlerDispatcher? = runCatching {
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    }.getOrNull()

    @JvmStatic
    fun wrapHandler(
        handler: Handler,
        name: String?
    ): HandlerDispatcher {
        return HandlerContext(handler, name)
    }

    @JvmStatic
    fun createHandler(
        looper: Looper,
        async: Boolean
    ): Handler {
        if (!async) {
            return Handler(looper)
        }

        // Async handler: createAsync on API 28+, otherwise the three-argument constructor if it exists.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // createAsync is static, so invoke is given a null receiver.
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }

        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )

            // A null callback and true for async are passed; on levels without this constructor,
            // the catch falls back to an ordinary synchronous Handler.
            return constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            return Handler(looper)
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
