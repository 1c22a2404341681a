package app.errors

/**
 * Why a command to the job's car could not be tried at all.
 */
sealed class VehicleException(message: String) : Exception(message) {
    /** The car's connection details (the backend's token) were not loaded. */
    class MissingConnectionInfo : VehicleException("The car's connection details are not loaded")
}
