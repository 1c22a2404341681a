package sg.bravetor.getgo_oms_android.data.model

// ── Telemetry ─────────────────────────────────────────────────────────────────

data class TelemetryActivityPayload(
    val jobId:    String,
    val activity: String,
    val details:  LogDetails?       // optional
)
