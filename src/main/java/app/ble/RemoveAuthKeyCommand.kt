package app.ble

import com.syleno.blesdk.ctg.BleTerminal

/**
 * A singleton [BleTerminal] lambda that forwards the call to
 * [BleTerminal.removeAuthKey].
 */
object RemoveAuthKeyCommand : (BleTerminal) -> Unit {

    /**
     * Invokes [BleTerminal.removeAuthKey] on the supplied [terminal].
     *
     * @param terminal the [BleTerminal] instance to operate on.
     */
    fun removeAuthKey(terminal: BleTerminal) {
        terminal.removeAuthKey()
    }

    /**
     * Lets this stateless singleton be passed wherever a (BleTerminal) -> Unit is expected.
     */
    override fun invoke(p1: BleTerminal) = removeAuthKey(p1)
}
