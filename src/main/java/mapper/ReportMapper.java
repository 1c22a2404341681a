/*
 * Converts report-issue requests into media models and maps plain strings to Side, ReportingType
 * and VehicleSide. Each lookup compares the string with each constant's value or id. Every string
 * lookup falls back instead of failing: Front for sides and ActiveJob for reporting types.
 */
package mapper;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.reporting.entity.ReportingRequest;

import app.reportissue.model.MediaModel;
import app.reportissue.model.Side;

import sg.bravetor.getgo_oms_android.data.model.ReportingType;
import sg.bravetor.getgo_oms_android.data.model.VehicleSide;
import sg.bravetor.getgo_oms_android.model.MediaItemModel;

public abstract class ReportMapper {
    /**
     * The order is fixed: front, back, driver, passenger.
     */
    public static final List<Side> allCategories() {
        return CollectionsKt.listOf(new Side[]{Side.SideFront.INSTANCE, Side.SideBack.INSTANCE,
                Side.SideDriver.INSTANCE, Side.SidePassenger.INSTANCE});
    }

    public static final MediaModel toUploadItem(ReportingRequest request) {
        return new MediaModel(String.valueOf(request.getMediaId()), request.getUri());
    }

    /**
     * A null media id becomes 0. The request's uri fills the url field, and the caption is passed
     * without defaulting.
     */
    public static final MediaItemModel toMediaItemModel(ReportingRequest request) {
        Long id = request.getMediaId();
        long mediaId = id != null ? id.longValue() : 0L;
        String type = request.getType();
        String caption = request.getCaption();
        String url = request.getUri();
        return new MediaItemModel(mediaId, url, type, caption);
    }

    /**
     * Front is the fallback, so it is never compared; any unmatched value, including null, returns
     * SideFront.
     */
    public static final Side toCategory(String value) {
        Side back = Side.SideBack.INSTANCE;
        if (Intrinsics.areEqual(value, back.getValue())) {
            return back;
        }
        Side driver = Side.SideDriver.INSTANCE;
        if (Intrinsics.areEqual(value, driver.getValue())) {
            return driver;
        }
        Side passenger = Side.SidePassenger.INSTANCE;
        if (Intrinsics.areEqual(value, passenger.getValue())) {
            return passenger;
        }
        return Side.SideFront.INSTANCE;
    }

    /**
     * Only a match on the PreJob id returns PreJob; every other value is treated as ActiveJob.
     */
    public static final ReportingType toReportingType(String value) {
        ReportingType preJob = ReportingType.PreJob.INSTANCE;
        if (Intrinsics.areEqual(value, preJob.getId())) {
            return preJob;
        }
        return ReportingType.ActiveJob.INSTANCE;
    }

    /**
     * Front is tested first and is also returned when nothing else matches. Back, DriverSide and
     * PassengerSide are checked only for values that are not the front id.
     */
    public static final VehicleSide toVehicleSide(String value) {
        VehicleSide front = VehicleSide.Front.INSTANCE;
        if (!Intrinsics.areEqual(value, front.getId())) {
            VehicleSide back = VehicleSide.Back.INSTANCE;
            if (Intrinsics.areEqual(value, back.getId())) {
                return back;
            }
            VehicleSide driverSide = VehicleSide.DriverSide.INSTANCE;
            if (Intrinsics.areEqual(value, driverSide.getId())) {
                return driverSide;
            }
            VehicleSide passengerSide = VehicleSide.PassengerSide.INSTANCE;
            if (Intrinsics.areEqual(value, passengerSide.getId())) {
                return passengerSide;
            }
        }
        return front;
    }
}
