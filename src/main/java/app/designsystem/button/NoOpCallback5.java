/*
 * Callback whose invoke runs the empty run method and returns Unit.INSTANCE; Lambda8 passes it to
 * imageDialog.
 */
package app.designsystem.button;

import core.Unit;

import functions.Function0;

import internal.Lambda;

final class NoOpCallback5 extends Lambda implements Function0 {
    public static final NoOpCallback5 instance = new NoOpCallback5();

    NoOpCallback5() {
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
