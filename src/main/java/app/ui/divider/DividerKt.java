/*
 * Composable that draws a divider, picking a solid or another painter according to DividerStyle.
 * Divider first decodes the changed and default bit masks and skips its body when nothing changed.
 * It then fills in defaults for omitted arguments and delegates drawing to DividerPainter. Finally
 * it registers a lambda that re-runs it with the resolved values.
 */
package app.ui.divider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import design.DividerPainter;
import theme.FdTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import units.Dimension;

public abstract class DividerKt {

    /**
     * Argument i packs three bits per parameter starting at bit 1 (modifier bits 1-3, style 4-6, f
     * 7-9, color 10-12), and bit 0 forces a rerun. Argument i2 has one bit per parameter marking
     * it omitted: 1 modifier, 2 style, 4 f, 8 color.
     */
    public static final void Divider(Modifier modifier, DividerStyle dividerStyle, float f, long j, Composer composer, int i, int i2) {
        int i3 = i;
        Modifier modifier2 = modifier;
        Composer composer2 = composer.startRestartGroup(264438032);
        int i4 = i2 & 1;
        // An omitted argument gets state 6 in its slot, marking it static. Otherwise an empty slot
        // is filled from composer.changed: 4 for changed, 2 for unchanged. The style and f slots
        // below use the same scheme, shifted.
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composer2.changed(modifier2) ? 4 : 2) | i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composer2.changed(dividerStyle) ? 32 : 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= composer2.changed(f) ? 256 : 128;
        }
        // The color slot gets 2048 only when the color was passed and has changed; an omitted
        // color is marked 1024, the same as an unchanged one.
        if ((i & 7168) == 0) {
            if ((i2 & 8) == 0 && composer2.changed(j)) {
                i3 |= 2048;
            } else {
                i3 |= 1024;
            }
        }
        // The mask 5851 covers bit 0 and the lowest and highest bit of each slot. Equality with
        // 1170 means no forced rerun and every slot reads unchanged or static. Example: all four
        // unchanged gives 2+16+128+1024 = 1170, so a skipping composer skips the body.
        if ((i3 & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // Bit 0 set means the values come from an earlier run with defaults already resolved,
            // so defaults are not recomputed unless the composer marks them invalid.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    // -7169 is ~7168, which clears the color slot when the color was omitted.
                    i3 &= -7169;
                }
            } else {
                if (i4 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i5 != 0) {
                    dividerStyle = DividerStyle.Solid.INSTANCE;
                }
                if (i6 != 0) {
                    f = Dimension.dp(1);
                }
                if ((i2 & 8) != 0) {
                    j = FdTheme.INSTANCE.getColors(composer2, FdTheme.$stable).getDividerColor();
                    // The default color is read from the theme during composition, so its slot is
                    // cleared to unknown instead of claiming the color is unchanged.
                    i3 &= -7169;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(264438032, i3, -1, "sg.bravetor.designsystem.component.divider.FdDivider (Divider.kt:58)");
            }
            if (dividerStyle instanceof DividerStyle.Solid) {
                composer2.startReplaceableGroup(1106315244);
                // The mask passed on keeps the modifier slot and shifts the f and color slots down
                // three bits, dropping the style slot, because the painter takes modifier, f and
                // color as its first three parameters. Example: i3 = 1170 gives 2 | 16 | 128 =
                // 146. The other branch passes the same mask.
                DividerPainter.drawSolid(modifier2, f, j, composer2, (i3 & 14) | ((i3 >> 3) & 112) | ((i3 >> 3) & 896), 0);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(1106315389);
                DividerPainter.drawOther(modifier2, f, j, composer2, (i3 & 14) | ((i3 >> 3) & 112) | ((i3 >> 3) & 896), 0);
                composer2.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Copies into new locals so the lambda below captures the resolved values, including any
        // defaults filled in above.
        DividerStyle dividerStyle2 = dividerStyle;
        float f2 = f;
        long j3 = j;
        Modifier modifier5 = modifier2;
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        // When no scope is returned there is nothing to re-invoke, so no lambda is registered.
        if (updateScope == null) {
            return;
        }

        // Re-invokes this composable with the same arguments on recomposition.
        final class RecomposeLambda extends Lambda implements Function2 {
            RecomposeLambda() {
                super(2);
            }

            public final void invoke(Composer composer, int changed) {
                // Sets bit 0 of the original mask, so the rerun cannot skip and reuses the
                // captured values without recomputing defaults. Because i2 is passed unchanged, an
                // omitted color's slot is cleared again.
                DividerKt.Divider(modifier5, dividerStyle2, f2, j3, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                // Adapts the generic two-argument call to the typed invoke by unboxing the changed
                // flags, and returns Unit.
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        updateScope.updateScope(new RecomposeLambda());
    }
}
