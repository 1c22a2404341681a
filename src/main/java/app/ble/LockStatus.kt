package app.ble

/** The end-of-session check, under the name the SyleNo controller gives it. */
typealias LockStatus = app.vehicle.EndSessionCheck

/** The link to the car, under the name this package gives it. */
typealias ConnectionState = connection.ConnectionState
