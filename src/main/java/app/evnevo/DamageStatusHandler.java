/*
 * Wraps VehicleReportViewModel.setDamageStatus as a one-argument Kotlin function reference and
 * unboxes the Boolean it receives, so a null argument fails at unboxing before the view model is
 * reached.
 */
package app.evnevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DamageStatusHandler extends FunctionReferenceImpl implements Function1 {
    DamageStatusHandler(Object receiver) {
        super(1, receiver, VehicleReportViewModel.class, "setDamageStatus", "setDamageStatus(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        applyDamageStatus(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void applyDamageStatus(boolean hasDamage) {
        ((VehicleReportViewModel) this.receiver).setDamageStatus(hasDamage);
    }
}
