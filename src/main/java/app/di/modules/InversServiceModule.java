/*
 * Singleton module that wraps a VehicleServiceConnection in an InversConnectionManager, exposed as
 * the InversBleRepository.
 */
package app.di.modules;

import app.control.VehicleServiceConnection;

import app.inverse.InversConnectionManager;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import repository.InversBleRepository;

public final class InversServiceModule {
    public static final InversServiceModule INSTANCE = new InversServiceModule();

    private InversServiceModule() {
    }

    public final InversBleRepository provideInversService(VehicleServiceConnection vehicleServiceConnection) {
        Intrinsics.checkNotNullParameter(vehicleServiceConnection, "inversServiceConnection");
        // Creates a fresh scope on Dispatchers.Default for each manager instead of taking one from
        // the caller, so the manager's coroutines run on the shared background pool.
        return new InversConnectionManager(vehicleServiceConnection, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()));
    }
}
