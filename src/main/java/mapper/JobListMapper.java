/*
 * Converts job-list server responses into the app's list models and turns raw status strings into
 * status objects. toJobListModels walks each JobListResponse, builds the car label and the
 * formatted due time, and calls toJobStatus, toCarAvailabilityStatus and LotMapper.toLotModels for
 * the nested fields, replacing several null strings and lists with empty values. toBookingModel
 * and toJobStatus are also called from JobMapper, so changing them affects the job-detail mapping
 * as well. All members are static and the class holds no state.
 */
package mapper;

import converter.TaskCountConverter;

import app.date.DateFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import sg.bravetor.getgo_oms_android.data.model.BookingResponse;
import sg.bravetor.getgo_oms_android.data.model.CarScheduleResponse;
import sg.bravetor.getgo_oms_android.data.model.JobListResponse;
import sg.bravetor.getgo_oms_android.data.model.LotResponse;
import sg.bravetor.getgo_oms_android.data.model.VehicleResponse;
import sg.bravetor.getgo_oms_android.model.BookingModel;
import sg.bravetor.getgo_oms_android.model.CarAvailabilitySchedule;
import sg.bravetor.getgo_oms_android.model.CarAvailabilityStatus;
import sg.bravetor.getgo_oms_android.model.JobListModel;
import sg.bravetor.getgo_oms_android.model.JobStatus;
import sg.bravetor.getgo_oms_android.model.LotModel;

import support.SupportLogger;

public abstract class JobListMapper {
    /**
     * The input is lower-cased with Locale.ROOT, then compared in turn with the ids of Ongoing,
     * Open, Paused and Assigned. The first equal id wins, and anything else gives Unknown. The
     * argument is dereferenced directly, so callers must pass a non-null string.
     */
    public static final JobStatus toJobStatus(String jobStatus) {
        String value = jobStatus.toLowerCase(Locale.ROOT);
        JobStatus ongoing = JobStatus.Ongoing.INSTANCE;
        if (Intrinsics.areEqual(value, ongoing.getId())) {
            return ongoing;
        }
        JobStatus open = JobStatus.Open.INSTANCE;
        if (Intrinsics.areEqual(value, open.getId())) {
            return open;
        }
        JobStatus paused = JobStatus.Paused.INSTANCE;
        if (Intrinsics.areEqual(value, paused.getId())) {
            return paused;
        }
        JobStatus assigned = JobStatus.Assigned.INSTANCE;
        if (Intrinsics.areEqual(value, assigned.getId())) {
            return assigned;
        }
        return JobStatus.Unknown.INSTANCE;
    }

    /**
     * Copies id, start, end and the ongoing flag field for field, without reformatting the times.
     */
    public static final BookingModel toBookingModel(BookingResponse response) {
        return new BookingModel(response.getId(), response.getStart(), response.getEnd(), response.isOngoing());
    }

    /**
     * Unlike toJobStatus, the status is not lower-cased, so matching is case-sensitive. The checks
     * run FullyBooked, CertainTime, then Available. A value that matches none is logged through
     * SupportLogger with an empty extra-data map and then treated as Available.
     */
    public static final CarAvailabilityStatus toCarAvailabilityStatus(String status) {
        CarAvailabilityStatus fullyBooked = CarAvailabilityStatus.FullyBooked.INSTANCE;
        if (Intrinsics.areEqual(status, fullyBooked.getId())) {
            return fullyBooked;
        }
        CarAvailabilityStatus certainTime = CarAvailabilityStatus.CertainTime.INSTANCE;
        if (Intrinsics.areEqual(status, certainTime.getId())) {
            return certainTime;
        }
        CarAvailabilityStatus available = CarAvailabilityStatus.Available.INSTANCE;
        if (Intrinsics.areEqual(status, available.getId())) {
            return available;
        }
        SupportLogger.INSTANCE.log("2.3.2", "Unknown car availability status " + status, MapsKt.emptyMap());
        return available;
    }

    /**
     * Renders a server timestamp as a clock time in the "h:mm a" pattern, for example 2:05 PM.
     * DateFormatter does the parsing.
     */
    public static final String formatTime(String time) {
        return DateFormatter.formatServerDate$default(DateFormatter.INSTANCE, time, "h:mm a", null, null, 12, null);
    }

    public static final List<JobListModel> toJobListModels(List<JobListResponse> responses) {
        // The list is presized to the input's size when the input is a Collection, otherwise to
        // 10. One model is added per response, in input order.
        List<JobListModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (JobListResponse response : responses) {
            long id = response.getId();
            VehicleResponse vehicle = response.getVehicle();
            // The car label is colour, make and model separated by single spaces: Red, Toyota and
            // Prius give "Red Toyota Prius".
            String carName = vehicle.getColor() + " " + vehicle.getMake() + " " + vehicle.getModel();
            String address = response.getVehicle().getAddress();
            if (address == null) {
                address = "";
            }
            List<LotModel> lots = LotMapper.toLotModels((List<LotResponse>) response.getVehicle().getCarParkLots());
            // The charging lot is passed through as-is, so it can stay null here. JobMapper
            // instead replaces a null charging lot with "".
            String chargingLot = response.getVehicle().getChargingLot();
            String jobDueTime = DateFormatter.formatServerDate$default(DateFormatter.INSTANCE, response.getJob().getDue(),
                    "EEE, d MMM yyyy, h:mm a", null, null, 12, null);
            String priority = response.getJob().getPriority();
            int taskCount = TaskCountConverter.toInt(response.getJob().getTaskCount());
            // Only an explicit true counts; null and false both give false.
            boolean hasOngoingBooking = Intrinsics.areEqual(response.getHasOngoingBooking(), Boolean.TRUE);
            JobStatus jobStatus = toJobStatus(response.getJob().getStatus());
            String plateNo = response.getVehicle().getPlateNo();
            if (plateNo == null) {
                plateNo = "";
            }
            String carAvailability = response.getCarAvailability();
            // A missing availability is passed as "" so that the lookup and its log message get a
            // non-null value.
            CarAvailabilityStatus carAvailabilityStatus = toCarAvailabilityStatus(carAvailability == null ? "" : carAvailability);
            List<CarScheduleResponse> scheduleResponses = response.getCarAvailabilitySchedule();
            List<CarAvailabilitySchedule> carAvailabilitySchedule;
            // A null schedule list becomes an empty list. Each entry keeps only its start and end.
            if (scheduleResponses != null) {
                carAvailabilitySchedule = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scheduleResponses, 10));
                for (CarScheduleResponse schedule : scheduleResponses) {
                    carAvailabilitySchedule.add(new CarAvailabilitySchedule(schedule.getStart(), schedule.getEnd()));
                }
            } else {
                carAvailabilitySchedule = CollectionsKt.emptyList();
            }
            result.add(new JobListModel(id, carName, address, lots, chargingLot, jobStatus, jobDueTime, priority,
                    taskCount, hasOngoingBooking, plateNo, carAvailabilityStatus, carAvailabilitySchedule));
        }
        return result;
    }
}
