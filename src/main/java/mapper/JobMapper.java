/*
 * Builds the job-detail model from a server JobDetailResponse and maps its nested pieces: tasks,
 * preset tasks, media, bookings, the pre-job inspection and device credentials. toJobDetailModel
 * is the entry point. It delegates tasks to toTaskDetailModel, which in turn uses toTaskStatus,
 * toPresetTaskModel and toMediaItemModel. It hands bookings and job status to JobListMapper, lots
 * to LotMapper and the inspection to toPreJobStatus. Along the way, many null strings become ""
 * and null lists become empty lists before the model constructors run. toTokenModel stands apart
 * and turns a credentials response into a settings request.
 */
package mapper;

import car.AuthDetail;

import app.date.DateFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsRequest;

import sg.bravetor.getgo_oms_android.data.model.BookingResponse;
import sg.bravetor.getgo_oms_android.data.model.InspectionItemResponse;
import sg.bravetor.getgo_oms_android.data.model.InspectionResponse;
import sg.bravetor.getgo_oms_android.data.model.JobDetailResponse;
import sg.bravetor.getgo_oms_android.data.model.LotResponse;
import sg.bravetor.getgo_oms_android.data.model.MediaItemResponse;
import sg.bravetor.getgo_oms_android.data.model.PresetTaskResponse;
import sg.bravetor.getgo_oms_android.data.model.TaskResponse;
import sg.bravetor.getgo_oms_android.data.model.TokenDetailsResponse;
import sg.bravetor.getgo_oms_android.data.model.VehicleResponse;
import sg.bravetor.getgo_oms_android.model.BookingModel;
import sg.bravetor.getgo_oms_android.model.JobDetailModel;
import sg.bravetor.getgo_oms_android.model.JobStatus;
import sg.bravetor.getgo_oms_android.model.LotModel;
import sg.bravetor.getgo_oms_android.model.MediaItemModel;
import sg.bravetor.getgo_oms_android.model.PreJobStatus;
import sg.bravetor.getgo_oms_android.model.PresetTaskModel;
import sg.bravetor.getgo_oms_android.model.TaskDetailModel;
import sg.bravetor.getgo_oms_android.model.TaskStatus;

public abstract class JobMapper {
    public static final JobDetailModel toJobDetailModel(JobDetailResponse response) {
        long id = response.getId();
        String jobCode = response.getJob().getCode();
        if (jobCode == null) {
            jobCode = "";
        }
        VehicleResponse vehicle = response.getVehicle();
        // The label is built the same way as in JobListMapper.toJobListModels, from colour, make
        // and model joined by spaces.
        String carName = vehicle.getColor() + " " + vehicle.getMake() + " " + vehicle.getModel();
        String plateNo = response.getVehicle().getPlateNo();
        String carPlateNo = plateNo == null ? "" : plateNo;
        String address = response.getVehicle().getAddress();
        String carAddress = address == null ? "" : address;
        List<LotModel> lots = LotMapper.toLotModels((List<LotResponse>) response.getVehicle().getCarParkLots());
        String chargingLot = response.getVehicle().getChargingLot();
        String lot = chargingLot == null ? "" : chargingLot;
        // The due time uses the same day, date and clock pattern as the job list's due time.
        String start = formatDate(response.getJob().getDue(), "EEE, d MMM yyyy, h:mm a");
        String priority = response.getJob().getPriority();
        List<BookingResponse> bookingResponses = response.getBookings();
        List<BookingModel> bookings;
        // Null bookings become an empty list. Otherwise each booking is converted by
        // JobListMapper.toBookingModel, keeping its order.
        if (bookingResponses != null) {
            bookings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookingResponses, 10));
            for (BookingResponse booking : bookingResponses) {
                bookings.add(JobListMapper.toBookingModel(booking));
            }
        } else {
            bookings = CollectionsKt.emptyList();
        }
        List<TaskResponse> taskResponses = response.getJob().getTasks();
        List<TaskDetailModel> tasks;
        // A null task list gives an empty list. Each task goes through toTaskDetailModel, which
        // also maps that task's media.
        if (taskResponses != null) {
            tasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskResponses, 10));
            for (TaskResponse task : taskResponses) {
                tasks.add(toTaskDetailModel(task));
            }
        } else {
            tasks = CollectionsKt.emptyList();
        }
        long vehicleId = response.getVehicle().getId();
        JobStatus jobStatus = JobListMapper.toJobStatus(response.getJob().getStatus());
        InspectionResponse preInspection = response.getJob().getPreInspection();
        PreJobStatus preJobStatus;
        // A missing inspection object counts as NotStarted. Otherwise the four side items decide
        // the status.
        if (preInspection == null || (preJobStatus = toPreJobStatus(preInspection)) == null) {
            preJobStatus = PreJobStatus.NotStarted.INSTANCE;
        }
        boolean isAbleToConnect = response.isAbleToConnect();
        return new JobDetailModel(id, jobCode, vehicleId, carName, carPlateNo, carAddress, lots, lot, start, priority,
                bookings, tasks, jobStatus, null, preJobStatus, isAbleToConnect);
    }

    /**
     * Only the caption is defaulted to ""; url and type pass through unchanged.
     */
    public static final MediaItemModel toMediaItemModel(MediaItemResponse response) {
        String url = response.getUrl();
        String type = response.getType();
        String caption = response.getCaption();
        return new MediaItemModel(response.getId(), url, type, caption == null ? "" : caption);
    }

    /**
     * The provider is lower-cased with Locale.ROOT, so matching ignores case. Only "invers"
     * selects Invers auth; any other value, including null, falls through to SyleNo. Null
     * credential fields become "".
     */
    public static final SettingsRequest toTokenModel(TokenDetailsResponse response) {
        String provider = response.getProvider();
        String providerName = provider != null ? provider.toLowerCase(Locale.ROOT) : null;
        if (Intrinsics.areEqual(providerName, "invers")) {
            String token = response.getToken();
            String sessionKey = response.getSessionKey();
            String deviceId = response.getDeviceId();
            return new SettingsRequest.Invers(new AuthDetail.InversAuth(
                    token == null ? "" : token,
                    sessionKey == null ? "" : sessionKey,
                    deviceId == null ? "" : deviceId));
        }
        String deviceId = response.getDeviceId();
        String token = response.getToken();
        // SyleNoAuth takes the device id first and the token second. InversAuth above takes the
        // token first, so the two argument orders differ.
        return new SettingsRequest.SyleNo(new AuthDetail.SyleNoAuth(
                deviceId == null ? "" : deviceId,
                token == null ? "" : token));
    }

    /**
     * Works from the front, back, passenger-side and driver-side items. listOfNotNull drops null
     * items before they are counted.
     */
    public static final PreJobStatus toPreJobStatus(InspectionResponse response) {
        List<InspectionItemResponse> result = CollectionsKt.listOfNotNull(new InspectionItemResponse[]{
                response.getFront(), response.getBack(), response.getPassengerSide(), response.getDriverSide()});
        // One item per side; fewer than 4 means the initial inspection is still in progress
        if (result.size() < 4) {
            return PreJobStatus.InProgress.INSTANCE;
        }
        // This point is reached only when all four sides are present. At the first incomplete
        // item, a second pass looks for any complete one. For example, front and back done but
        // both sides not done gives PartiallyCompleted, while all four not done gives NotStarted.
        // If no item is incomplete, the loop ends and the result is Completed.
        for (InspectionItemResponse item : result) {
            if (!item.isComplete()) {
                for (InspectionItemResponse other : result) {
                    if (other.isComplete()) {
                        return PreJobStatus.PartiallyCompleted.INSTANCE;
                    }
                }
                return PreJobStatus.NotStarted.INSTANCE;
            }
        }
        return PreJobStatus.Completed.INSTANCE;
    }

    /**
     * A thin wrapper over DateFormatter, so callers supply only the server date and an output
     * pattern.
     */
    public static final String formatDate(String date, String format) {
        return DateFormatter.formatServerDate$default(DateFormatter.INSTANCE, date, format, null, null, 12, null);
    }

    /**
     * Maps the status, preset task and media, and defaults both remark fields to ""; priority
     * passes through unchanged.
     */
    public static final TaskDetailModel toTaskDetailModel(TaskResponse response) {
        long id = response.getId();
        TaskStatus status = toTaskStatus(response.getStatus());
        String operatorRemarks = response.getOperatorRemarks();
        // The preset task is dereferenced without a null check, so a task response must carry one.
        PresetTaskModel presetTask = toPresetTaskModel(response.getPresetTask());
        String priority = response.getPriority();
        String plannerRemarks = response.getPlannerRemarks();
        List<MediaItemResponse> mediaResponses = response.getMedia();
        List<MediaItemModel> media;
        if (mediaResponses != null) {
            media = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaResponses, 10));
            for (MediaItemResponse item : mediaResponses) {
                media.add(toMediaItemModel(item));
            }
        } else {
            media = CollectionsKt.emptyList();
        }
        return new TaskDetailModel(id, status, operatorRemarks == null ? "" : operatorRemarks, presetTask, priority,
                plannerRemarks == null ? "" : plannerRemarks, media);
    }

    public static final PresetTaskModel toPresetTaskModel(PresetTaskResponse response) {
        // Description and instructions default to ""; the code and the two require flags are
        // copied as-is.
        String description = response.getDescription();
        String instructions = response.getInstructions();
        return new PresetTaskModel(response.getCode(), description == null ? "" : description,
                response.getRequireOperatorRemarks(), response.getRequireMediaUpload(),
                instructions == null ? "" : instructions);
    }

    public static final TaskStatus toTaskStatus(String status) {
        // Null is allowed here and stays null, so it matches none of the ids. A non-null status is
        // lower-cased with Locale.ROOT before the comparisons.
        String value = status != null ? status.toLowerCase(Locale.ROOT) : null;
        TaskStatus created = TaskStatus.Created.INSTANCE;
        if (Intrinsics.areEqual(value, created.getId())) {
            return created;
        }
        TaskStatus assigned = TaskStatus.Assigned.INSTANCE;
        if (Intrinsics.areEqual(value, assigned.getId())) {
            return assigned;
        }
        TaskStatus completed = TaskStatus.Completed.INSTANCE;
        if (Intrinsics.areEqual(value, completed.getId())) {
            return completed;
        }
        // Any value that matches neither Created, Assigned nor Completed, including null, maps to
        // Deleted.
        return TaskStatus.Deleted.INSTANCE;
    }
}
