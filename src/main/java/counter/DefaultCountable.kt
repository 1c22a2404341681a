package counter

import android.os.Build
import counting.Countable

/**
 * The device's SDK level.
 */
class DefaultCountable : Countable {
    override fun count(): Int = Build.VERSION.SDK_INT
}
