package app.vehicle

/** How to reach a job's car: the backend's token details. */
typealias VehicleConnectionInfo = settings.SettingsRequest
