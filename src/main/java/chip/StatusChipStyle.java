/*
 * Status chip styles supply a background and content color pair, each read from the current theme
 * during composition. Information and Unavailable take their colors from ChipTheme helpers over
 * the Material color scheme, while Pending reads a custom palette from FdsTheme. Every getter
 * wraps its lookup in its own replaceable group under a fixed key, and its int parameter only
 * feeds tracing.
 */
package chip;

import app.frame.Composer;
import app.frame.ComposerKt;

import material.MaterialTheme;

import designsystem.theme.FdsTheme;

public interface StatusChipStyle {
    /**
     * Called from the status chip size helpers during composition; the returned long is a packed
     * color.
     */
    long getBackgroundColor(Composer composer, int i);

    /**
     * Becomes the content color handed to Surface.
     */
    long getContentColor(Composer composer, int i);

    /**
     * Information colors come from ChipTheme's info background and info text helpers.
     */
    public static final class Information implements StatusChipStyle {
        /**
         * Singletons, so styles compare by identity and can be shared across chips.
         */
        public static final Information INSTANCE = new Information();

        private Information() {
        }

        @Override
        public long getBackgroundColor(Composer composer, int i) {
            composer.startReplaceableGroup(818562444);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(818562444, i, -1, "com.example.designsystem.component.chip.StatusChipStyle.Information.<get-backgroundColor> (StatusChipStyle.kt:45)");
            }
            // i is not forwarded to the theme lookup; MaterialTheme.$stable is passed as its
            // changed flags instead.
            long infoBackground = ChipTheme.infoBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return infoBackground;
        }

        @Override
        public long getContentColor(Composer composer, int i) {
            composer.startReplaceableGroup(123218762);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(123218762, i, -1, "com.example.designsystem.component.chip.StatusChipStyle.Information.<get-contentColor> (StatusChipStyle.kt:48)");
            }
            long infoText = ChipTheme.infoText(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return infoText;
        }
    }

    /**
     * Pending is the only style here that reads from FdsTheme rather than ChipTheme, and both of
     * its colors come from the same custom palette.
     */
    public static final class Pending implements StatusChipStyle {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
        }

        @Override
        public long getBackgroundColor(Composer composer, int i) {
            composer.startReplaceableGroup(-498112703);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-498112703, i, -1, "com.example.designsystem.component.chip.StatusChipStyle.Pending.<get-backgroundColor> (StatusChipStyle.kt:27)");
            }
            // The palette is looked up again in each getter rather than cached, so both reads
            // follow the current theme.
            long background = FdsTheme.getCustomPendingColorsPalette(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getPending();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return background;
        }

        @Override
        public long getContentColor(Composer composer, int i) {
            composer.startReplaceableGroup(-725492737);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-725492737, i, -1, "com.example.designsystem.component.chip.StatusChipStyle.Pending.<get-contentColor> (StatusChipStyle.kt:30)");
            }
            long content = FdsTheme.getCustomPendingColorsPalette(MaterialTheme.INSTANCE, composer, MaterialTheme.$stable).getOnPending();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return content;
        }
    }

    /**
     * Unavailable pairs its own background with the generic text color, the same content color
     * DisplayChipStyle.Secondary uses.
     */
    public static final class Unavailable implements StatusChipStyle {
        public static final Unavailable INSTANCE = new Unavailable();

        private Unavailable() {
        }

        @Override
        public long getBackgroundColor(Composer composer, int i) {
            composer.startReplaceableGroup(1704114664);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1704114664, i, -1, "com.example.designsystem.component.chip.StatusChipStyle.Unavailable.<get-backgroundColor> (StatusChipStyle.kt:63)");
            }
            long unavailableBackground = ChipTheme.unavailableBackground(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return unavailableBackground;
        }

        @Override
        public long getContentColor(Composer composer, int i) {
            composer.startReplaceableGroup(1008770982);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1008770982, i, -1, "com.example.designsystem.component.chip.StatusChipStyle.Unavailable.<get-contentColor> (StatusChipStyle.kt:66)");
            }
            // Read through the same color scheme as the background, so both follow one theme.
            long textColor = ChipTheme.textColor(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return textColor;
        }
    }
}
