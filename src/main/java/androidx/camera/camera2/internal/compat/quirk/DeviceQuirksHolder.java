/*
 * Keeps one device-wide Quirks set and rebuilds it from DeviceQuirksLoader each time
 * QuirkSettingsHolder reports new settings; the getters only read the latest set.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public abstract class DeviceQuirksHolder {
    private static final String TAG = "DeviceQuirks";
    /**
     * Volatile so that a set replaced by the settings observer is seen by readers on other
     * threads.
     */
    private static volatile Quirks quirks;

    static {
        // Reloads the device quirks whenever the quirk settings change.
        QuirkSettingsHolder.instance().observe(CameraXExecutors.directExecutor(), quirkSettings -> {
            // Runs on the notifying thread because the executor is direct; the whole set is
            // swapped in a single write.
            quirks = new Quirks(DeviceQuirksLoader.loadQuirks(quirkSettings));
            Logger.d(TAG, "camera2 DeviceQuirks = " + Quirks.toString(quirks));
        });
    }

    public static Quirk getQuirk(Class cls) {
        return quirks.get(cls);
    }

    public static Quirks getQuirks() {
        return quirks;
    }
}
