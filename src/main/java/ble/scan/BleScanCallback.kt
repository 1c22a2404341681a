package ble.scan

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import app.errors.ConnectionError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * Collects the devices found by a scan, one entry per address. Every result emits the whole list
 * found so far; a failed scan emits ScanFailed.
 */
class BleScanCallback(
    private val coroutineScope: CoroutineScope,
) : ScanCallback() {

    private val devices = MutableStateFlow<List<BluetoothDevice>>(emptyList())

    private val results = MutableSharedFlow<Result<List<BluetoothDevice>>>(extraBufferCapacity = 64)

    @Volatile
    private var scanning = false

    fun scanResults(): Flow<Result<List<BluetoothDevice>>> = results.asSharedFlow()

    fun getDevices(): StateFlow<List<BluetoothDevice>> = devices

    fun clearDevices() {
        devices.value = emptyList()
    }

    fun isScanning(): Boolean = scanning

    fun setScanning(scanning: Boolean) {
        this.scanning = scanning
    }

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        addDevices(listOf(result.device))
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        addDevices(results.map { it.device })
    }

    override fun onScanFailed(errorCode: Int) {
        scanning = false
        coroutineScope.launch {
            results.emit(Result.failure(ConnectionError.ScanFailed("Scan failed: $errorCode")))
        }
    }

    private fun addDevices(found: List<BluetoothDevice>) {
        val all = devices.updateAndGet { current -> (current + found).distinctBy { it.address } }
        coroutineScope.launch {
            results.emit(Result.success(all))
        }
    }
}
