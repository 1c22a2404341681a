/*
 * Returns DataModule's Countable store after passing it through l8.d_2.c.
 */
package app.di;

import counting.Countable;

public abstract class LocalStoreProvider implements l8.e_2 {
    public static Countable get() {
        return (Countable) l8.d_2.c(DataModule.INSTANCE.provideLocalStore());
    }
}
