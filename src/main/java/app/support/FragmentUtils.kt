package app.support

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import sg.bravetor.getgo_oms_android.R

fun Fragment.hideKeyboard() {
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Without a view there is no window token, so nothing is hidden.
    view?.windowToken?.let { inputMethodManager?.hideSoftInputFromWindow(it, 0) }
}

fun Fragment.popBackStack() {
    // Pops synchronously rather than scheduling the pop.
    activity?.supportFragmentManager?.popBackStackImmediate()
}

/**
 * Does nothing when the fragment has no activity; the back stack entry is named by class.
 */
fun Fragment.replaceFragment(fragment: Fragment) {
    activity?.supportFragmentManager
        ?.beginTransaction()
        ?.replace(R.id.container, fragment)
        ?.addToBackStack(fragment.javaClass.name)
        ?.commit()
}

/**
 * The helpers above for callers that name the fragment. They take Any: the Java screens are
 * spelled with the renamed Fragment class (a Fragment at run time).
 */
object FragmentUtils {
    @JvmStatic
    fun hideKeyboard(screen: Any) = (screen as Fragment).hideKeyboard()

    @JvmStatic
    fun popBackStack(screen: Any) = (screen as Fragment).popBackStack()

    @JvmStatic
    fun replaceFragment(screen: Any, fragment: Any) = (screen as Fragment).replaceFragment(fragment as Fragment)

    /** The support screens' name for replaceFragment. */
    @JvmStatic
    fun navigateTo(screen: Any, fragment: Any) = replaceFragment(screen, fragment)
}
