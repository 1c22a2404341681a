package app.vehicle

import car.AuthDetail
import domain.VehicleControlRepository
import local.VehicleControllerLocalDataSource
import settings.SettingsRequest

/**
 * Repository that forwards every call to the local vehicle controller data source.
 */
class VehicleControllerRepository(
    private val localDataSource: VehicleControllerLocalDataSource
) : VehicleControlRepository {

    /**
     * Results, including failures, are passed back unchanged. This layer does no retry, caching or
     * mapping.
     */
    override suspend fun loadVehicleState(): Result<Any?> = localDataSource.loadVehicleState()

    /**
     * The auth detail is handed on as given, with no check here.
     */
    override suspend fun updateVehicleConfig(authDetail: AuthDetail): Result<Any?> =
        localDataSource.updateVehicleConfig(authDetail)

    override suspend fun saveVehicleSettings(settings: SettingsRequest): Result<Any?> =
        localDataSource.saveVehicleSettings(settings)

    override suspend fun loadVehicleConfig(): Result<Any?> = localDataSource.loadVehicleConfig()

    override suspend fun loadVehicleSnapshot(): Result<Any?> = localDataSource.loadVehicleSnapshot()

    override suspend fun loadVehicleHistory(): Result<Any?> = localDataSource.loadVehicleHistory()

    /**
     * Not a suspend function, unlike the loaders: the data source call runs directly on the
     * caller's thread.
     */
    override fun clearVehicleCache() = localDataSource.clearVehicleCache()

    override suspend fun loadVehicleAlerts(): Result<Any?> = localDataSource.loadVehicleAlerts()

    override suspend fun loadVehicleLocation(): Result<Any?> = localDataSource.loadVehicleLocation()

    override suspend fun loadVehicleDiagnostics(): Result<Any?> = localDataSource.loadVehicleDiagnostics()

    override suspend fun loadVehicleFirmware(): Result<Any?> = localDataSource.loadVehicleFirmware()

    /**
     * Like the clear call, this runs directly on the caller's thread without suspending.
     */
    override fun refreshVehicleCache() = localDataSource.refreshVehicleCache()

    override suspend fun loadVehicleTrips(): Result<Any?> = localDataSource.loadVehicleTrips()

    override suspend fun loadVehicleOwner(): Result<Any?> = localDataSource.loadVehicleOwner()
}
