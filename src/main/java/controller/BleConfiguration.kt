package controller

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings

/**
 * Filters and settings for the BLE scan that looks for the car.
 */
interface BleConfiguration {
    fun scanFilters(): List<ScanFilter>?

    fun scanSettings(): ScanSettings
}
