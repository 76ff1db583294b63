/*
 * Creates a new Handler bound to the main looper on each call; INSTANCE is one shared factory.
 */
package app.thread

import android.os.Handler
import android.os.Looper

class MainHandlerFactory : () -> Handler {

    companion object {

        @JvmStatic
        val INSTANCE: MainHandlerFactory =
            MainHandlerFactory()
    }

    override fun invoke(): Handler = Handler(
        Looper.getMainLooper()
    )
}
