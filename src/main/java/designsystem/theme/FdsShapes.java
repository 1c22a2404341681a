package designsystem.theme;

import M0.c0_2;

// Defines the FDS shape scale as five rounded-corner sizes.
public abstract class FdsShapes {

    /**
     * The five c0_2 slots are positional, and the radii grow 4, 8, 12, 16 and 28 through V1.h_2.n.
     */
    private static final c0_2 shapes = new c0_2(A0.g_2.c(V1.h_2.n(4)), A0.g_2.c(V1.h_2.n(8)),
            A0.g_2.c(V1.h_2.n(12)), A0.g_2.c(V1.h_2.n(16)), A0.g_2.c(V1.h_2.n(28)));

    public static final c0_2 getShapes() {
        return shapes;
    }
}
