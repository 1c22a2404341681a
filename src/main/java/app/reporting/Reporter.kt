package app.reporting

import logging.Logger

/** Reports the outcome of a car command. */
fun interface Reporter {
    fun report(message: String)
}

object ReporterFactory {
    fun create(): Reporter = Reporter { Logger.log("Report $it") }
}

/** Which strategy a report is about: the SyleNo terminal (Direct) or the Invers box (Inverted). */
enum class ReportMode {
    Direct, Inverted;

    fun describe(code: String): String = "$name $code"
}

object Status {
    object Codes {
        const val TIMEOUT = "TIMEOUT"
    }
}
