package app.text

/**
 * A planner's remarks as a task shows them: trimmed, and "" when there are none.
 */
fun formatRemarks(remarks: String?): String = remarks?.trim().orEmpty()
