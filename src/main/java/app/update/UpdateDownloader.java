package app.update;

import u8.Continuation;

public interface UpdateDownloader {
    /**
     * Suspending; the outcome arrives through $completion.
     */
    Object startDownload(String str, Continuation $completion);

    Object checkStatus(Continuation $completion);
}
