/*
 * Static entry point that gets a BLE connection from BleConnectionModule and fails if the module
 * returns null.
 */
package app.di.modules;

import android.content.Context;

import app.control.CarControlServiceConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class BleConnectionProvider implements Factory<CarControlServiceConnection> {

    /**
     * checkNotNullFromProvides throws a NullPointerException on a null value, so a normal return
     * always carries a non-null connection.
     */
    public static CarControlServiceConnection provideBleConnection(Context context, CoroutineScope coroutineScope) {
        return (CarControlServiceConnection) Preconditions.checkNotNullFromProvides(BleConnectionModule.INSTANCE.provideBleConnection(context, coroutineScope));
    }
}
