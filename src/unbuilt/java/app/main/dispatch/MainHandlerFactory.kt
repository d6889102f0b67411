/*
 * Builds the shared main-thread dispatcher around an asynchronous handler on the main looper, and
 * creates handlers whose messages may skip synchronization barriers.
 */
package app.main.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper

object MainHandlerFactory {
    /**
     * Null if creating the handler or dispatcher throws, because runCatching swallows the
     * exception.
     */
    val main: MainHandlerDispatcher? = runCatching {
        MainHandlerDispatcherImpl(createHandler(Looper.getMainLooper(), true), null, false)
    }.getOrNull()

    // Asynchronous handler: public factory on API 28+, otherwise the hidden constructor,
    // falling back to a plain Handler when that constructor does not exist
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }

        return if (Build.VERSION.SDK_INT >= 28) {
            // Reflective call; a missing method throws here, unlike the older branch, which falls
            // back.
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Leaves the whole function with a plain synchronous handler.
                return Handler(looper)
            }

            // The true argument marks this handler's messages as asynchronous.
            constructor.newInstance(looper, null, true)
        }
    }

}
