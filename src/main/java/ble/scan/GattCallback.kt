/*
 * Turns Android's GATT callbacks into Kotlin flows. Each callback launches a coroutine in the
 * supplied scope. That coroutine updates private state flows and then emits a Result on a shared
 * event flow. Connection state, discovered services and the latest bytes per characteristic are
 * exposed read-only as StateFlows, and characteristic entries are keyed by the upper-case UUID
 * string. Successes carry a GattEvent paired with bytes, and failures carry connection or GATT
 * errors. Every callback launches its own coroutine, so the order between emissions from different
 * callbacks depends on the scope's dispatcher.
 */
package ble.scan

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import app.errors.ConnectionError
import app.errors.GattError2 as GattError
import connection.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import telemetry.TelemetryConfigLoader

/**
 * Callers observe the View properties and eventFlow, while only the callbacks below write to the
 * backing flows.
 */
class GattCallback (
    private val coroutineScope: CoroutineScope,
    private val telemetryConfigLoader: TelemetryConfigLoader,
) : BluetoothGattCallback() {

    private val connectionState = MutableStateFlow(ConnectionState.DISCONNECTED)
    val connectionStateView: StateFlow<ConnectionState> = connectionState

    private val services = MutableStateFlow<List<BluetoothGattService>>(emptyList())
    val servicesView: StateFlow<List<BluetoothGattService>> = services

    /**
     * Each entry holds the last value read or notified for a characteristic, keyed by the
     * characteristic's UUID string in upper case.
     */
    private val characteristicValues = MutableStateFlow<Map<String, ByteArray>>(emptyMap())
    val characteristicValuesView: StateFlow<Map<String, ByteArray>> = characteristicValues

    /**
     * No replay is kept, so a collector that subscribes late misses earlier events. Up to 64
     * events are buffered for slow collectors before emit suspends.
     */
    private val events = MutableSharedFlow<Result<Pair<GattEvent, ByteArray>>>(extraBufferCapacity = 64)
    val eventFlow: SharedFlow<Result<Pair<GattEvent, ByteArray>>> = events.asSharedFlow()

    /**
     * Empties the whole map, including the debug characteristic entry that a disconnect keeps.
     */
    fun resetCharacteristicValues() {
        characteristicValues.value = emptyMap()
    }


    sealed class GattEvent {
        object ConnectedEvent : GattEvent()
        object ServicesDiscoveredEvent : GattEvent()
        object CharacteristicChangedEvent : GattEvent()
        object CharacteristicReadEvent : GattEvent()
        object CharacteristicWriteEvent : GattEvent()
        object DescriptorWriteEvent : GattEvent()
    }



    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        Logger.log("ConnectionStatus $status, newState $newState")
        coroutineScope.launch {

            // A failure is emitted whenever the status is not success or the new state is not
            // connected. For example, status GATT_SUCCESS with newState STATE_DISCONNECTED emits
            // CannotConnectToDevice before the state flow becomes DISCONNECTED.
            if (status != BluetoothGatt.GATT_SUCCESS || newState != BluetoothProfile.STATE_CONNECTED) {
                events.emit(
                   Result.failure(
                       ConnectionError.CannotConnectToDevice("Cannot connect to device $status")
                   )
                )
            } else {
                events.emit(Result.success(GattEvent.ConnectedEvent to byteArrayOf()))
            }

            // Any other state, such as connecting or disconnecting, leaves the state, services and
            // values unchanged.
            when(newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    connectionState.value = ConnectionState.CONNECTED
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    // Only clear all values but the one for the debug characteristic
                    characteristicValues.update { matchingValues ->
                        matchingValues.filter {
                            // The configuration is loaded again for each entry. Keys are compared
                            // exactly with the configured UUID. If any part of that configuration
                            // chain is null, no key matches and the map becomes empty.
                            it.key == telemetryConfigLoader.load().bleService?.carInformation?.debugCharacteristic?.uuid
                        }
                    }
                    connectionState.value = ConnectionState.DISCONNECTED
                    services.value = emptyList()

                }
            }

        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        coroutineScope.launch {
            Logger.log("Service is discovered : $status")

            // On failure, the services list is still replaced with whatever the gatt object
            // reports.
            val err: Result<Pair<GattEvent, ByteArray>> = if (status != BluetoothGatt.GATT_SUCCESS) {
                Result.failure(GattError.ServiceNotSupported.instance)
            } else {
                Result.success(GattEvent.ServicesDiscoveredEvent to byteArrayOf())
            }

            // The services are set before the event is emitted, so a collector reacting to
            // ServicesDiscoveredEvent already sees the list.
            services.value = gatt?.services ?: emptyList()

            events.emit(err)
        }
    }

    /**
     * This overload takes the bytes from the characteristic object. If the characteristic is null,
     * nothing is stored or emitted.
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        Logger.log("Characteristic read status: $status")

        if (characteristic != null) {
            // The value is read synchronously, before the coroutine runs, so the stored bytes are
            // the ones present when the callback fired.
            val value = characteristic.value
            coroutineScope.launch {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    events.emit(Result.failure(
                        GattError.IndicationNotReceived("value not received: $status")
                    ))
                }
                else {
                    // Update characteristic value
                    characteristicValues.update {matchingState ->
                        matchingState.toMutableMap().apply{
                            this[characteristic.uuid.toString().uppercase()] = value
                        }
                    }

                    // The map is updated first, so collectors of this event can read the new value
                    // from characteristicValuesView.
                    events.emit(Result.success(GattEvent.CharacteristicReadEvent to value))
                }
            }
        }
    }

    /**
     * This overload receives the read bytes as a parameter, and its handling matches the older
     * overload above.
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        status: Int
    ) {
        Logger.log("Characteristic read status: $status")

        coroutineScope.launch {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                events.emit(Result.failure(
                    GattError.IndicationNotReceived("value not received: $status")
                ))
            }
            else {
                // Update characteristic value
                characteristicValues.update {matchingState ->
                    matchingState.toMutableMap().apply{
                        this[characteristic.uuid.toString().uppercase()] = value
                    }
                }

                events.emit(Result.success(GattEvent.CharacteristicReadEvent to value))
            }
        }
    }

    /**
     * On success, the characteristic's current value is paired with the event, or an empty array
     * if the characteristic is null. Nothing is written to characteristicValues.
     */
    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        coroutineScope.launch {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                events.emit(
                    Result.failure(
                        GattError.WriteCommandFailed("status $status")
                    )
                )
            } else {
                events.emit(
                    Result.success(GattEvent.CharacteristicWriteEvent to (characteristic?.value ?: byteArrayOf()))
                )
            }
        }
    }

    /**
     * Notifications carry no status, so this path always stores the value and emits a success. A
     * null characteristic is ignored.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        if (characteristic != null) {
            val value = characteristic.value
            coroutineScope.launch {

                characteristicValues.update{matchingValues ->
                    matchingValues.toMutableMap().apply {
                        this[characteristic.uuid.toString().uppercase()] = value
                    }
                }

                events.emit(Result.success(GattEvent.CharacteristicChangedEvent to value))
            }
        }
    }

    /**
     * This overload gets the notified bytes directly and otherwise behaves like the one above,
     * with an added log line.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray
    ) {
        Logger.log("Characteristic changed: ${characteristic.uuid}")



        coroutineScope.launch {

            characteristicValues.update{matchingValues ->
                matchingValues.toMutableMap().apply {
                    this[characteristic.uuid.toString().uppercase()] = value
                }
            }

            events.emit(Result.success(GattEvent.CharacteristicChangedEvent to value))
        }
    }

    /**
     * The success event carries an empty payload because only the completion of the descriptor
     * write is reported.
     */
    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
        Logger.log("Descriptor write status: $status")
        coroutineScope.launch {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                events.emit(Result.failure(
                    GattError.WriteCommandFailed("status $status")
                ))
            }
            else {
                events.emit(Result.success(GattEvent.DescriptorWriteEvent to byteArrayOf()))
            }
        }
    }

}
