/*
 * Drives one Bluetooth LE peripheral through scanning, connecting, service discovery,
 * characteristic reads and writes, and indication setup, and exposes each step as a suspending
 * call that returns a Result. The platform callbacks land in the injected scan and GATT handlers.
 * Each operation launches a listener on the given scope that collects the handler's event flow,
 * then issues the platform request. It resumes its continuation on the first matching event, or at
 * once with a failure if the request is refused. All operations share the single gatt field, which
 * connectDevice sets and the connection-state flow clears, and service lookups depend on the
 * handler's discovered list.
 */
package ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.os.Build
import connection.ConnectionState
import controller.BleConfiguration
import controller.BleController
import counting.Countable
import app.errors.CodedException
import app.errors.ConnectionError
import app.errors.GattError2 as GattError
import ble.scan.BleScanCallback
import ble.scan.GattCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import telemetry.TelemetryConfigLoader
import java.util.UUID
import kotlin.coroutines.resume

/**
 * bluetoothManager defaults to the system service looked up from context. Every listener runs in
 * coroutineScope rather than in the caller, so it is that scope's coroutine that resumes each
 * pending call.
 */
class BleGattClient(
    private val context: Context,
    private val bluetoothManager: BluetoothManager = context.getSystemService(BluetoothManager::class.java),
    private val coroutineScope: CoroutineScope,
    private val gattHandler: GattCallback,
    private val scanHandler: BleScanCallback,
    private val bleConfiguration: BleConfiguration,
    private val configInformation: Countable,
    private val telemetryConfigLoader: TelemetryConfigLoader
) : BleController {

    /**
     * Rejects an empty id before touching any handler state. Otherwise it resets the handler's
     * characteristic values and then connects, matching the id against scanned device names.
     */
    override suspend fun connect(deviceId: String): Result<Unit> {
        if (deviceId.isEmpty()) return Result.failure(ConnectionError.DeviceNotFound("device id is empty"))
        gattHandler.resetCharacteristicValues()
        return connectDevice(deviceId)
    }

    /**
     * Set only by connectDevice and cleared by the collector in observeConnectionState. While it
     * is null, every read, write and indication call fails with ConnectionLoss.
     */
    private var gatt: BluetoothGatt? = null

    /**
     * An already DISCONNECTED state counts as success. Otherwise a present gatt gets a disconnect
     * request and success is returned without waiting for the state change, while a null gatt
     * yields ConnectionLoss. The gatt is not closed here.
     */
    override suspend fun disconnect() = if (gattHandler.connectionStateView.value == ConnectionState.DISCONNECTED)
        Result.success(Unit)
    else
        gatt?.let {
            it.disconnect()
            Result.success(Unit)
        } ?: Result.failure(ConnectionError.ConnectionLoss.instance)

    override fun observeConnectionState(): Flow<ConnectionState> {
        // Closing and clearing happen in onEach, so they run only while someone collects the
        // returned flow; with no collector, a DISCONNECTED state leaves the gatt field as it was.
        return gattHandler.connectionStateView.onEach {
            if (it == ConnectionState.DISCONNECTED) {
                this.gatt?.close()
                this.gatt = null
            }
        }
    }

    /**
     * The device list is cleared before the scanner check, so it is emptied even when Bluetooth is
     * off or a scan is already running. The wait is bounded by the configured scan timeout, 30000
     * ms when none is set. On timeout the scan is stopped and success is still returned, so
     * success alone does not show that the name was seen.
     */
    override suspend fun startScan(scanName: String): Result<Unit> {
        scanHandler.clearDevices()
        val scanner = getBluetoothLeScanner().getOrElse { return Result.failure(it) }
        if (scanHandler.isScanning()) return Result.failure(ConnectionError.ScanInProgress.instance)
        return withTimeoutOrNull(
            telemetryConfigLoader.load().scanConfig?.timeoutMillis ?: 30000L
        ) {
            suspendCancellableCoroutine<Result<Unit>> { continuation ->
                // Stop the scan once a device with the requested name shows up
                coroutineScope.launch {
                    try {
                        // Each emission is a Result, and getOrThrow rethrows a scan failure into
                        // the catch below. The first batch holding a device whose name equals
                        // scanName stops the scan and resumes with success. The isActive checks
                        // end collection afterwards and keep a later match from resuming a second
                        // time.
                        scanHandler.scanResults()
                            .takeWhile { continuation.isActive }
                            .filter { result ->
                                result.getOrThrow().firstOrNull { it.name == scanName } != null &&
                                    continuation.isActive
                            }
                            .collect {
                                stopScan()
                                continuation.resume(Result.success(Unit))
                            }
                    } catch (e: CodedException) {
                        stopScan()
                        continuation.resume(Result.failure(e))
                    }
                }
                // Start the scan with the configured settings and filters
                scanHandler.setScanning(true)
                scanner.startScan(
                    bleConfiguration.scanFilters(),
                    bleConfiguration.scanSettings(),
                    scanHandler
                )
            }
        } ?: run {
            stopScan()
            Result.success(Unit)
        }
    }

    /**
     * The results of stopScan and disconnect are discarded, so this returns success even when
     * either of them failed.
     */
    override suspend fun stopScanAndDisconnect(): Result<Unit> {
        stopScan()
        scanHandler.clearDevices()
        disconnect()
        return Result.success(Unit)
    }

    @SuppressLint("MissingPermission")
    suspend fun stopScan(): Result<Unit> {
        // Returns success without touching the scanner when no scan is flagged. The flag is
        // cleared before stopScan, so a repeated call returns early.
        if (!scanHandler.isScanning()) return Result.success(Unit)
        val scanner = getBluetoothLeScanner().getOrElse { return Result.failure(it) }
        scanHandler.setScanning(false)
        scanner.stopScan(scanHandler)
        return Result.success(Unit)
    }

    override fun observeNotifications(): Flow<Map<String, ByteArray>> {
        return gattHandler.characteristicValuesView
    }

    override suspend fun writeCharacteristic(
        serviceId: String,
        characteristicId: String,
        value: ByteArray,
    ): Result<Int> {
        // Checks fail in order: no link, unknown service, then unknown characteristic.
        // UUID.fromString throws IllegalArgumentException for a malformed id instead of returning
        // a failure.
        val gatt = this.gatt ?: return Result.failure(ConnectionError.ConnectionLoss.instance)
        val service = findService(serviceId) ?: return Result.failure(GattError.ServiceNotSupported.instance)

        val characteristic =
            service.getCharacteristic(UUID.fromString(characteristicId))
                ?: return Result.failure(GattError.CharacteristicNotSupported.instance)

        // Resumes with 0 on the first CharacteristicWriteEvent, whichever characteristic it
        // belongs to. A refused write request cancels the listener and resumes with that failure
        // instead.
        return suspendCancellableCoroutine { continuation ->
            val job = coroutineScope.launch {
                try {
                    gattHandler.eventFlow
                        .takeWhile { continuation.isActive }
                        .filter {
                            it.getOrThrow().first is GattCallback.GattEvent.CharacteristicWriteEvent &&
                                continuation.isActive
                        }
                        .take(1)
                        .collect { continuation.resume(Result.success(0)) }
                } catch (e: CodedException) {
                    continuation.resume(Result.failure(e))
                }
            }
            characteristic.writeCharacteristicValue(gatt, value).exceptionOrNull()?.let {
                if (job.isActive) job.cancel()
                continuation.resume(Result.failure(it))
            }
        }
    }

    /**
     * Has the same shape as writeCharacteristic, but the payload of the first
     * CharacteristicReadEvent, the second element of the event pair, becomes the result.
     */
    override suspend fun readCharacteristic(
        serviceId: String,
        characteristicId: String,
    ): Result<ByteArray> {
        val gatt = this.gatt ?: return Result.failure(ConnectionError.ConnectionLoss.instance)
        val service = findService(serviceId) ?: return Result.failure(GattError.ServiceNotSupported.instance)
        val characteristic =
            service.getCharacteristic(UUID.fromString(characteristicId)) ?: return Result.failure(
                GattError.CharacteristicNotSupported.instance
            )
        return suspendCancellableCoroutine { continuation ->
            val job = coroutineScope.launch {
                try {
                    gattHandler.eventFlow
                        .takeWhile { continuation.isActive }
                        .filter {
                            it.getOrThrow().first is GattCallback.GattEvent.CharacteristicReadEvent &&
                                continuation.isActive
                        }
                        .map { it.getOrThrow().second }
                        .take(1)
                        .collect { continuation.resume(Result.success(it)) }
                } catch (e: CodedException) {
                    continuation.resume(Result.failure(e))
                }
            }
            val hasRead = gatt.readCharacteristic(characteristic)
            // A false return means the read request was not issued. It is reported as
            // IndicationNotReceived and the listener is cancelled.
            if (!hasRead) {
                if (job.isActive) job.cancel()
                continuation.resume(Result.failure(GattError.IndicationNotReceived("read request failed")))
            }
        }
    }

    override suspend fun enableNotifications(
        serviceId: String,
        characteristicId: String,
    ): Result<Unit> {
        // Delegates to enableIndication, so the descriptor is written with the indication value
        // rather than the notification value.
        return enableIndication(serviceId, characteristicId)
    }

    @SuppressLint("MissingPermission")
    private fun BluetoothGattCharacteristic.writeCharacteristicValue(
        gatt: BluetoothGatt,
        bytes: ByteArray,
    ): Result<Unit> {
        // When count() is at or above TIRAMISU, this uses the overload that takes the bytes and
        // returns a status code, and anything but GATT_SUCCESS fails. Otherwise the bytes are
        // stored on the characteristic and the boolean overload is used. Success means the request
        // was accepted, not that the write completed.
        if (configInformation.count() >= Build.VERSION_CODES.TIRAMISU) {
            val result = gatt.writeCharacteristic(this, bytes, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
            if (result != BluetoothGatt.GATT_SUCCESS) {
                return Result.failure(GattError.WriteCommandFailed("status: $result"))
            }
        } else {
            value = bytes
            if (!gatt.writeCharacteristic(this)) {
                return Result.failure(GattError.WriteCommandFailed("status: false"))
            }
        }
        return Result.success(Unit)
    }

    @SuppressLint("MissingPermission")
    private suspend fun connectDevice(deviceId: String): Result<Unit> {
        // The id is compared with device names from the last scan, so startScan must have found
        // the device first; when names repeat, the first match wins.
        val device = scanHandler.getDevices().value.firstOrNull { it.name == deviceId }
        device ?: return Result.failure(ConnectionError.DeviceNotFound("device id not found"))
        Logger.log(" connecting to device: $device")
        // isConnected and isDiscovered latch across events, and discovery is requested on
        // ConnectedEvent. The call resumes only once both flags are set: for example,
        // ConnectedEvent followed by ServicesDiscoveredEvent resumes on the second event. There is
        // no timeout here.
        return suspendCancellableCoroutine { continuation ->
            var isConnected = false
            var isDiscovered = false
            coroutineScope.launch {
                try {
                    gattHandler.eventFlow
                        .takeWhile { continuation.isActive }
                        .map { result ->
                            val pair = result.getOrThrow()
                            Logger.log("connection complete result is: $pair")
                            if (pair.first is GattCallback.GattEvent.ConnectedEvent) {
                                isConnected = true
                                gatt?.discoverServices()
                            }
                            if (pair.first is GattCallback.GattEvent.ServicesDiscoveredEvent) {
                                isDiscovered = true
                            }
                            isConnected && isDiscovered
                        }
                        .filter { it && continuation.isActive }
                        .take(1)
                        .collect { continuation.resume(Result.success(Unit)) }
                } catch (e: CodedException) {
                    continuation.resume(Result.failure(e))
                }
            }
            // Any earlier gatt is closed before connectGatt, with autoConnect false, replaces it
            // in the shared field.
            gatt?.close()
            gatt = device.connectGatt(context, false, gattHandler)
        }
    }

    @SuppressLint("MissingPermission")
    private fun BluetoothGattDescriptor.enableIndicationDescriptor(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
    ): Result<Unit> {
        // Set the characteristic notification to true
        gatt.setCharacteristicNotification(characteristic, true).takeIf { it }?.let {
            if (configInformation.count() >= Build.VERSION_CODES.TIRAMISU) {
                val result = gatt.writeDescriptor(this, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)
                if (result != BluetoothGatt.GATT_SUCCESS) {
                    return Result.failure(
                        GattError.IndicationNotReceived("write indication failed: $result")
                    )
                }
            } else {
                value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                if (!gatt.writeDescriptor(this)) {
                    return Result.failure(GattError.IndicationNotReceived("write indication failed"))
                }
            }
        } ?: return Result.failure(GattError.IndicationNotReceived("set indication failed"))
        return Result.success(Unit)
    }

    @SuppressLint("MissingPermission")
    private fun getBluetoothLeScanner(): Result<BluetoothLeScanner> {
        // A missing adapter maps to BluetoothIsNotSupported. A disabled adapter, or a null LE
        // scanner, maps to BluetoothOff.
        val adapter = getBluetoothAdapter().getOrElse { return Result.failure(it) }
        if (!adapter.isEnabled)
            return Result.failure(ConnectionError.BluetoothOff.instance)
        return (adapter.bluetoothLeScanner
            ?: return Result.failure(ConnectionError.BluetoothOff.instance)).let { bluetoothLeScanner ->
            Result.success(bluetoothLeScanner)
        }
    }

    private fun getBluetoothAdapter(): Result<BluetoothAdapter> {
        return (bluetoothManager.adapter ?: return Result.failure(ConnectionError.BluetoothIsNotSupported()))
            .let { Result.success(it) }
    }

    private fun findService(uuid: String): BluetoothGattService? {
        // Compares the given string with each discovered service UUID, ignoring case, so upper-
        // and lower-case ids both match. Before discovery the list yields null, which callers
        // report as ServiceNotSupported.
        return gattHandler.servicesView.value
            .find { it.uuid.toString().equals(uuid, ignoreCase = true) }
    }

    @SuppressLint("MissingPermission")
    private suspend fun enableIndication(
        serviceUuid: String,
        characteristicUuid: String,
    ): Result<Unit> {
        val gatt = this.gatt ?: return Result.failure(ConnectionError.ConnectionLoss.instance)
        val service =
            findService(serviceUuid) ?: return Result.failure(GattError.ServiceNotSupported.instance)
        val characteristic = service.getCharacteristic(UUID.fromString(characteristicUuid))
            ?: return Result.failure(GattError.CharacteristicNotSupported.instance)
        // A characteristic without this descriptor fails before any request is sent to the gatt.
        val descriptor =
            characteristic.getDescriptor(UUID.fromString(CLIENT_CHARACTERISTIC_CONFIG))
                ?: // Client Characteristic Configuration Descriptor
                return Result.failure(GattError.IndicationNotReceived("indication not supported"))

        // Resumes on the first DescriptorWriteEvent, whichever descriptor it belongs to. A failed
        // enable step cancels the listener and resumes with its error.
        return suspendCancellableCoroutine { continuation ->
            val job = coroutineScope.launch {
                try {
                    gattHandler.eventFlow
                        .takeWhile { continuation.isActive }
                        .filter {
                            it.getOrThrow().first is GattCallback.GattEvent.DescriptorWriteEvent &&
                                continuation.isActive
                        }
                        .take(1)
                        .collect { continuation.resume(Result.success(Unit)) }
                } catch (e: CodedException) {
                    continuation.resume(Result.failure(e))
                }
            }
            val result = descriptor.enableIndicationDescriptor(gatt, characteristic)
            result.exceptionOrNull()?.let {
                if (job.isActive) job.cancel()
                continuation.resume(Result.failure(it))
            }
        }
    }

    companion object {
        /**
         * UUID string that enableIndication passes to getDescriptor on the chosen characteristic.
         */
        private const val CLIENT_CHARACTERISTIC_CONFIG =
            "00002902-0000-1000-8000-00805f9b34fb"
    }
}
