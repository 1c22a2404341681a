/*
 * Static entry point that returns a VehicleServiceConnection from InversModule; a null result
 * raises a NullPointerException.
 */
package app.di.modules;

import android.content.Context;

import app.control.VehicleServiceConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class InversServiceConnectionProvider implements Factory<VehicleServiceConnection> {

    public static VehicleServiceConnection provideInversServiceConnection(Context context, CoroutineScope coroutineScope) {
        return (VehicleServiceConnection) Preconditions.checkNotNullFromProvides(InversModule.INSTANCE.provideInversServiceConnection(context, coroutineScope));
    }
}
