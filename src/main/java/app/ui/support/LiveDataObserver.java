/*
 * Wraps a function so it can be registered as a C_2 observer. a(value) forwards each value to that
 * function. b() exposes it, so equals and hashCode go by the wrapped function and two wrappers of
 * one function compare equal. equals also requires the other object to be both C_2 and n_2.
 */
package app.ui.support;

import E8.l_2;

import F8.Intrinsics;
import F8.n_2;

import androidx.lifecycle.C_2;

import q8.i_2;

final class LiveDataObserver implements C_2, n_2 {
    private final l_2 function;

    LiveDataObserver(l_2 function) {
        Intrinsics.f(function, "function");
        this.function = function;
    }

    @Override
    public final i_2 b() {
        return function;
    }

    @Override
    public final void a(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof C_2) || !(other instanceof n_2)) {
            return false;
        }

        return Intrinsics.b(b(), ((n_2) other).b());
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
