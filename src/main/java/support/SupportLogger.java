package support;

import java.util.Map;

import timber.log.Timber;

/**
 * Logs unexpected data for support as a warning under the given tag, with its attributes.
 */
public final class SupportLogger {
    public static final SupportLogger INSTANCE = new SupportLogger();

    private SupportLogger() {
    }

    public final void log(String tag, String message, Map<String, ?> attributes) {
        Timber.tag(tag).w("%s %s", message, attributes);
    }
}
