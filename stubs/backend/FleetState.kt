package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okio.Buffer

/**
 * The state and the rules of the fleet backend stand-in (see FleetBackend): operators and their
 * sessions, vehicles with their BLE tokens, jobs with tasks, pre-inspection sides and media, and
 * the telemetry logs. Every request goes through [handle], one at a time.
 */
class FleetState(seed: String, private val baseUrl: () -> String) {
    class Reply(val status: Int, val text: String = "{}", val bytes: ByteArray? = null, val contentType: String = "application/json")

    private class Session(val operator: JsonObject, var access: String, var refresh: String) {
        var accessExpiry = now() + ACCESS_TTL
        var refreshExpiry = now() + REFRESH_TTL
        var revoked = false
    }

    private class Media(val json: JsonObject, val bytes: ByteArray)

    private val random = SecureRandom()
    private val root = JsonParser.parseString(seed).asJsonObject
    private val operators = root["operators"].asJsonArray.map { it.asJsonObject }
    private val vehicles = root["vehicles"].asJsonArray.map { it.asJsonObject }.onEach { rotateToken(it) }
    private val jobs = root["jobs"].asJsonArray.map { it.asJsonObject }
    private val sessions = mutableListOf<Session>()
    private val media = mutableMapOf<Long, Media>()
    private var nextMediaId = 9001L

    /** What the app sent to the telemetry endpoint, oldest first. */
    val telemetryLogs = mutableListOf<JsonObject>()

    @Synchronized
    fun handle(method: String, path: String, authorization: String?, body: Buffer, contentType: String?): Reply {
        val route = "$method $path"
        fun match(pattern: String) = Regex(pattern).matchEntire(route)?.groupValues
        match("GET /media/(\\d+)")?.let { return mediaFile(it[1].toLong()) }
        when (route) {
            "POST /api/fmstasking/v0/Auth/SignIn" -> return signIn(json(body))
            "POST /api/fmstasking/v0/Auth/OTP" -> return validateOtp(json(body)["data"].asJsonObject)
            "PUT /api/fmstasking/v0/Auth/RefreshToken" -> return refresh(bearer(authorization))
        }
        val token = bearer(authorization)
        val session = sessions.lastOrNull { it.access == token } ?: return error(401, "Unauthorized")
        if (session.revoked) return error(498, "Session revoked, please sign in again")
        if (now() > session.accessExpiry) return error(401, "Access token expired")
        val me = session.operator["mobileNumber"].asString
        if (route == "POST /api/fmstasking/v0/Auth/AgreeTC") {
            session.operator.addProperty("tcAccepted", true)
            return envelope(JsonNull.INSTANCE)
        }
        if (route == "POST /api/fmstasking/v0/User/NotificationToken") {
            session.operator.add("notificationToken", json(body)["notificationToken"])
            return Reply(200)
        }
        if (route == "GET /api/operator/fmstasking/v1/jobs/assigned") {
            return ok(jobs.filter { it.str("assignee") == me && it.str("status") in UNFINISHED }.map { jobResponse(it, list = true) })
        }
        if (route == "GET /api/operator/fmstasking/v1/jobs/open") {
            return ok(jobs.filter { it.str("status") == "open" && it.str("assignee") == null }.map { jobResponse(it, list = true) })
        }
        match("GET /api/fmstasking/v1/jobs/(\\d+)")?.let { return ok(jobResponse(job(it[1]) ?: return notFound(), list = false, me)) }
        match("GET /api/operator/fmstasking/v1/jobs/(\\d+)/bleToken")?.let {
            val job = myJob(it[1], me) ?: return notFound()
            return ok(tokenDetails(vehicle(job["vehicleId"].asLong)!!))
        }
        match("POST /api/operator/fmstasking/v1/jobs/(\\d+)/(accept|start|pause|resume|complete)")?.let {
            return jobAction(job(it[1]) ?: return notFound(), it[2], me, body)
        }
        match("PUT /api/operator/fmstasking/v1/tasks/(\\d+)")?.let {
            val task = myTask(it[1].toLong(), me) ?: return notFound()
            val update = json(body)
            task.add("operatorRemarks", update["remarks"])
            if (update["isComplete"].asBoolean) task.addProperty("status", "completed")
            return Reply(200)
        }
        match("POST /api/operator/fmstasking/v1/tasks/(\\d+)/media")?.let {
            val task = myTask(it[1].toLong(), me) ?: return notFound()
            return upload(task["media"].asJsonArray, body, contentType)
        }
        match("PUT /api/operator/fmstasking/v1/jobs/(\\d+)/preinspection/(\\w+)")?.let {
            val side = side(myJob(it[1], me) ?: return notFound(), it[2]) ?: return notFound()
            val flags = json(body)
            side.add("hasDamage", flags["hasDamage"])
            side.add("isComplete", flags["isComplete"])
            return Reply(200)
        }
        match("POST /api/operator/fmstasking/v1/jobs/(\\d+)/(preinspection|active)/(\\w+)/media")?.let {
            val job = myJob(it[1], me) ?: return notFound()
            if (it[2] == "preinspection") return upload((side(job, it[3]) ?: return notFound())["media"].asJsonArray, body, contentType)
            if (it[3] !in SIDES) return notFound()
            val active = job.getAsJsonObject("activeReport") ?: JsonObject().also { report -> job.add("activeReport", report) }
            val sideMedia = active.getAsJsonArray(it[3]) ?: JsonArray().also { list -> active.add(it[3], list) }
            return upload(sideMedia, body, contentType)
        }
        match("DELETE /api/operator/fmstasking/v1/media/(\\d+)")?.let {
            val id = it[1].toLong()
            val removed = media.remove(id) ?: return notFound()
            jobs.forEach { job -> removeMedia(job, removed.json) }
            return Reply(200)
        }
        match("POST /api/telematics/v1/(\\d+)/logs")?.let {
            vehicle(it[1].toLong()) ?: return notFound()
            val entry = json(body).apply { addProperty("vehicleId", it[1].toLong()); addProperty("at", timestamp()) }
            telemetryLogs += entry
            FleetBackend.log("telemetry $entry")
            return Reply(200)
        }
        match("POST /api/telematics/v1/(\\d+)/tokens/reset")?.let {
            val vehicle = vehicle(it[1].toLong()) ?: return notFound()
            myJob(json(body)["jobId"].asString, me)?.takeIf { job -> job["vehicleId"].asLong == vehicle["id"].asLong } ?: return notFound()
            rotateToken(vehicle)
            return ok(tokenDetails(vehicle))
        }
        return notFound()
    }

    // --- operator actions ---

    @Synchronized
    fun revoke(): String {
        sessions.forEach { it.revoked = true }
        return "revoked ${sessions.size} session(s)"
    }

    /** Assigns a job, by id or code, to the first operator. */
    @Synchronized
    fun assign(jobIdOrCode: String): String {
        val job = jobs.firstOrNull { it["id"].asString == jobIdOrCode || it.str("code") == jobIdOrCode } ?: return "no job $jobIdOrCode"
        if (job.str("status") != "open") return "${job.str("code")} is ${job.str("status")}, not open"
        job.addProperty("assignee", operators.first()["mobileNumber"].asString)
        job.addProperty("status", "assigned")
        return "${job.str("code")} assigned"
    }

    /** Gives the vehicle's box a new BLE token (and session key), as when the fleet re-keys it; the app's copy is then stale. */
    @Synchronized
    fun rotate(vehicleId: Long): String {
        val vehicle = vehicle(vehicleId) ?: return "no vehicle $vehicleId"
        rotateToken(vehicle)
        return "rotated the BLE token of vehicle $vehicleId (${vehicle.str("plateNo")})"
    }

    /** Makes the sessions' access tokens (and with refreshToo their refresh tokens) expired now. */
    @Synchronized
    fun expire(refreshToo: Boolean): String {
        sessions.forEach {
            it.accessExpiry = 0
            if (refreshToo) it.refreshExpiry = 0
        }
        return "expired the ${if (refreshToo) "access and refresh" else "access"} tokens of ${sessions.size} session(s)"
    }

    /** The one-time code waiting for an operator, as the SMS would carry it. */
    @Synchronized
    fun pendingCode(mobileNumber: String): String? = operators.firstOrNull { it.str("mobileNumber") == mobileNumber }?.str("otp")

    /** The BLE credentials of a vehicle now, as the app gets them (the car stand-in checks these). */
    @Synchronized
    fun bleCredentials(vehicleId: Long): JsonObject = tokenDetails(vehicle(vehicleId)!!)

    // --- sign-in ---

    private fun signIn(request: JsonObject): Reply {
        val number = request.str("mobileNumber") ?: ""
        if (!number.matches(Regex("\\d{8}"))) return ok(obj("error_code" to 400, "error_msg" to "Invalid phone number"))
        val operator = operators.firstOrNull { it["mobileNumber"].asString == number }
            ?: return ok(obj("error_code" to 404, "error_msg" to "No operator with this number"))
        val otp = "%06d".format(random.nextInt(1_000_000))
        operator.addProperty("otp", otp)
        FleetBackend.log("one-time code for +${request.str("countryCode")?.trimStart('+')} $number: $otp")
        return ok(obj("error_code" to 0, "error_msg" to null))
    }

    private fun validateOtp(data: JsonObject): Reply {
        val operator = operators.firstOrNull { it["mobileNumber"].asString == data.str("mobileNumber") }
        if (operator == null || operator.str("otp") == null || operator.str("otp") != data.str("otp")) {
            return envelope(JsonNull.INSTANCE, 401, "Invalid one-time code")
        }
        operator.remove("otp")
        val session = Session(operator, newToken(), newToken()).also { sessions += it }
        return envelope(obj("accessToken" to session.access, "refreshToken" to session.refresh, "showTC" to !operator["tcAccepted"].asBoolean))
    }

    private fun refresh(token: String?): Reply {
        val session = sessions.lastOrNull { it.refresh == token } ?: return error(401, "Unknown refresh token")
        if (session.revoked) return error(498, "Session revoked, please sign in again")
        if (now() > session.refreshExpiry) return error(401, "Session expired, please sign in again")
        session.access = newToken()
        session.refresh = newToken()
        session.accessExpiry = now() + ACCESS_TTL
        session.refreshExpiry = now() + REFRESH_TTL
        return envelope(obj("accessToken" to session.access, "refreshToken" to session.refresh))
    }

    // --- jobs ---

    private fun jobAction(job: JsonObject, action: String, me: String, body: Buffer): Reply {
        val status = job.str("status")
        if (action == "accept") {
            if (status != "open" || job.str("assignee") != null) return error(400, "${job.str("code")} is not open")
            job.addProperty("assignee", me)
            job.addProperty("status", "assigned")
            return Reply(200)
        }
        if (job.str("assignee") != me) return error(403, "${job.str("code")} is not assigned to you")
        val from = mapOf("start" to "assigned", "pause" to "ongoing", "resume" to "paused")[action]
        if (from != null && status != from) return error(400, "${job.str("code")} is $status, it can't $action")
        if (action == "start" || action == "resume") {
            jobs.firstOrNull { it !== job && it.str("assignee") == me && it.str("status") == "ongoing" }?.let {
                return error(409, "Another job (${it.str("code")}) is ongoing. Pause or complete it first.")
            }
        }
        if (action == "complete") {
            if (status != "ongoing" && status != "paused") return error(400, "${job.str("code")} is $status, it can't complete")
            job.add("completion", json(body).apply { addProperty("at", timestamp()) })
        }
        job.addProperty("status", mapOf("start" to "ongoing", "pause" to "paused", "resume" to "ongoing", "complete" to "completed")[action])
        return Reply(200)
    }

    private fun jobResponse(job: JsonObject, list: Boolean, me: String? = null): JsonObject {
        val tasks = job["tasks"].asJsonArray
        val inspection = job.getAsJsonObject("preInspection")
        val jobPart = obj(
            "priority" to job["priority"], "due" to job["due"], "status" to job["status"], "code" to job["code"],
            "tasks" to tasks, "taskCount" to tasks.size(),
            "preInspection" to inspection?.let { obj(*SIDES.map { side -> side to it[side] }.toTypedArray()) },
        )
        val vehicle = vehicle(job["vehicleId"].asLong)!!
        val vehiclePart = obj(*VEHICLE_FIELDS.map { it to vehicle[it] }.toTypedArray())
        return if (list) {
            obj("id" to job["id"], "job" to jobPart, "vehicle" to vehiclePart, "carAvailability" to job["carAvailability"],
                "carAvailabilitySchedule" to job["carAvailabilitySchedule"], "hasOngoingBooking" to job["hasOngoingBooking"])
        } else {
            obj("id" to job["id"], "job" to jobPart, "vehicle" to vehiclePart, "bookings" to job["bookings"],
                "isAbleToConnect" to (job.str("assignee") == me && job.str("status") == "ongoing"))
        }
    }

    private fun job(id: String) = jobs.firstOrNull { it["id"].asString == id }

    private fun myJob(id: String, me: String) = job(id)?.takeIf { it.str("assignee") == me && it.str("status") in UNFINISHED }

    private fun myTask(id: Long, me: String) = jobs.filter { it.str("assignee") == me && it.str("status") in UNFINISHED }
        .flatMap { it["tasks"].asJsonArray.map { task -> task.asJsonObject } }
        .firstOrNull { it["id"].asLong == id }

    /** A pre-inspection side of a job, made on first use. */
    private fun side(job: JsonObject, name: String): JsonObject? {
        if (name !in SIDES) return null
        val inspection = job.getAsJsonObject("preInspection") ?: JsonObject().also { job.add("preInspection", it) }
        return inspection.getAsJsonObject(name)
            ?: obj("hasDamage" to false, "isComplete" to false, "media" to JsonArray()).also { inspection.add(name, it) }
    }

    // --- media ---

    private fun upload(target: JsonArray, body: Buffer, contentType: String?): Reply {
        val boundary = contentType?.toMediaType()?.parameter("boundary") ?: return error(400, "Not a multipart body")
        val parts = mutableMapOf<String, ByteArray>()
        MultipartReader(body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"] ?: "")?.groupValues?.get(1) ?: continue
                parts[name] = part.body.readByteArray()
            }
        }
        val file = parts["file"] ?: return error(400, "No file part")
        val type = parts["type"]?.decodeToString() ?: "photo"
        val id = nextMediaId++
        val json = obj("id" to id, "url" to "${baseUrl()}media/$id", "type" to type, "caption" to parts["caption"]?.decodeToString())
        media[id] = Media(json, file)
        target.add(json)
        return ok(obj("id" to id))
    }

    private fun mediaFile(id: Long): Reply {
        val item = media[id] ?: return notFound()
        return Reply(200, bytes = item.bytes, contentType = if (item.json.str("type") == "video") "video/mp4" else "image/jpeg")
    }

    /** Removes a media item from the job's tasks, pre-inspection sides or active report. */
    private fun removeMedia(job: JsonObject, item: JsonObject) {
        val lists = job["tasks"].asJsonArray.map { it.asJsonObject["media"].asJsonArray } +
            listOfNotNull(job.getAsJsonObject("preInspection"), job.getAsJsonObject("activeReport")).flatMap { report ->
                report.entrySet().mapNotNull { (_, value) -> if (value.isJsonObject) value.asJsonObject["media"].asJsonArray else value.asJsonArray }
            }
        lists.forEach { it.remove(item) }
    }

    // --- vehicles ---

    private fun vehicle(id: Long) = vehicles.firstOrNull { it["id"].asLong == id }

    /** A new BLE token: 32 bytes as hex for a Syleno terminal, Base64 token and session key for an Invers box. */
    private fun rotateToken(vehicle: JsonObject) {
        if (vehicle.str("provider") == "invers") {
            vehicle.addProperty("token", Base64.getEncoder().encodeToString(bytes(40)))
            vehicle.addProperty("sessionKey", Base64.getEncoder().encodeToString(bytes(20)))
        } else {
            vehicle.addProperty("token", bytes(32).joinToString("") { "%02x".format(it) })
        }
    }

    private fun tokenDetails(vehicle: JsonObject) = obj(
        "token" to vehicle["token"], "sessionKey" to vehicle["sessionKey"], "deviceId" to vehicle["deviceId"], "provider" to vehicle["provider"],
    )

    // --- helpers ---

    private fun bytes(count: Int) = ByteArray(count).also { random.nextBytes(it) }

    private fun newToken() = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes(24))

    private fun bearer(authorization: String?) = authorization?.removePrefix("Bearer ")

    private fun json(body: Buffer) = JsonParser.parseString(body.readUtf8()).asJsonObject

    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun envelope(data: JsonElement, code: Int = 0, message: String? = null) =
        ok(obj("error_code" to code, "error_msg" to message, "data" to data, "current_dt" to timestamp()))

    private fun ok(body: Any) = Reply(200, GSON.toJson(body))

    private fun notFound() = error(404, "Not found")

    companion object {
        private val GSON = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
        private const val ACCESS_TTL = 15 * 60 * 1000L
        private const val REFRESH_TTL = 12 * 60 * 60 * 1000L
        private val UNFINISHED = setOf("assigned", "ongoing", "paused")
        private val SIDES = listOf("front", "back", "passengerSide", "driverSide")
        private val VEHICLE_FIELDS = listOf("id", "plateNo", "color", "make", "model", "address", "carParkLots", "chargingLot")

        private fun now() = System.currentTimeMillis()

        private fun timestamp() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

        /** A failed call: the status and the body that ApiCaller decodes into ApiError. */
        fun error(status: Int, message: String) = Reply(status, GSON.toJson(obj("error_code" to status, "error_msg" to message)))

        private fun obj(vararg fields: Pair<String, Any?>) = JsonObject().apply {
            fields.forEach { (key, value) -> add(key, if (value is JsonElement) value else GSON.toJsonTree(value)) }
        }
    }
}
