/*
 * Display chip styles turn the current Material color scheme into full chip attributes, and each
 * style is a stateless singleton.
 */
package chip;

import app.frame.Composer;
import app.frame.ComposerKt;

import material.MaterialTheme;

public interface DisplayChipStyle {
    /**
     * Must be called during composition, because implementations read theme values through the
     * composer; i carries the caller's changed flags.
     */
    ChipAttributes resolveAttributes(Composer composer, int i);

    public static final class Secondary implements DisplayChipStyle {
        public static final Secondary instance = new Secondary();
        public static final int styleIndex = 0;

        private Secondary() {
        }

        @Override
        public ChipAttributes resolveAttributes(Composer composer, int i) {
            composer.startReplaceableGroup(1349347102);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1349347102, i, -1, "com.example.designsystem.component.chip.DisplayChipStyle.Secondary.style (DisplayChipStyle.kt:25)");
            }
            // Secondary uses the scheme's secondary and text colors and passes 4 as the default
            // mask, so the border defaults to none.
            ChipAttributes chipAttributes = DisplayChipStyleKt.displayChipStyle(ChipTheme.secondaryColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), ChipTheme.textColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), null, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return chipAttributes;
        }
    }
}
