package settings

import car.AuthDetail

/**
 * How to reach a job's car, from the backend's token details: Invers or SyleNo, with its credentials.
 */
sealed class SettingsRequest {
    data class Invers(val auth: AuthDetail.InversAuth) : SettingsRequest()

    data class SyleNo(val auth: AuthDetail.SyleNoAuth) : SettingsRequest()
}
