/*
 * A Closeable whose factory ignores its arguments and always returns one shared instance, and
 * whose close does nothing.
 */
package app.io;

import java.io.Closeable;

public final class EmptyCloseable implements Closeable {
    private static final EmptyCloseable EMPTY = new EmptyCloseable(false, null);

    private EmptyCloseable(boolean flag, CloseableSource source) {
    }

    public static EmptyCloseable create(boolean flag, CloseableConfig config) {
        return EMPTY;
    }

    @Override
    public final void close() {
    }
}
