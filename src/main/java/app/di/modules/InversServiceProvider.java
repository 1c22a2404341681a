/*
 * Static entry point that builds the repository through InversServiceModule and fails on a null
 * result.
 */
package app.di.modules;

import app.control.VehicleServiceConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import repository.InversBleRepository;

public abstract class InversServiceProvider implements Factory<InversBleRepository> {

    public static InversBleRepository provideInversService(VehicleServiceConnection vehicleServiceConnection) {
        return (InversBleRepository) Preconditions.checkNotNullFromProvides(InversServiceModule.INSTANCE.provideInversService(vehicleServiceConnection));
    }
}
