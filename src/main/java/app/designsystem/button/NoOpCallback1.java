/*
 * Callback whose invoke runs the empty run method and returns Unit.INSTANCE; Lambda10 passes it to
 * imageTwoButtonDialog.
 */
package app.designsystem.button;

import core.Unit;

import functions.Function0;

import internal.Lambda;

final class NoOpCallback1 extends Lambda implements Function0 {
    public static final NoOpCallback1 instance = new NoOpCallback1();

    NoOpCallback1() {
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
