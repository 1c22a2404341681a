package app.connection

/** The link to the car, under the name the job detail gives it. */
typealias ConnectionState = connection.ConnectionState
