package designsystem.theme;

import M0.B0_2;

/**
 * The FDS type scale: Material 3's default typography.
 */
public abstract class FdsTypography {

    private static final B0_2 typography = new B0_2();

    public static final B0_2 getTypography() {
        return typography;
    }
}
