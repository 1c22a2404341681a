package app.ble

import com.syleno.blesdk.ctg.BleTerminal

/**
 * A singleton [BleTerminal] lambda that forwards the call to
 * [BleTerminal.scanAndConnectToPeripheral] with its default timeout.
 */
object ScanAndConnectCommand : (BleTerminal) -> Unit {

    /**
     * Invokes [BleTerminal.scanAndConnectToPeripheral] on the supplied [terminal].
     *
     * @param terminal the [BleTerminal] instance to operate on.
     */
    fun scanAndConnect(terminal: BleTerminal) {
        terminal.scanAndConnectToPeripheral()
    }

    /**
     * Lets this stateless singleton be passed wherever a (BleTerminal) -> Unit is expected.
     */
    override fun invoke(p1: BleTerminal) = scanAndConnect(p1)
}
