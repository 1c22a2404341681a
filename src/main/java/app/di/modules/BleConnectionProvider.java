package app.di.modules;

import android.content.Context;

import app.control.VehicleServiceConnection2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class BleConnectionProvider implements Factory<VehicleServiceConnection2> {

    public static VehicleServiceConnection2 provideBleConnection(Context context, CoroutineScope coroutineScope) {
        // Delegates to the module singleton and rejects a null result before it reaches the object
        // graph.
        return (VehicleServiceConnection2) Preconditions.checkNotNullFromProvides(BleConnectionModule.INSTANCE.provideBleConnection(context, coroutineScope));
    }
}
