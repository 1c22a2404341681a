package app.di.modules;

import android.content.Context;

import control.BleServiceConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class BleConnectionProvider implements Factory<BleServiceConnection> {

    public static BleServiceConnection provideBleConnection(Context context, CoroutineScope coroutineScope) {
        // Delegates to the module singleton and rejects a null result before it reaches the object
        // graph.
        return (BleServiceConnection) Preconditions.checkNotNullFromProvides(BleConnectionModule.INSTANCE.provideBleConnection(context, coroutineScope));
    }
}
