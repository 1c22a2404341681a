/*
 * Returns DataModule's coroutine scope after passing it through l8.d_2.c.
 */
package app.di;

import R8.CoroutineScope;

public abstract class ScopeProvider implements l8.e_2 {
    public static CoroutineScope get() {
        return (CoroutineScope) l8.d_2.c(DataModule.INSTANCE.provideScope());
    }
}
