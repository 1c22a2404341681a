/*
 * Flattens a CarStats into a map from field name to that field's value as text, for consumers that
 * need plain strings.
 */
package car;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class CarStatsKt {
    public static final Map<String, String> toMap(CarStats carStats) {
        // String.valueOf turns a null wrapper into the text "null", so unknown values still get a
        // key and the map always has seven entries; carStats itself must be non-null.
        return MapsKt.mapOf(
                TuplesKt.to("driverDoorIsOpen", String.valueOf(carStats.getDriverDoorIsOpen())),
                TuplesKt.to("passengerDoorIsOpen", String.valueOf(carStats.getPassengerDoorIsOpen())),
                TuplesKt.to("ignitionStatus", String.valueOf(carStats.getIgnitionStatus())),
                TuplesKt.to("odometer", String.valueOf(carStats.getOdometer())),
                TuplesKt.to("lightIsOn", String.valueOf(carStats.getLightIsOn())),
                TuplesKt.to("indicator", String.valueOf(carStats.getIndicator())),
                TuplesKt.to("hazardIsOn", String.valueOf(carStats.getHazardIsOn())));
    }
}
