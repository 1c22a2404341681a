// stubs/car/CarInRange.kt: the phone with car stand-ins in range, as the app's Bluetooth code needs the phone
// under Robolectric: BLE and location permissions granted, the BLE feature, location on, the software key store,
// and the app's two bound services created as Android creates them when the app binds them.
package stubs.car

import android.Manifest
import android.app.Application
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.IBinder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import sg.bravetor.vehicle_control.service.CarControlService
import sg.bravetor.vehicle_control.service.InversService

object CarInRange {
    fun install(app: Application, vararg cars: BleCar): List<BleCar> {
        PhoneKeyStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        cars.forEach { it.install(app) }
        // InversService first: creating CarControlService makes the Invers strategy, which binds it
        bind(app, InversService::class.java) { it.onBind(Intent()) }
        bind(app, CarControlService::class.java) { it.onBind(Intent()) }
        return cars.toList()
    }

    private fun <S : Service> bind(app: Application, type: Class<S>, onBind: (S) -> IBinder) {
        val service = Robolectric.buildService(type).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, type), ComponentName(app, type), onBind(service))
    }
}
