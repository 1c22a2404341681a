package app.support

import android.content.Context
import sg.bravetor.getgo_oms_android.R

/**
 * App-wide facts for logging.
 */
class AppHelper(private val context: Context) {
    /** The log tag: the app's name. */
    fun tag(): String = context.getString(R.string.app_name)

    fun getContext(): Context = context
}
