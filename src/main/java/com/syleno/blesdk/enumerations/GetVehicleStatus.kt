/*
 * Carries the vehicle's ignition state as a nullable on/off flag.
 */
package com.syleno.blesdk.enumerations

data class GetVehicleStatus(val ignitionState: Boolean?)
