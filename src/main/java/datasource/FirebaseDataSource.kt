package datasource

/**
 * The device's push-notification token, or null when there is none.
 */
interface FirebaseDataSource {
    suspend fun fetchFirebaseToken(): String?
}
