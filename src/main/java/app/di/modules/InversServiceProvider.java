package app.di.modules;

import app.control.VehicleServiceConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import service.InversService;

public abstract class InversServiceProvider implements Factory<InversService> {

    public static InversService provideInversService(VehicleServiceConnection vehicleServiceConnection) {
        // Throws if the module returns null, so consumers never receive a null service.
        return (InversService) Preconditions.checkNotNullFromProvides(InversServiceModule.INSTANCE.provideInversService(vehicleServiceConnection));
    }
}
