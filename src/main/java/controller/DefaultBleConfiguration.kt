package controller

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings

/**
 * The scan for the Invers box: no filters (the box is picked by name from the results), at low
 * latency.
 */
class DefaultBleConfiguration : BleConfiguration {
    override fun scanFilters(): List<ScanFilter>? = null

    override fun scanSettings(): ScanSettings =
        ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
}
