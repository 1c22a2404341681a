/*
 * Picks the dark or light scheme and the matching success, pending and dim families from FdsColors
 * by darkTheme, binds the families and a fixed BackgroundTheme to their keys with x_2.b, and
 * renders content inside G_2.a with FdsTypography's typography and FdsShapes' shapes.
 * ProvideFdsTheme folds changed and defaults into dirty bits, may skip its body, and registers
 * RecomposeBlock so that a restart re-enters with the same arguments.
 */
package designsystem.theme;

import E8.p;

import F8.u_2;

import M0.B0_2;
import M0.F_2;
import M0.G_2;
import M0.c0_2;
import M0.k_2;

import Q0.J0_2;
import Q0.M0_2;
import Q0.Y0_2;
import Q0.m_2;
import Q0.x_2;

import q8.M_2;

// Provides FDS ColorScheme, Typography, and Shapes to the composition tree.
public abstract class FdsTheme {

    /**
     * Built with mask 2, so the light background color is kept and the 0.0f is replaced by
     * V1.h_2.w.c(); this one instance is bound to BackgroundThemeLocal in both light and dark
     * mode.
     */
    private static final BackgroundTheme defaultBackgroundTheme =
            new BackgroundTheme(FdsColorPalette.getLightBackground(), 0.0f, 2, null);

    public static final void ProvideFdsTheme(boolean darkTheme, final p content, m_2 composer, int changed, int defaults) {
        m_2 composerStartRestartGroup = composer.o(-1726399104);
        int changedValue = changed;
        // Bits 1 to 3 of changed (mask 14) describe darkTheme; when the caller left them clear,
        // they are set here to 4 if darkTheme was passed explicitly and c(darkTheme) returns true,
        // and to 2 otherwise.
        if ((changed & 14) == 0) {
            changedValue |= (defaults & 1) == 0 && composerStartRestartGroup.c(darkTheme) ? 4 : 2;
        }
        int dirty = changedValue;
        // Bits 4 to 6 (mask 112) describe content; a defaulted content sets 48, and otherwise
        // k(content) chooses between 32 and 16.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartRestartGroup.k(content) ? 32 : 16;
        }
        // For example, a darkTheme flag of 2 with a content flag of 16 gives 2 | 16 = 18, so dirty
        // & 91 equals 18; then, if r() returns true, the else branch calls z() instead of
        // rebuilding the content. A darkTheme flag of 4 leaves bit 1 clear, so the body runs.
        if ((dirty & 91) != 18 || !composerStartRestartGroup.r()) {
            composerStartRestartGroup.n();
            if ((changed & 1) == 0 || composerStartRestartGroup.F()) {
                if ((defaults & 1) != 0) {
                    // Follow the system dark mode when no value is passed
                    darkTheme = p0.m_2.a(composerStartRestartGroup, 0);
                    // -15 is ~14, so this clears the three darkTheme bits once darkTheme has been
                    // replaced by the value read from p0.m_2.a.
                    dirty &= -15;
                }
            } else {
                composerStartRestartGroup.z();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            }
            int i = dirty;
            composerStartRestartGroup.Q();
            if (Q0.p.H()) {
                Q0.p.Q(-1726399104, dirty, -1, "com.example.designsystem.theme.FdsTheme (FdsTheme.kt:23)");
            }
            // All four selections test the same darkTheme, so the scheme and the three families
            // always come from one mode.
            k_2 selectedColorScheme = darkTheme ? FdsColors.getDarkColorScheme() : FdsColors.getLightColorScheme();
            SuccessColorFamily successColorFamily = darkTheme ? FdsColors.getSuccessColorFamilyDark() : FdsColors.getSuccessColorFamilyLight();
            PendingColorFamily pendingColorFamily = darkTheme ? FdsColors.getPendingColorFamilyDark() : FdsColors.getPendingColorFamilyLight();
            DimColorFamily dimColorFamily = darkTheme ? FdsColors.getDimColorFamilyDark() : FdsColors.getDimColorFamilyLight();
            final k_2 colorScheme = selectedColorScheme;
            final int changedCopy = i;
            final class ThemedContent extends u_2 implements p {
                ThemedContent() {
                    super(2);
                }

                public final void invoke(m_2 composer, int changedFlags) {
                    if ((changedFlags & 11) == 2 && composer.r()) {
                        composer.z();
                        return;
                    }
                    if (Q0.p.H()) {
                        Q0.p.Q(-1611706176, changedFlags, -1, "com.example.designsystem.theme.FdsTheme.<anonymous> (FdsTheme.kt:59)");
                    }
                    B0_2 typography = FdsTypography.getTypography();
                    c0_2 shapes = FdsShapes.getShapes();
                    // changedCopy carries content's flags in bits 4 to 6; shifting by 6 and
                    // masking with 7168, which is 112 << 6, moves them to bits 10 to 12 for G_2.a.
                    G_2.a(colorScheme, shapes, typography, content, composer, ((changedCopy << 6) & 7168) | 432, 0);
                    if (Q0.p.H()) {
                        Q0.p.P();
                    }
                }

                @Override
                public Object l(Object p1, Object p2) {
                    invoke((m_2) p1, ((Number) p2).intValue());
                    return M_2.a;
                }
            }
            // Binds four keys at once: the fixed default BackgroundTheme and the selected success,
            // pending and dim families. ThemedContent is wrapped by Y0.c_2.b under key
            // -1611706176, the same number its own Q0.p.Q call uses.
            x_2.b(new J0_2[]{BackgroundThemeLocal.getBackgroundThemeLocal().d(defaultBackgroundTheme), FdsColors.getSuccessColorsLocal().d(successColorFamily), FdsColors.getPendingColorsLocal().d(pendingColorFamily), FdsColors.getDimColorsLocal().d(dimColorFamily)}, Y0.c_2.b(composerStartRestartGroup, -1611706176, true, new ThemedContent()), composerStartRestartGroup, 56);
            if (Q0.p.H()) {
                Q0.p.P();
            }
        } else {
            composerStartRestartGroup.z();
        }
        Y0_2 recomposeScopeEndRestartGroup = composerStartRestartGroup.v();
        if (recomposeScopeEndRestartGroup == null) {
            return;
        }
        final boolean darkThemeCopy = darkTheme;
        final class RecomposeBlock extends u_2 implements p {
            RecomposeBlock() {
                super(2);
            }

            public final void invoke(m_2 restartComposer, int changedFlags) {
                // Restarts pass changed | 1 through M0_2.a with the same defaults; bit 1 then
                // sends the default-resolution step to the z() branch unless F() is true, so the
                // captured darkTheme is used and p0.m_2.a is not read again.
                FdsTheme.ProvideFdsTheme(darkThemeCopy, content, restartComposer, M0_2.a(changed | 1), defaults);
            }

            @Override
            public Object l(Object p1, Object p2) {
                invoke((m_2) p1, ((Number) p2).intValue());
                return M_2.a;
            }
        }
        recomposeScopeEndRestartGroup.a(new RecomposeBlock());
    }

    public static final DimColorFamily getCustomDimColorsPalette(F_2 fdTheme, m_2 composer, int defaults) {
        if (Q0.p.H()) {
            Q0.p.Q(-901842106, defaults, -1, "com.example.designsystem.theme.<get-customDimColorsPalette> (FdsTheme.kt:75)");
        }
        // Returns whatever composer.C yields for the dim key, cast to DimColorFamily; fdTheme
        // plays no part in the lookup, and defaults reaches only Q0.p.Q.
        DimColorFamily dimColorsPalette = (DimColorFamily) composer.C(FdsColors.getDimColorsLocal());
        if (Q0.p.H()) {
            Q0.p.P();
        }
        return dimColorsPalette;
    }

    public static final PendingColorFamily getCustomPendingColorsPalette(F_2 fdTheme, m_2 composer, int defaults) {
        if (Q0.p.H()) {
            Q0.p.Q(1360849141, defaults, -1, "com.example.designsystem.theme.<get-customPendingColorsPalette> (FdsTheme.kt:85)");
        }
        PendingColorFamily pendingColorsPalette = (PendingColorFamily) composer.C(FdsColors.getPendingColorsLocal());
        if (Q0.p.H()) {
            Q0.p.P();
        }
        return pendingColorsPalette;
    }

    /*
     * The theme for callers that hold the real Compose and Kotlin types (the Kotlin entry, the pre-job
     * fragment).
     */
    public static final void ProvideFdsTheme(boolean darkTheme, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Both casts are checked at run time: a content that is not also a p, or a composer that
        // is not also an m_2, throws ClassCastException before any composition work.
        ProvideFdsTheme(darkTheme, (p) content, (m_2) composer, changed, defaults);
    }

    /*
     * The two palettes for callers that hold MaterialTheme and the composer under other names (the
     * chips, the snackbar): the receiver is not read.
     */
    public static final DimColorFamily getCustomDimColorsPalette(Object fdTheme, androidx.compose.runtime.Composer composer, int defaults) {
        return getCustomDimColorsPalette(F_2.a, (m_2) composer, defaults);
    }

    public static final PendingColorFamily getCustomPendingColorsPalette(Object fdTheme, androidx.compose.runtime.Composer composer, int defaults) {
        return getCustomPendingColorsPalette(F_2.a, (m_2) composer, defaults);
    }
}
