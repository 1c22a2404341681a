package app.update;

import P6.AppUpdateInfo;
import u8.Continuation;

public interface UpdatePrompt {
    U8.e_2 getStatusFlow();

    boolean shouldShowPromptFor(AppUpdateInfo appUpdateInfo, int i, e.c_2 installStatus);

    void resume();

    void dismiss();

    /**
     * Suspends until a response arrives, then completes $completion.
     */
    Object awaitResponse(Continuation $completion);
}
