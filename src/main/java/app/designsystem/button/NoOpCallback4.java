/*
 * Callback whose invoke runs the empty run method and returns Unit.INSTANCE; Lambda15 passes it to
 * the filled button.
 */
package app.designsystem.button;

import core.Unit;

import functions.Function0;

import internal.Lambda;

final class NoOpCallback4 extends Lambda implements Function0 {
    public static final NoOpCallback4 instance = new NoOpCallback4();

    NoOpCallback4() {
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
