/*
 * Declares Retrofit suspend endpoints, addressed by vehicle id, that post telemetry activity logs
 * and request a token reset returning TokenDetailsResponse.
 */
package fms.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import sg.bravetor.getgo_oms_android.data.model.TelemetryActivityPayload;
import sg.bravetor.getgo_oms_android.data.model.TokenDetailsResponse;

public interface TelematicsApi {
    @POST("/api/telematics/v1/{vehicleId}/logs")
    suspend fun postTelemetryLogs(@Path("vehicleId") vehicleId: Long, @Body payload: TelemetryActivityPayload): Unit

    /**
     * The request body is a JSON map of string keys to Long values.
     */
    @POST("/api/telematics/v1/{vehicleId}/tokens/reset")
    suspend fun resetTokens(@Path("vehicleId") vehicleId: Long, @Body body: Map<String, Long>): TokenDetailsResponse
}
