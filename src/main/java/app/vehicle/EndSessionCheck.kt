package app.vehicle

/**
 * What stands in the way of ending a session with the car.
 */
enum class EndSessionCheck {
    PROCEED_END_SESSION,
    HEADLIGHTS_ON,
    IGNITION_ON,
    HEADLIGHTS_IGNITION_ON,
    VEHICLE_UNLOCKED,
    UNKNOWN_LOCK_STATE,
}
