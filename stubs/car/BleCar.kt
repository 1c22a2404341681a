// stubs/car/BleCar.kt: what the car stand-ins share. A car whose box is a Bluetooth LE device at Robolectric's
// Bluetooth shadows: it advertises under the box's name, offers the box's GATT services behind connectGatt,
// passes the phone's GATT callbacks through, and hands each write to the box (SylenoCar, InversCar), whose
// answers go back to the phone as notifications. It keeps the car's lock state, ignition and headlights, which
// the phone's `car ...` lines show and set.
package stubs.car

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** A car of plate [plate] whose box advertises as [name] from [address]. */
abstract class BleCar(val plate: String, private val name: String, val address: String) {
    var locked = true
        set(value) { if (field != value) { field = value; changed() } }
    var ignition = false
        set(value) { if (field != value) { field = value; changed() } }
    var headlights = false
        set(value) { if (field != value) { field = value; changed() } }
    var connected = false
        private set

    /** Whether the phone has proven its key on the current link. */
    protected var authenticated = false

    /** The box's GATT services (built once the app's context is there). */
    protected abstract fun services(context: Context): List<BluetoothGattService>

    /** Called when the lock state, ignition or headlights change; a box that reports them sends them with [send]. */
    protected open fun changed() {}

    private var link: Link? = null

    /** Sends [answers] to the phone on the latest link, as notifications, in order. */
    protected fun send(answers: List<Pair<BluetoothGattCharacteristic, ByteArray>>) {
        link?.send(answers)
    }

    /** Ends the latest link from the box's side: the phone hears that it is disconnected. */
    protected fun hangUp() {
        link?.let { main.post { it.onConnectionStateChange(it.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED) } }
    }

    /** Answers the phone's write of [bytes] to [characteristic]: the notifications to send back, in order. */
    protected abstract fun receive(characteristic: BluetoothGattCharacteristic, bytes: ByteArray): List<Pair<BluetoothGattCharacteristic, ByteArray>>

    /** Puts the car in range: the adapter on, the car in every scan's results, its GATT server behind connectGatt. */
    fun install(context: Context): BleCar {
        val adapter = context.getSystemService(BluetoothManager::class.java).adapter
        adapter.enable()
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        // it advertises every 100 ms: a scan hears of it on the main thread once started, as on a device (the
        // scanner's shadow would answer inside startScan, before the scan's caller has set up its timeout)
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        val advert = ScanResult(device, null, -50, 0)
        main.post(object : Runnable {
            override fun run() {
                scanner.activeScans.filter { it.scanFilters().run { isNullOrEmpty() || any { f -> f.matches(advert) } } }
                    .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert) }
                main.postDelayed(this, 100)
            }
        })
        val services = services(context)
        // the phone may turn on notifications where the box has their configuration descriptor
        val notifying = services.flatMap { it.characteristics }.filter { it.descriptors.isNotEmpty() }
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadow = shadowOf(gatt)
            services.forEach(shadow::addDiscoverableService)
            notifying.forEach(shadow::allowCharacteristicNotification)
            shadow.setGattCallback(Link(gatt, shadow.gattCallback).also { link = it })
            main.post { shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED) }
        }
        return this
    }

    /** The `car ...` lines of the phone stand-in: show, lock, unlock, ignition on|off, headlights on|off. */
    fun command(words: String): String {
        val w = words.trim().split(Regex("\\s+"))
        when (w[0]) {
            "lock" -> locked = true
            "unlock" -> locked = false
            "ignition" -> ignition = w.getOrNull(1) == "on"
            "headlights" -> headlights = w.getOrNull(1) == "on"
            "show", "" -> {}
            else -> return "car: show | lock | unlock | ignition on|off | headlights on|off"
        }
        return "car $plate: ${if (locked) "locked" else "unlocked"}, ignition ${onOff(ignition)}, headlights ${onOff(headlights)}, " +
            if (authenticated) "connected" else if (connected) "linked, not authenticated" else "not connected"
    }

    private fun onOff(on: Boolean) = if (on) "on" else "off"

    /** Passes the phone's GATT callbacks through and hands each write to the box. */
    private inner class Link(val gatt: BluetoothGatt, private val phone: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // Robolectric tells every link to the device of a new one's state; only the newest link is the car's
            if (this !== link) return
            connected = newState == BluetoothProfile.STATE_CONNECTED
            authenticated = false
            phone.onConnectionStateChange(gatt, status, newState)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = phone.onServicesDiscovered(gatt, status)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            phone.onDescriptorWrite(gatt, descriptor, status)

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = phone.onReadRemoteRssi(gatt, rssi, status)

        @Deprecated("the phone's peripheral reads the value from the characteristic")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
            phone.onCharacteristicRead(gatt, characteristic, status)

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
            phone.onCharacteristicRead(gatt, characteristic, value, status)

        @Deprecated("the phone's peripheral reads the value from the characteristic")
        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            val bytes = characteristic.value.copyOf()
            phone.onCharacteristicWrite(gatt, characteristic, status)
            send(receive(characteristic, bytes))
        }

        fun send(answers: List<Pair<BluetoothGattCharacteristic, ByteArray>>) {
            if (answers.isNotEmpty()) main.post { answers.forEach { (target, value) -> notifyPhone(target, value) } }
        }

        /** The value stays on the characteristic (a read gives it) and goes to the phone as a notification. */
        @Suppress("DEPRECATION")
        private fun notifyPhone(characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            characteristic.value = value
            phone.onCharacteristicChanged(gatt, characteristic, value)
        }
    }

    companion object {
        val main = Handler(Looper.getMainLooper())

        /** The descriptor through which the phone turns a characteristic's notifications or indications on. */
        const val CCCD = "00002902-0000-1000-8000-00805f9b34fb"

        /**
         * The phone's `car ...` lines for [cars]: with more than one, a line names the plate first
         * (`car SLB5678B ignition on`) and `car show` lists them all.
         */
        fun command(cars: List<BleCar>, words: String): String {
            val first = words.trim().substringBefore(' ')
            cars.firstOrNull { it.plate.equals(first, ignoreCase = true) }?.let { return it.command(words.trim().substringAfter(' ', "")) }
            if (cars.size == 1) return cars[0].command(words)
            if (first.isEmpty() || first == "show") return cars.joinToString("\n") { it.command("show") }
            return "car PLATE show | lock | unlock | ignition on|off | headlights on|off (PLATE: ${cars.joinToString(" | ") { it.plate }})"
        }
    }
}
