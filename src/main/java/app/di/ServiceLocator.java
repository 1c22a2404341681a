/*
 * Builds an UpdatePrompt for the given context through ServiceModule and returns it after passing
 * it through l8.d_2.c.
 */
package app.di;

import android.content.Context;

import app.update.UpdatePrompt;

public abstract class ServiceLocator implements l8.e_2 {
    public static UpdatePrompt resolveUpdatePrompt(Context context) {
        return (UpdatePrompt) l8.d_2.c(ServiceModule.INSTANCE.createUpdatePrompt(context));
    }
}
