/*
 * Static entry point that combines two strategies through ControlModule and rejects a null result.
 */
package app.di.modules;

import app.control.ControlStrategy;
import app.control.DualStrategyController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ControlStrategyProvider implements Factory<DualStrategyController> {

    /**
     * The argument order is kept, so the first strategy passed here becomes the controller's first
     * strategy.
     */
    public static DualStrategyController provideControlStrategies(ControlStrategy controlStrategy, ControlStrategy controlStrategy2) {
        return (DualStrategyController) Preconditions.checkNotNullFromProvides(ControlModule.INSTANCE.combineControlStrategies(controlStrategy, controlStrategy2));
    }
}
