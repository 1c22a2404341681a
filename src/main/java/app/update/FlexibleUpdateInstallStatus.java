package app.update;

/**
 * Snapshot of the download progress of a flexible update.
 */
public final class FlexibleUpdateInstallStatus {
    private final int installState;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    public final int getInstallState() {
        return this.installState;
    }

    /**
     * No range checks: negative counts, or bytesDownloaded above totalBytesToDownload, are stored
     * as given.
     */
    public FlexibleUpdateInstallStatus(int installState, long bytesDownloaded, long totalBytesToDownload) {
        this.installState = installState;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    /**
     * Every field must be passed; nothing is taken over from this instance.
     */
    public final FlexibleUpdateInstallStatus copy(int installState, long bytesDownloaded, long totalBytesToDownload) {
        return new FlexibleUpdateInstallStatus(installState, bytesDownloaded, totalBytesToDownload);
    }

    @Override
    public String toString() {
        return "FlexibleUpdateInstallStatus(installState=" + this.installState + ", bytesDownloaded=" + this.bytesDownloaded + ", totalBytesToDownload=" + this.totalBytesToDownload + ")";
    }

    @Override
    public int hashCode() {
        // Example: state 2 with both byte counts 0 gives ((2*31)+0)*31+0 = 1922. This must use the
        // same fields as equals.
        return (((Integer.hashCode(this.installState) * 31) + Long.hashCode(this.bytesDownloaded)) * 31) + Long.hashCode(this.totalBytesToDownload);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlexibleUpdateInstallStatus)) {
            return false;
        }
        FlexibleUpdateInstallStatus flexibleUpdateInstallStatus = (FlexibleUpdateInstallStatus) obj;
        return this.installState == flexibleUpdateInstallStatus.installState && this.bytesDownloaded == flexibleUpdateInstallStatus.bytesDownloaded && this.totalBytesToDownload == flexibleUpdateInstallStatus.totalBytesToDownload;
    }
}
