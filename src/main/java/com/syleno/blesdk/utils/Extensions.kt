package com.syleno.blesdk.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build

/**
 * Runs granted when the Bluetooth permissions are held, otherwise denied.
 */
fun checkBluetoothPermission(context: Context, granted: () -> Unit, denied: () -> Unit) {
    if (hasBlePermissions(context)) granted() else denied()
}

/**
 * From Android 12 scanning and connecting need BLUETOOTH_SCAN and BLUETOOTH_CONNECT; before it,
 * BLUETOOTH and BLUETOOTH_ADMIN.
 */
fun hasBlePermissions(context: Context): Boolean {
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        listOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
    }
    return permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}

/**
 * A BLE scan reports results only with the fine location permission.
 */
fun hasLocationPermissions(context: Context): Boolean {
    return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

fun areLocationServicesEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        locationManager.isLocationEnabled
    } else {
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}

/**
 * Reads hex text, two digits a byte, in either case: "0aFF" gives 0x0A, 0xFF. Throws for an odd
 * length or a character that is not a hex digit.
 */
fun String.toHex(): ByteArray {
    require(length % 2 == 0) { "Hex text must have an even length: $length" }
    return ByteArray(length / 2) { i ->
        val high = Character.digit(this[2 * i], 16)
        val low = Character.digit(this[2 * i + 1], 16)
        require(high >= 0 && low >= 0) { "Not a hex digit at ${2 * i}" }
        ((high shl 4) or low).toByte()
    }
}
