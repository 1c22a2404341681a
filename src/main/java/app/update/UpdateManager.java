package app.update;

import P6.AppUpdateInfo;
import u8.Continuation;

public interface UpdateManager {
    /**
     * Suspending methods return a result or a suspend marker, and complete through $completion.
     */
    Object checkForUpdate(Continuation $completion);

    boolean shouldShowPrompt(AppUpdateInfo appUpdateInfo, int i, e.c_2 installStatus);

    Object install(String str, Continuation $completion);

    U8.e_2 getStatusFlow();

    void resume();

    void dismiss();

    Object awaitInstall(Continuation $completion);
}
