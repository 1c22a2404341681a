/*
 * Wraps VehicleReportViewModel.deletePhoto as a one-argument function reference; the screen
 * remembers one per view model for its non-PreJob layout, and each call unboxes the index and
 * forwards it.
 */
package app.evnevo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeletePhotoGridHandler extends FunctionReferenceImpl implements Function1 {
    DeletePhotoGridHandler(Object receiver) {
        super(1, receiver, VehicleReportViewModel.class, "deletePhoto", "deletePhoto(I)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        deletePhotoAt(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void deletePhotoAt(int index) {
        ((VehicleReportViewModel) this.receiver).deletePhoto(index);
    }
}
