/*
 * Adapts a function to the observer type C_2: each delivered value goes to the function, and hash
 * and equality come from that function, so wrappers around one function share a hash.
 */
package login;

import E8.l_2;

import F8.n_2;
import F8.t_2;

import androidx.lifecycle.C_2;

/**
 * An observer that forwards each value to a wrapped Kotlin function.
 */
final class FunctionObserver implements C_2, n_2 {
  private final l_2 function;

  FunctionObserver(l_2 function) {
    t_2.f(function, "function");
    this.function = function;
  }

  @Override
  public final void a(Object value) {
    this.function.invoke(value);
  }

  @Override
  public final q8.i_2 b() {
    return this.function;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = false;
    // Any object of both types is compared through its b() against this wrapper's function.
    if (other instanceof C_2 && other instanceof n_2) {
      result = t_2.b(this.b(), ((n_2)other).b());
    }

    return result;
  }

  @Override
  public final int hashCode() {
    return this.b().hashCode();
  }
}
