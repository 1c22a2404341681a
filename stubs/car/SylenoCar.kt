// stubs/car/SylenoCar.kt: a car stand-in. A car with a SyleNo CTG terminal, as a Bluetooth LE device at
// Robolectric's Bluetooth shadows (BleCar): it is found by its name (the plate) when the phone scans, offers the
// terminal's one GATT service, and answers the CTG packets the app writes (handshake with the backend's
// token, lock, unlock, lock state, status and config) from its own lock state, ignition and headlights.
// A plain stand-in for the device, not a rebuilt terminal: one notification per reply, no radio timing.
package stubs.car

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.Context
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** [token] gives the terminal's key now (64 hex characters, as the backend hands it to the app). */
class SylenoCar(plate: String, private val token: () -> String, address: String = "AA:BB:CC:DD:EE:01") : BleCar(plate, plate, address) {
    private var expected: ByteArray? = null
    private val incoming = ByteArrayOutputStream()
    private val random = SecureRandom()

    private val service = BluetoothGattService(UUID.fromString(SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val toCar = BluetoothGattCharacteristic(UUID.fromString(WRITE),
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE)
    private val toPhone = BluetoothGattCharacteristic(UUID.fromString(NOTIFY),
        BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ)

    init {
        toPhone.addDescriptor(BluetoothGattDescriptor(UUID.fromString(CCCD),
            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(toCar)
        service.addCharacteristic(toPhone)
    }

    override fun services(context: Context) = listOf(service)

    override fun receive(characteristic: BluetoothGattCharacteristic, bytes: ByteArray) =
        listOfNotNull(receive(bytes)?.let { toPhone to it })

    /** Collects written chunks into a packet (10 02 cmd payload 10 03 checksum, 10 doubled inside) and answers it. */
    private fun receive(chunk: ByteArray): ByteArray? {
        incoming.write(chunk)
        val b = incoming.toByteArray()
        if (b.size < 6 || b[0] != DLE || b[1] != STX) return null.also { incoming.reset() }
        val payload = ByteArrayOutputStream()
        var i = 3
        while (i < b.size - 1) {
            if (b[i] == DLE && b[i + 1] == DLE) { payload.write(DLE.toInt()); i += 2; continue }
            if (b[i] == DLE && b[i + 1] == ETX) {
                if (i + 2 >= b.size) return null
                incoming.reset()
                return packet(b[2], answer(b[2], payload.toByteArray()))
            }
            payload.write(b[i].toInt()); i++
        }
        return null
    }

    private fun answer(command: Byte, payload: ByteArray): ByteArray = when (command.toInt()) {
        0x2D -> "Y".toByteArray()
        0x37 -> {
            val r = dv1(payload)
            val c = ByteArray(16).also(random::nextBytes)
            expected = ByteArray(16) { (c[it].toInt() xor r[it].toInt()).toByte() }
            ev1(c).joinToString("") { "%02X".format(it) }.toByteArray()
        }
        0x38 -> {
            authenticated = expected?.contentEquals(dv1(payload)) == true
            (if (authenticated) "Y" else "Z").toByteArray()
        }
        else -> if (!authenticated) "Z".toByteArray() else when (command.toInt()) {
            0x39 -> "Y".also { locked = true }
            0x3A, 0x3D -> "Y".also { locked = false }
            0x3F -> if (locked) "YHIGH" else "YLOW"
            0x20 -> "${if (ignition) 1 else 0}|0"
            // odometer, engine hours, -, rpm, fuel, hazards, indicators, brakes, handbrake, lights,
            // reverse, driver door, passenger door, two seatbelts, horn
            0x21 -> "123456|10|0|${if (ignition) 800 else 0}|60|0|0|0|1|${if (headlights) 1 else 0}|0|0|0|0|0|0"
            else -> "Y"
        }.toByteArray()
    }

    private fun packet(command: Byte, content: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(DLE.toInt()); out.write(STX.toInt()); out.write(command.toInt())
        var checksum = command.toInt() xor ETX.toInt()
        for (byte in content) {
            out.write(byte.toInt()); checksum = checksum xor byte.toInt()
            if (byte == DLE) { out.write(DLE.toInt()); checksum = checksum xor DLE.toInt() }
        }
        out.write(DLE.toInt()); out.write(ETX.toInt()); out.write(checksum)
        return out.toByteArray()
    }

    // The handshake's cipher: EV1(x) = E(K1, D(K2, E(K1, x))) with AES/ECB, K1 and K2 the halves of the key.
    private fun key() = token().chunked(2).map { it.toInt(16).toByte() }.toByteArray()
    private fun aes(mode: Int, key: ByteArray, data: ByteArray) =
        Cipher.getInstance("AES/ECB/NoPadding").apply { init(mode, SecretKeySpec(key, "AES")) }.doFinal(data)
    private fun ev1(x: ByteArray): ByteArray = key().let { k ->
        val k1 = k.copyOfRange(0, 16); val k2 = k.copyOfRange(16, 32)
        aes(Cipher.ENCRYPT_MODE, k1, aes(Cipher.DECRYPT_MODE, k2, aes(Cipher.ENCRYPT_MODE, k1, x)))
    }
    private fun dv1(x: ByteArray): ByteArray = key().let { k ->
        val k1 = k.copyOfRange(0, 16); val k2 = k.copyOfRange(16, 32)
        aes(Cipher.DECRYPT_MODE, k1, aes(Cipher.ENCRYPT_MODE, k2, aes(Cipher.DECRYPT_MODE, k1, x)))
    }

    private companion object {
        const val DLE: Byte = 0x10
        const val STX: Byte = 0x02
        const val ETX: Byte = 0x03
        const val SERVICE = "6e400001-0000-1000-8000-00805f9b34fb"
        const val WRITE = "6e400002-0000-1000-8000-00805f9b34fb"
        const val NOTIFY = "6e400003-0000-1000-8000-00805f9b34fb"
    }
}
