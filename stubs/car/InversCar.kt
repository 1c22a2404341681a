// stubs/car/InversCar.kt: a car stand-in. A car with an Invers box, as a Bluetooth LE device at Robolectric's
// Bluetooth shadows (BleCar): it advertises under its QNR (the backend's deviceId), offers the car-information
// and car-control services of the app's own configuration (res/raw/telemetry_config, read through the app's
// loader), and answers what the app writes as the app's code reads it: the chunked token (the debug value 0 when
// it is the backend's current token for the car, else the code of a wrong token), HMAC-signed commands checked
// with the backend's session key against the last command challenge, each answered with the status of its lock,
// immobilizer, ignition and headlights and a new challenge; the disconnect command ends the link. A plain stand-in
// for the box, not a rebuilt one.
package stubs.car

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.Context
import app.errors.AuthError
import car.status.CommandKind
import car.status.CommandKinds
import car.status.CommandPhoneCharacteristic
import car.status.DoorState
import car.status.IntelligentLockState
import car.status.InversBleCharacteristic
import car.status.Mode
import car.status.OnOffState
import car.status.SwitchState
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import protocol.CAR_STATUS_SIZE
import protocol.DRIVING_INFORMATION_SIZE
import telemetry.DefaultTelemetryConfigLoader

/** [token] and [sessionKey] give the backend's current credentials for the car (Base64, as it hands them to the app). */
class InversCar(
    plate: String,
    qnr: String,
    private val token: () -> String,
    private val sessionKey: () -> String,
    address: String = "AA:BB:CC:DD:EE:02",
) : BleCar(plate, qnr, address) {
    private val random = SecureRandom()
    private val tokenIn = ByteArrayOutputStream()
    private var tokenSize = 0
    private var challenge = ByteArray(0)

    private lateinit var commands: CommandPhoneCharacteristic
    private lateinit var authorizePhone: BluetoothGattCharacteristic
    private lateinit var commandPhone: BluetoothGattCharacteristic
    private lateinit var commandChallenge: BluetoothGattCharacteristic
    private lateinit var status1: BluetoothGattCharacteristic
    private lateinit var drivingInformation: BluetoothGattCharacteristic
    private lateinit var debug: BluetoothGattCharacteristic

    override fun services(context: Context): List<BluetoothGattService> {
        val config = DefaultTelemetryConfigLoader(context).load().bleService!!
        val information = config.carInformation
        val control = config.carControl
        commands = control.commandPhoneCharacteristic
        commandChallenge = indicating(information.commandChallengeCharacteristic)
        status1 = indicating(information.status1Characteristic).apply { value = status() }
        drivingInformation = indicating(information.drivingInformationCharacteristic).apply { value = drivingInformation() }
        debug = indicating(information.debugCharacteristic)
        authorizePhone = writable(control.authorizePhoneCharacteristic.uuid)
        commandPhone = writable(commands.uuid)
        return listOf(
            service(information.uuid, commandChallenge, status1, drivingInformation, debug),
            service(control.uuid, authorizePhone, commandPhone),
        )
    }

    /** The box reports its lock, immobilizer, ignition and headlights as they change. */
    override fun changed() {
        if (authenticated) send(listOf(status1 to status()))
    }

    override fun receive(characteristic: BluetoothGattCharacteristic, bytes: ByteArray) = when (characteristic) {
        authorizePhone -> authorize(bytes)
        commandPhone -> command(bytes)
        else -> emptyList()
    }

    /** Each chunk: the count of token bytes left from it (16 bits, little-endian), then up to 18 of them. */
    private fun authorize(chunk: ByteArray): List<Pair<BluetoothGattCharacteristic, ByteArray>> {
        if (tokenIn.size() == 0) tokenSize = (chunk[0].toInt() and 0xFF) or ((chunk[1].toInt() and 0xFF) shl 8)
        tokenIn.write(chunk, 2, chunk.size - 2)
        if (tokenIn.size() < tokenSize) return emptyList()
        authenticated = tokenIn.toByteArray().contentEquals(Base64.getDecoder().decode(token()))
        tokenIn.reset()
        if (!authenticated) return listOf(debug to code(AuthError.WrongToken.instance))
        return listOf(debug to byteArrayOf(CommandKind.Idle.INSTANCE.code), commandChallenge to newChallenge(),
            status1 to status(), drivingInformation to drivingInformation())
    }

    /** 10 command bytes (the OR of the command codes, little-endian) and the first 10 bytes of their HMAC-SHA1 with the challenge. */
    private fun command(signed: ByteArray): List<Pair<BluetoothGattCharacteristic, ByteArray>> {
        val command = signed.copyOfRange(0, 10)
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(Base64.getDecoder().decode(sessionKey()), "HmacSHA1")) }
        if (!authenticated || signed.size != 20 || !mac.doFinal(command + challenge).copyOf(10).contentEquals(signed.copyOfRange(10, 20))) {
            return listOf(debug to code(AuthError.WrongHmac.instance))
        }
        val flags = ByteBuffer.wrap(command).order(ByteOrder.LITTLE_ENDIAN).int
        if (flags and (commands.centralLockCommand or commands.immobilizerLockCommand) != 0) locked = true
        if (flags and (commands.centralUnlockCommand or commands.immobilizerUnlockCommand) != 0) locked = false
        if (flags and commands.disconnectCommand != 0) return emptyList<Pair<BluetoothGattCharacteristic, ByteArray>>().also { hangUp() }
        return listOf(status1 to status(), commandChallenge to newChallenge())
    }

    private fun newChallenge() = ByteArray(16).also(random::nextBytes).also { challenge = it }

    /** The debug value of the command kind that carries [error]. */
    private fun code(error: AuthError) = byteArrayOf(CommandKinds.getAll().first { it.payload == error }.code)

    /** Status 1, in the order and codes of the app's parser (protocol.parseCarStatus): one byte a state, two shorts. */
    private fun status(): ByteArray {
        val lock = if (locked) SwitchState.Active.INSTANCE.code else SwitchState.Off.INSTANCE.code
        val off = OnOffState.Off.INSTANCE.code
        val closed = DoorState.Closed.INSTANCE.code
        return ByteBuffer.allocate(CAR_STATUS_SIZE).order(ByteOrder.LITTLE_ENDIAN)
            .put(onOff(ignition)).put(lock).put(lock).put(closed).put(closed).put(onOff(headlights))
            .put(SwitchState.Active.INSTANCE.code).put(lock).putShort(126)
            .put(off).put(off).put(Mode.Off.INSTANCE.code).putShort(250).put(off).put(off).put(off)
            .put((if (locked) IntelligentLockState.Locked.INSTANCE else IntelligentLockState.Unlocked.INSTANCE).code)
            .array()
    }

    /** Fuel level, speed and total mileage (km), little-endian. */
    private fun drivingInformation() =
        ByteBuffer.allocate(DRIVING_INFORMATION_SIZE).order(ByteOrder.LITTLE_ENDIAN).putShort(80).putInt(0).putInt(12_345).array()

    private fun onOff(on: Boolean) = if (on) OnOffState.On.INSTANCE.code else OnOffState.Off.INSTANCE.code

    private fun indicating(characteristic: InversBleCharacteristic) =
        BluetoothGattCharacteristic(UUID.fromString(characteristic.uuid),
            BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_READ,
        ).apply {
            addDescriptor(BluetoothGattDescriptor(UUID.fromString(CCCD), BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        }

    private fun writable(uuid: String) =
        BluetoothGattCharacteristic(UUID.fromString(uuid), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)

    private fun service(uuid: String, vararg characteristics: BluetoothGattCharacteristic) =
        BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { characteristics.forEach(::addCharacteristic) }
}
