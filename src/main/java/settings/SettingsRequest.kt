package settings

import car.AuthDetail

/**
 * How to reach a job's car, from the backend's token details: Invers or SyleNo, with its credentials.
 */
sealed class SettingsRequest {
    /** The credentials, whichever the provider. */
    abstract val key: AuthDetail

    fun authDetail(): AuthDetail = key

    /** A car whose lights, ignition and doors can be read before a session ends. */
    interface StatusEnabled

    data class Invers(val auth: AuthDetail.InversAuth) : SettingsRequest(), StatusEnabled {
        override val key: AuthDetail get() = auth
    }

    data class SyleNo(val auth: AuthDetail.SyleNoAuth) : SettingsRequest() {
        override val key: AuthDetail get() = auth
    }
}
