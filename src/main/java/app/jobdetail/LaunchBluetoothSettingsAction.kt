/*
 * A no-argument callback that delegates to the Bluetooth helper to open Bluetooth settings; it
 * holds no view model.
 */
package app.jobdetail

import app.bluetooth.BluetoothHelper

private class LaunchBluetoothSettingsAction(private val bluetoothHelper : BluetoothHelper) : () -> Unit {
    override operator fun invoke() { callLaunchBluetoothSettings() }
    private fun callLaunchBluetoothSettings() = bluetoothHelper.launchBluetoothSettings()
}
