package state

/** The end-of-session check, under the name the Invers controller gives it. */
typealias CarState = app.vehicle.EndSessionCheck

typealias ConnectionState = connection.ConnectionState
