// stubs/firebase: stand-in for the device's Firebase Cloud Messaging token, which only Google's servers
// issue. It makes one token of the same shape on this machine (an instance id, a colon, a random key) and
// gives it for every request, as the device's token stays the same until it is rotated.
package firebase

import datasource.FirebaseDataSource
import java.util.UUID

class LocalTokenSource : FirebaseDataSource {
    private val token by lazy { "${UUID.randomUUID().toString().take(11)}:APA91b${UUID.randomUUID().toString().replace("-", "")}" }

    override suspend fun fetchFirebaseToken(): String? = token
}
