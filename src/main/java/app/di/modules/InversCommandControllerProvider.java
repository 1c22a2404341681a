/*
 * Static entry point that builds the command-level control strategy through InversModule and
 * raises a NullPointerException if the module returns null.
 */
package app.di.modules;

import codec.InversSafeCommandSerializer;
import codec.TokenDivider;

import app.control.ControlStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import repository.InversBleRepository;

import telemetry.TelemetryConfigLoader;

public abstract class InversCommandControllerProvider implements Factory<ControlStrategy> {

    /**
     * The four dependencies are forwarded in declared order; InversModule reorders them for the
     * constructor it calls.
     */
    public static ControlStrategy provideInversCommandController(InversBleRepository inversBleRepository, TokenDivider tokenDivider, TelemetryConfigLoader telemetryConfigLoader, InversSafeCommandSerializer inversSafeCommandSerializer) {
        return (ControlStrategy) Preconditions.checkNotNullFromProvides(InversModule.INSTANCE.provideInversCommandController(inversBleRepository, tokenDivider, telemetryConfigLoader, inversSafeCommandSerializer));
    }
}
