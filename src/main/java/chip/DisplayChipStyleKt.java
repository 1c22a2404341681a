/*
 * Builds display chip attributes from two colors plus the theme's shape and typography, with 8 dp
 * of text padding on every side.
 */
package chip;

import material.MaterialTheme;

import app.frame.Composer;
import app.frame.ComposerKt;

import androidx.compose.foundation.layout.PaddingKt;

import unit.Dp;

import foundation.BorderStroke;

public abstract class DisplayChipStyleKt {
    private static final ChipAttributes createDisplayChipStyle(long backgroundColor, long contentColor, BorderStroke borderStroke, Composer composer, int i, int i2) {
        composer.startReplaceableGroup(-1053861331);
        // The value 4 in i2 marks the border as defaulted, which gives null; Secondary sets it, so
        // its chips have no border.
        BorderStroke borderStroke2 = (i2 & 4) != 0 ? null : borderStroke;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1053861331, i, -1, "com.example.designsystem.component.chip.displayChipStyle (DisplayChipStyle.kt:42)");
        }
        // Shape and text style are read from the current Material theme on each call, so each call
        // builds a fresh instance.
        ChipAttributes chipAttributes = new ChipAttributes(backgroundColor, contentColor, ChipTheme.chipShape(MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable)), borderStroke2, (layout.PaddingValues) PaddingKt.paddingValues(Dp.constructorImpl(8)), ChipTheme.chipTextStyle(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable)), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return chipAttributes;
    }

    /**
     * Public wrapper that forwards all arguments unchanged.
     */
    public static final ChipAttributes displayChipStyle(long backgroundColor, long contentColor, BorderStroke borderStroke, Composer composer, int i, int i2) {
        return createDisplayChipStyle(backgroundColor, contentColor, borderStroke, composer, i, i2);
    }
}
