package app.inverse

import android.content.Context
import Va.VehicleResources
import Va.VehicleServiceConnection2
import app.errors.ConfigError
import bb.SettingsRequest
import car.AuthDetail
import Ya.VehicleControllerLocalDataSource
import sg.bravetor.vehicle_control.service.CarControlService

/**
 * 通过 CarControlService 执行车控操作的本地数据源。
 */
class VehicleServiceBridge(
    private val connection: VehicleServiceConnection2,
    private val context: Context
) : VehicleControllerLocalDataSource {

    // 仅在服务已连接且实例可用时返回成功，否则返回绑定失败的错误
    private fun resolveService(): Result<CarControlService> {
        // The connected flag is checked first, so a service instance left over while disconnected
        // is never used; the call fails with ServiceNotStarted instead.
        val svc = if (connection.getConnected().get()) connection.getService() else null
        return if (svc != null) Result.success(svc)
        else Result.failure(ConfigError.ServiceNotStarted(context.getString(VehicleResources.bindVehicleServiceError)))
    }

    /**
     * A binding failure is passed back as a failed Result, not thrown.
     */
    override suspend fun calibrateSensors(): Result<Any?> =
        resolveService().fold({ it.refreshStatus() }, { Result.failure(it) })

    override suspend fun fetchLocation(): Result<Any?> {
        // Only this method and reconnectService request binding before resolving; every other call
        // fails with ServiceNotStarted until a connection exists.
        connection.bindIfNeeded()
        // map wraps whatever the flow getter returns as success, while the fold calls return the
        // service's own Result unchanged.
        return resolveService().map { it.getConnectionStatsFlow() }
    }

    override suspend fun calibrateCar(): Result<Any?> =
        resolveService().fold({ it.setupDatabase() }, { Result.failure(it) })

    override suspend fun applySettings(settingsRequest: SettingsRequest): Result<Any?> =
        resolveService().fold({ it.startAutoReconnect(settingsRequest) }, { Result.failure(it) })

    override suspend fun queryVehicleState(): Result<Any?> =
        resolveService().fold({ it.disconnect() }, { Result.failure(it) })

    override suspend fun sendCommand(authDetail: AuthDetail): Result<Any?> =
        resolveService().fold({
            it.connect(authDetail)
        }, { Result.failure(it) })

    override fun pauseSession() {
        connection.bind()
    }

    override fun releaseConnection() {
        connection.unbind()
    }

    override suspend fun stopService(): Result<Any?> =
        resolveService().fold({ it.stopCar() }, { Result.failure(it) })

    override suspend fun reconnectService(): Result<Any?> {
        connection.bindIfNeeded()
        return resolveService().fold({ it.startScanning() }, { Result.failure(it) })
    }

    override suspend fun fetchDiagnostics(): Result<Any?> =
        resolveService().fold({ it.writeValue() }, { Result.failure(it) })

    override suspend fun readVehicleInfo(): Result<Any?> =
        resolveService().fold({ it.resetConnection() }, { Result.failure(it) })

    override suspend fun startRecording(): Result<Any?> =
        resolveService().fold({ it.initialize() }, { Result.failure(it) })

    override suspend fun requestLock(): Result<Any?> =
        resolveService().fold({ it.sendCommand() }, { Result.failure(it) })
}
