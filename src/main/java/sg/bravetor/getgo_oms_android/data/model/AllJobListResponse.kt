/*
 * Holds listed jobs, paused jobs and a single ongoing job; any of them may be null.
 */
package sg.bravetor.getgo_oms_android.data.model

data class AllJobListResponse(
    val jobs: List<JobListResponse>?,
    val pausedJobs: List<JobListResponse>?,
    val ongoingJob: JobListResponse?,
)
