/*
 * Returns DataModule's dispatcher after passing it through l8.d_2.c.
 */
package app.di;

import R8.I;

public abstract class DispatcherProvider implements l8.e_2 {
    public static I get() {
        return (I) l8.d_2.c(DataModule.INSTANCE.provideDispatcher());
    }
}
