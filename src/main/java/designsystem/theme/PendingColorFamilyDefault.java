/*
 * Singleton factory for the pending key in FdsColors: invoke builds a PendingColorFamily with mask
 * 15, so every color becomes v0_2.b.e().
 */
package designsystem.theme;

import E8.a_2;

import F8.u_2;

// Default factory: constructs a PendingColorFamily with default colors.
final class PendingColorFamilyDefault extends u_2 implements a_2 {

    public static final PendingColorFamilyDefault INSTANCE = new PendingColorFamilyDefault();

    PendingColorFamilyDefault() {
        super(0);
    }

    @Override
    public final PendingColorFamily invoke() {
        return new PendingColorFamily(0L, 0L, 0L, 0L, 15, null);
    }
}
