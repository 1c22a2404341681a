package protocol

import app.errors.GattError2
import car.CarStats
import car.status.CarStatus
import car.status.CarStatusMessage
import car.status.CommandKind
import car.status.CommandKinds
import car.status.DoorState
import car.status.DrivingInformation
import car.status.IntelligentLockState
import car.status.Mode
import car.status.OnOffState
import car.status.StatusLookup
import car.status.SwitchState
import java.nio.ByteBuffer
import java.nio.ByteOrder

/*
 * The Invers box's values as this app reads them. Status 1 holds one byte per state, in the order
 * of CarStatus's fields, with the two 16-bit values little-endian (19 bytes). Driving information
 * holds the fuel level (16 bits), the speed in hectometres per hour (32 bits) and the total
 * mileage in km (32 bits), little-endian (10 bytes). The debug value's first byte is the code of
 * the box's answer to the last token.
 */

const val CAR_STATUS_SIZE = 19
const val DRIVING_INFORMATION_SIZE = 10

fun parseCommandKind(value: ByteArray): CommandKind? =
    value.firstOrNull()?.let { code -> CommandKinds.getAll().firstOrNull { it.code == code } }

private fun ByteArray.reader(size: Int, what: String): ByteBuffer {
    if (this.size < size) throw GattError2.IndicationNotReceived("$what has ${this.size} bytes, $size expected")
    return ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN)
}

fun parseCarStatus(value: ByteArray): CarStatus {
    val b = value.reader(CAR_STATUS_SIZE, "Car status")
    fun onOff() = StatusLookup.getOnOffStates()[b.get()] ?: OnOffState.Undefined.INSTANCE
    fun switch() = StatusLookup.getSwitchStates()[b.get()] ?: SwitchState.Standby.INSTANCE
    fun door() = StatusLookup.getDoorStates()[b.get()] ?: DoorState.Unknown.INSTANCE
    return CarStatus(
        onOff(), switch(), switch(), door(), door(), onOff(), switch(), switch(), b.getShort(),
        onOff(), onOff(), StatusLookup.getVehicleStates()[b.get()] ?: Mode.Off.INSTANCE, b.getShort(),
        onOff(), onOff(), onOff(),
        StatusLookup.getIntelligentLockStates()[b.get()] ?: IntelligentLockState.Unknown.INSTANCE,
    )
}

fun parseDrivingInformation(value: ByteArray): DrivingInformation {
    val b = value.reader(DRIVING_INFORMATION_SIZE, "Driving information")
    return DrivingInformation(b.getShort(), b.getInt(), b.getInt().toDouble())
}

/** What the job needs from the box: doors, ignition, lights and mileage. */
fun parseCarStats(message: CarStatusMessage): CarStats {
    val status = message.status
    return CarStats(
        status?.doors?.flag, null, status?.ignition?.flag, message.drivingInformation?.totalMileage,
        status?.lights?.flag, null, null,
    )
}
