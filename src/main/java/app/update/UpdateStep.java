package app.update;

import u8.Continuation;

/**
 * A single suspending update operation; the result is delivered through the continuation.
 */
public interface UpdateStep {
    /**
     * Returns the result at once or a suspend marker, after which $completion is resumed.
     */
    Object run(Continuation $completion);
}
