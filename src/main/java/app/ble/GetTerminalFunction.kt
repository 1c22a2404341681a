package app.ble

import com.syleno.blesdk.ctg.BleService
import com.syleno.blesdk.ctg.BleTerminal

/**
 * A singleton lambda that looks up the [BleTerminal] for a device id through
 * [BleService.getTerminal].
 */
object GetTerminalFunction : (String) -> BleTerminal {
    /**
     * Calls [BleService.getTerminal] for the supplied [id].
     *
     * @param id the Bluetooth device identifier.
     * @return the [BleTerminal] for [id].
     */
    override fun invoke(id: String): BleTerminal = BleService.getTerminal(id)
}
