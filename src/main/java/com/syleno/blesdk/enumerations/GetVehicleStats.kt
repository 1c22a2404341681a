/*
 * Holds one snapshot of vehicle readings and on/off states such as doors, seatbelts, lights,
 * brakes and horn.
 */
package com.syleno.blesdk.enumerations

/**
 * Every property is nullable, so an absent value reads as null.
 */
data class GetVehicleStats (val odometer : Int?,val engineHours : Int?, val engineRPM : Int?, val fuelLevel : Int?, val hazardsIsOn : Boolean?, val indicators : String?, val brakesIsActive : Boolean?, val handBrakeIsActive : Boolean?,
                            val lightsIsOn : Boolean?, val reverseGearIsActive : Boolean?, val driverDoorIsOpen : Boolean?, val passengerDoorIsOpen : Boolean?, val
                                driverSeatbeltIsEngage : Boolean?, val passengerSeatbeltIsEngage : Boolean?, val hornIsActive : Boolean?
)
