/*
 * Puts the local vehicle-control data source interface on top of a bound CarControlService. Each
 * suspend operation first resolves the service through the shared connection, then returns the
 * matching service call's Result unchanged. If no service is connected, it returns a
 * ServiceNotStarted failure with a localized message and never touches the service. bindService
 * and unbindService pass straight to the connection, so callers own the binding lifecycle.
 */
package app.inverse

import android.content.Context
import app.control.R.string as VehicleResources
import app.control.CarControlServiceConnection
import app.errors.ConfigError
import settings.SettingsRequest
import app.vehicle.EndSessionCheck
import car.AuthDetail
import car.CarStats
import connection.ConnectionState
import kotlinx.coroutines.flow.Flow
import local.VehicleControllerLocalDataSource
import sg.bravetor.vehicle_control.service.CarControlService

/**
 * 通过 CarControlService 执行车控操作的本地数据源。
 */
class VehicleServiceBridge(
    private val connection: CarControlServiceConnection,
    private val context: Context
) : VehicleControllerLocalDataSource {

    // 仅在服务已连接且实例可用时返回成功，否则返回绑定失败的错误
    private fun resolveService(): Result<CarControlService> {
        // The connected flag is checked first, so any service reference still held while the flag
        // is false is ignored.
        val svc = if (connection.connected.get()) connection.service else null
        return if (svc != null) Result.success(svc)
        else Result.failure(ConfigError.ServiceNotStarted(context.getString(VehicleResources.bindVehicleServiceError)))
    }

    /**
     * The service's own Result passes through as is, including a success holding null.
     */
    override suspend fun fetchLockState(): Result<Boolean?> =
        resolveService().fold({ it.runIfSelected() }, { Result.failure(it) })

    override suspend fun observeConnectionState(): Result<Flow<ConnectionState>> {
        // Only this method and startSession request binding before resolving; every other call
        // fails with ServiceNotStarted until a connection exists.
        connection.bindIfNeeded()
        // Only the flow reference is wrapped in success; collecting it is left to the caller.
        return resolveService().map { it.connectionStatsFlow }
    }

    override suspend fun getVehicleStatus(): Result<CarStats> =
        resolveService().fold({ it.runWhenActive() }, { Result.failure(it) })

    override suspend fun connect(settingsRequest: SettingsRequest): Result<Unit> =
        resolveService().fold({ it.startAutoReconnect(settingsRequest) }, { Result.failure(it) })

    override suspend fun disconnect(): Result<Unit> =
        resolveService().fold({ it.disconnect() }, { Result.failure(it) })

    override suspend fun reconnect(authDetail: AuthDetail): Result<Unit> =
        resolveService().fold({
            it.connect(authDetail)
        }, { Result.failure(it) })

    override fun bindService() {
        // This calls bind, not bindIfNeeded, so it runs whatever the current binding state is.
        connection.bind()
    }

    override fun unbindService() {
        connection.unbind()
    }

    override suspend fun unlock(): Result<Unit> =
        resolveService().fold({ it.stopCar() }, { Result.failure(it) })

    override suspend fun startSession(): Result<Unit> {
        connection.bindIfNeeded()
        // Any failure from resolving comes back before startScanning is reached.
        return resolveService().fold({ it.startScanning() }, { Result.failure(it) })
    }

    override suspend fun checkEndSession(): Result<EndSessionCheck> =
        resolveService().fold({ it.calibrate() }, { Result.failure(it) })

    override suspend fun clearSession(): Result<Unit> =
        resolveService().fold({ it.reset() }, { Result.failure(it) })

    override suspend fun lock(): Result<Unit> =
        resolveService().fold({ it.initialize() }, { Result.failure(it) })

    override suspend fun wakeUp(): Result<Unit> =
        resolveService().fold({ it.shutdown() }, { Result.failure(it) })
}
