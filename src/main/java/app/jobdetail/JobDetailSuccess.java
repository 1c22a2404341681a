/*
 * A success state carrying one job detail model. equals and hashCode depend only on that model, so
 * two successes holding equal models are equal, and a null model hashes to 0.
 */
package app.jobdetail;

import F8.Intrinsics;

public final class JobDetailSuccess implements JobDetailUiState { private final JobDetailViewModel.JobDetailUiModel jobDetail;
    public JobDetailSuccess(JobDetailViewModel.JobDetailUiModel jobDetail) { this.jobDetail = jobDetail; }
    public boolean equals(Object other) { if(this == other) { return true; } if(!(other instanceof JobDetailSuccess)) { return false; } JobDetailSuccess jobDetailSuccess = (JobDetailSuccess)other; if(!Intrinsics.areEqual(this.jobDetail, jobDetailSuccess.jobDetail)) { return false; }
        return true; }
    public int hashCode() { return this.jobDetail == null ? 0 : this.jobDetail.hashCode(); }
    public String toString() { return "JobDetailSuccess(jobDetail=" + this.jobDetail + ")"; } }
