package app.reporting.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A reporting row with the media items of the same reporting id. The relation matches on the id
 * only, so the list holds the items of every side and type of that id.
 */
data class ReportingWithMediaItems(
    @Embedded
    val reporting: Reporting,
    @Relation(parentColumn = "reportingId", entityColumn = "reportingId")
    val mediaItems: List<ReportingRequest>,
)
