package login

import androidx.lifecycle.B_2
import androidx.lifecycle.ViewModel

/**
 * The texts of the support screen, held by the main activity; the screen shows each value posted
 * to them (nothing in the app posts one yet).
 */
class LoginViewModel : ViewModel() {
    val statusText = B_2<String>()
    val headerText = B_2<String>()
    val bodyText = B_2<String>()
    val count = B_2<Int>()
    val buttonText = B_2<String>()
}
