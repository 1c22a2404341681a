package app.support

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/**
 * The app's one Volley request queue.
 */
class VolleySingleton private constructor(context: Context) {
    private val requestQueue: RequestQueue = Volley.newRequestQueue(context.applicationContext)

    /** Takes Any: the Java callers spell Volley's request classes with the renamed names. */
    fun addToRequestQueue(request: Any) {
        requestQueue.add(request as Request<*>)
    }

    companion object {
        @Volatile
        private var instance: VolleySingleton? = null

        fun getInstance(context: Context): VolleySingleton =
            instance ?: synchronized(this) { instance ?: VolleySingleton(context).also { instance = it } }
    }
}
