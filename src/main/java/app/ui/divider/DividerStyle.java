/*
 * Style hierarchy for the divider; Solid is the one variant shown here and is kept as a single
 * shared instance.
 */
package app.ui.divider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DividerStyle {

    public static final class Solid extends DividerStyle {
        public static final int $stable = 0;
        public static final Solid INSTANCE = new Solid();

        private Solid() {
            super((DefaultConstructorMarker) null);
        }
    }

    private DividerStyle() {
    }

    /**
     * Ignores its marker argument and delegates to the private constructor, which is how Solid
     * builds its superclass.
     */
    public DividerStyle(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
