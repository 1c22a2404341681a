/*
 * Callback whose invoke runs the empty run method and returns Unit.INSTANCE; Lambda10 passes it to
 * imageTwoButtonDialog.
 */
package app.designsystem.button;

import core.Unit;

import functions.Function0;

import internal.Lambda;

final class NoOpCallback2 extends Lambda implements Function0 {
    public static final NoOpCallback2 instance = new NoOpCallback2();

    NoOpCallback2() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    // Intentionally does nothing.
    public final void run() {
    }
}
