package app.ble

import com.syleno.blesdk.ctg.BleTerminal

/**
 * A [BleTerminal] lambda class that forwards the auth key to
 * [BleTerminal.saveAuthKey].
 *
 * @param key the authentication key to persist on the BLE device.
 */
class SaveAuthKeyCommand(
    private val key: String,
) : (BleTerminal) -> Unit {

    /**
     * Invokes [BleTerminal.saveAuthKey] on the supplied [terminal].
     *
     * @param terminal the [BleTerminal] instance to operate on.
     */
    fun saveAuthKey(terminal: BleTerminal) {
        // The key fixed at construction is sent on every invocation, so one instance always saves
        // the same key.
        terminal.saveAuthKey(key)
    }

    override fun invoke(p1: BleTerminal) = saveAuthKey(p1)
}
