package app.evnevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to submitVehicleSide on the captured view model. Two instances with the same receiver
 * compare equal.
 */
final class SubmitVehicleSideAction extends FunctionReferenceImpl implements Function0 {
    SubmitVehicleSideAction(Object receiver) {
        super(0, receiver, VehicleReportViewModel.class, "submitVehicleSide", "submitVehicleSide()V", 0);
    }

    @Override
    public Object invoke() {
        submitVehicleSideNow();
        return Unit.INSTANCE;
    }

    public final void submitVehicleSideNow() {
        ((VehicleReportViewModel) this.receiver).submitVehicleSide();
    }
}
