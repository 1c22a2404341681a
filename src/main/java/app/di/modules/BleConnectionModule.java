/*
 * Provides a CarControlServiceConnection built from a context and a coroutine scope; the shared
 * INSTANCE serves as the module.
 */
package app.di.modules;

import android.content.Context;

import app.control.CarControlServiceConnection;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class BleConnectionModule {
    public static final BleConnectionModule INSTANCE = new BleConnectionModule();

    private BleConnectionModule() {
    }

    /**
     * A null context or scope throws the Kotlin null-check exception. Otherwise each call builds a
     * new connection, with null for its first two constructor arguments.
     */
    public final CarControlServiceConnection provideBleConnection(Context context, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        return new CarControlServiceConnection(null, null, context, coroutineScope);
    }
}
