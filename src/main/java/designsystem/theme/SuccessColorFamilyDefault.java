/*
 * Singleton factory for the success key in FdsColors: invoke builds a SuccessColorFamily with mask
 * 15, so every color becomes v0_2.b.e().
 */
package designsystem.theme;

import E8.a_2;

import F8.u_2;

// Default factory: constructs a SuccessColorFamily with default colors.
final class SuccessColorFamilyDefault extends u_2 implements a_2 {

    public static final SuccessColorFamilyDefault INSTANCE = new SuccessColorFamilyDefault();

    SuccessColorFamilyDefault() {
        super(0);
    }

    @Override
    public final SuccessColorFamily invoke() {
        return new SuccessColorFamily(0L, 0L, 0L, 0L, 15, null);
    }
}
