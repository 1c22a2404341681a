package app.di;

import F8.Intrinsics;

import android.content.Context;

import app.inappupdate.AppUpdateController;
import app.update.UpdatePrompt;

public final class ServiceModule {
    public static final ServiceModule INSTANCE = new ServiceModule();

    private ServiceModule() {}

    /**
     * Builds a new AppUpdateController on every call, so nothing here is shared between callers.
     */
    public final UpdatePrompt createUpdatePrompt(Context context) {
        Intrinsics.f(context, "context");
        // Kotlin default-argument constructor: mask 2 leaves the second parameter at its default
        return new AppUpdateController(context, null, 2, null);
    }
}
