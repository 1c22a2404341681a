package app.support

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import sg.bravetor.getgo_oms_android.R

fun Fragment.hideKeyboard() {
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Without a view there is no window token, so nothing is hidden.
    view?.windowToken?.let { inputMethodManager.hideSoftInputFromWindow(it, 0) }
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
