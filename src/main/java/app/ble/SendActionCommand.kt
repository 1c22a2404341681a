package app.ble

import com.syleno.blesdk.ctg.BleTerminal
import com.syleno.blesdk.enumerations.BleAction

/**
 * A [BleTerminal] lambda class that forwards an action to
 * [BleTerminal.sendAction].
 *
 * @param action the [BleAction] to send to the BLE device.
 */
class SendActionCommand(private val action: BleAction) : (BleTerminal) -> Unit {

    /**
     * Invokes [BleTerminal.sendAction] on the supplied [terminal].
     *
     * @param terminal the [BleTerminal] instance to operate on.
     */
    fun sendAction(terminal: BleTerminal) {
        // The action fixed at construction is sent on every invocation, so reusing an instance
        // repeats the same action.
        terminal.sendAction(action)
    }

    override fun invoke(p1: BleTerminal) = sendAction(p1)
}
