package telemetry

import android.content.Context
import car.status.CarControlInversBleService
import car.status.CarInformationInversBleService
import car.status.InversBleService
import config.ScanConfig
import config.TelemetryConfig
import config.Timeouts
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import sg.bravetor.getgo_oms_android.R

/**
 * The app's car connection configuration, from the JSON resource that ships with it (res/raw/telemetry_config):
 * the Invers box's car-information and car-control services with their characteristics and command codes
 * (decoded by the serializers of those model classes), the scan and response timeouts and the lock state's
 * retry delay. Read once, on the first load.
 */
class DefaultTelemetryConfigLoader(private val context: Context) : TelemetryConfigLoader {
    private val config by lazy {
        val text = context.resources.openRawResource(R.raw.telemetry_config).bufferedReader().use { it.readText() }
        val root = Json.parseToJsonElement(text).jsonObject
        val ble = root.getValue("bleService").jsonObject
        TelemetryConfig(
            InversBleService(
                Json.decodeFromJsonElement(CarInformationInversBleService.CarInformationSerializer.instance, ble.getValue("carInformation"))
                    as CarInformationInversBleService,
                Json.decodeFromJsonElement(CarControlInversBleService.CarControlSerializer.instance, ble.getValue("carControl"))
                    as CarControlInversBleService,
            ),
            Json.decodeFromJsonElement(ScanConfig.serializer(), root.getValue("scanConfig")),
            Json.decodeFromJsonElement(Timeouts.serializer(), root.getValue("timeouts")),
            root.getValue("retryDelayMillis").jsonPrimitive.long,
        )
    }

    override fun load(): TelemetryConfig = config
}
