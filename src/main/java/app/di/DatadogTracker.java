/*
 * Event tracker that keeps the context, app id, client token and version name, and fixes its
 * service to TrackerService.Datadog with "prod" in the constructor. initialize must run before any
 * logging call. It builds library objects from those values and passes them, with the context, to
 * n4.b_2.b. Only at its end does it store the logger provider that logEvent, trackEvent and
 * logError all read through getLoggerProvider.
 */
package app.di;

import F8.Intrinsics;

import android.content.Context;

import h5.i_2;

import java.util.Map;

import tracking.EventTracker;
import tracking.TrackerService;

public final class DatadogTracker implements EventTracker {
    private final Context context;
    private final String appId;
    private final String clientToken;
    private final String versionName;
    /**
     * Set once in the constructor; initialize refuses to run unless this is a
     * TrackerService.Datadog.
     */
    private TrackerService service;
    /**
     * Stays null until initialize reaches its last step; getLoggerProvider turns a null here into
     * IllegalStateException.
     */
    private L4.a_2 loggerProvider;

    public DatadogTracker(Context context, String appId, String clientToken, String versionName) {
        Intrinsics.f(context, "context");
        Intrinsics.f(appId, "appId");
        Intrinsics.f(clientToken, "clientToken");
        Intrinsics.f(versionName, "versionName");
        this.context = context;
        this.appId = appId;
        this.clientToken = clientToken;
        this.versionName = versionName;

        this.service = new TrackerService.Datadog(appId, clientToken, "prod");
    }

    private final L4.a_2 getLoggerProvider() {
        L4.a_2 localLoggerProvider = this.loggerProvider;
        if (localLoggerProvider == null) {
            throw new IllegalStateException("Logger provider is not initialized");
        }
        return localLoggerProvider;
    }

    public TrackerService getService() {
        return service;
    }

    @Override
    public void initialize() {
        // Any other service type is rejected before anything is handed to the library, so nothing
        // gets configured for it.
        if (!(getService() instanceof TrackerService.Datadog)) {
            throw new IllegalArgumentException("Invalid service type: " + getService());
        }
        // Uses the same clientToken and appId as the constructor's service, plus the fixed strings
        // "prod" and "release"; versionName is not used here but in the event callback below.
        o4.c_2 datadogConfig = new o4.c_2(
                clientToken,
                "prod",
                "release",
                appId,
                null,
                16,
                null);

        o4.b_2 config = o4.b_2.a_2.i(new o4.b_2.a_2(true,
                        true,
                        true,
                        true), null, null, 3, null)
                .j(500L)
                .k(new i_2(true, null, null, null, 14, null))
                .g(new K4.a_2() {
                    @Override
                    public Object a(Object event) {
                        // The untyped entry point casts each event to R4.a_2, so an object of any
                        // other type fails with ClassCastException.
                        return addAppVersion((R4.a_2) event);
                    }

                    // Writes versionName under "app_version" into the map returned by event.c()
                    // and returns the same event object rather than a copy.
                    public R4.a_2 addAppVersion(R4.a_2 event) {
                        Intrinsics.f(event, "event");
                        event.c().put("app_version", versionName);
                        return event;
                    }
                })
                .f();
        // If this call throws, the logger provider below is never assigned, and every later
        // logging call throws IllegalStateException.
        n4.b_2.b(context,
                datadogConfig,
                config,
                T4.a_2.GRANTED);

        U4.b_2.e(new U4.f_2.a_2().a());
        this.loggerProvider = new L4.a_2.a_3()
                .h(true)
                .f(true)
                .e(true)
                .d(true)
                .g("APP_DATADOG_ANDROID_LOGGER")
                .a();
    }

    @Override
    public void logEvent(String event, Map value) {
        Intrinsics.f(event, "event");
        Intrinsics.f(value, "value");
        // logEvent and trackEvent differ only in calling L4.a_2.b versus L4.a_2.e on the same
        // provider; both pass null where logError passes its throwable.
        L4.a_2.b(getLoggerProvider(), event, null, value, 2, null);
    }

    @Override
    public void trackEvent(String event, Map value) {
        Intrinsics.f(event, "event");
        Intrinsics.f(value, "value");
        L4.a_2.e(getLoggerProvider(), event, null, value, 2, null);
    }

    @Override
    public void logError(String event, Throwable throwable, Map value) {
        Intrinsics.f(event, "event");
        Intrinsics.f(value, "value");
        // Unlike event and value, throwable is not given to Intrinsics.f and goes straight to c.
        getLoggerProvider().c(event, throwable, value);
    }
}
