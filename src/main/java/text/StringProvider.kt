package text

import android.content.Context
import androidx.annotation.StringRes

/**
 * Reads string resources outside a view, formatting them with the given arguments.
 */
class StringProvider(private val context: Context) {
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String =
        if (formatArgs.isEmpty()) context.getString(id) else context.getString(id, *formatArgs)

    operator fun invoke(@StringRes id: Int, vararg formatArgs: Any): String = getString(id, *formatArgs)
}
