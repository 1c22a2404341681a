package fms.api;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import sg.bravetor.getgo_oms_android.data.model.TelemetryActivityPayload;
import sg.bravetor.getgo_oms_android.data.model.TokenDetailsResponse;

/**
 * Leading slashes make both paths resolve from the host root. vehicleId goes into the path.
 */
public interface TelematicsApi {
    @POST("/api/telematics/v1/{vehicleId}/logs")
    Object postTelemetryLogs(@Path("vehicleId") long vehicleId, @Body TelemetryActivityPayload telemetryActivityPayload, Continuation<? super Unit> continuation);

    @POST("/api/telematics/v1/{vehicleId}/tokens/reset")
    Object resetTokens(@Path("vehicleId") long vehicleId, @Body Map<String, Long> map, Continuation<? super TokenDetailsResponse> continuation);
}
