package car

/** CarStatsKt.toMap as the Kotlin callers spell it. */
fun CarStats.toMap(): Map<String, String> = CarStatsKt.toMap(this)
